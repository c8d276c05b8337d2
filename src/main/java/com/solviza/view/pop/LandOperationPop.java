/*
 * A three-row menu built in code. Each row's click calls its hook, and each hook by default only
 * dismisses the menu. An override that calls super therefore both closes the menu and runs its
 * action on getLand(). Rows appear in the order they are added, and the menu closes on outside
 * touches.
 */
package com.solviza.view.pop;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.blankj.utilcode.util.SizeUtils;
import com.solviza.argc.land.creator.bean.Land;

/**
 * The land's operation menu under its "more" button: edit, migrate to another farm, delete.
 * Each row closes the menu and calls its hook; callers override the hooks (calling super) to run
 * the action for {@link #getLand()}.
 */
public class LandOperationPop extends PopupWindow {

    /**
     * Kept for addRow, which builds the rows with this context.
     */
    private final Context mContext;
    /**
     * The land all three actions apply to; it is fixed when the pop is created.
     */
    private final Land mLand;

    public LandOperationPop(Context context, Land land) {
        super(context);
        mContext = context;
        mLand = land;

        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.WHITE);
        background.setCornerRadius(SizeUtils.dp2px(6));
        content.setBackground(background);
        content.setPadding(0, SizeUtils.dp2px(4), 0, SizeUtils.dp2px(4));

        // Rows appear top to bottom in the order added here.
        addRow(content, "编辑地块", v -> toEditAction());
        addRow(content, "迁移地块", v -> toMigrateAction());
        addRow(content, "删除地块", v -> toDelAction());

        setContentView(content);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // A background lets a touch outside close the menu.
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Draws a shadow under the rounded card.
        setElevation(SizeUtils.dp2px(4));
        setFocusable(true);
        setOutsideTouchable(true);
    }

    /**
     * Adds one text row that spans the menu's width and runs the listener on tap.
     */
    private void addRow(LinearLayout content, String text, View.OnClickListener listener) {
        TextView row = new TextView(mContext);
        row.setText(text);
        row.setTextColor(Color.parseColor("#333333"));
        row.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        row.setGravity(Gravity.CENTER_VERTICAL);
        // A 110dp minimum keeps the menu from shrinking to the width of the shortest label.
        row.setMinWidth(SizeUtils.dp2px(110));
        row.setPadding(SizeUtils.dp2px(16), SizeUtils.dp2px(10), SizeUtils.dp2px(16), SizeUtils.dp2px(10));
        TypedValue ripple = new TypedValue();
        // Resolves the theme's selectable background for touch feedback; if the theme lacks it,
        // the row keeps no background.
        if (mContext.getTheme().resolveAttribute(android.R.attr.selectableItemBackground, ripple, true)) {
            row.setBackgroundResource(ripple.resourceId);
        }
        row.setOnClickListener(listener);
        // MATCH_PARENT makes the whole menu width tappable for every row, not just the text.
        content.addView(row, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    public Land getLand() {
        return mLand;
    }

    /** 编辑地块 */
    public void toEditAction() {
        // An override that skips super leaves the menu open.
        dismiss();
    }

    /** 迁移地块 */
    public void toMigrateAction() {
        dismiss();
    }

    /** 删除地块 */
    public void toDelAction() {
        dismiss();
    }
}
