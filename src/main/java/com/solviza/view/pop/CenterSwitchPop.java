/*
 * A popup with one label and one switch, built in code. Each switch change first stores the new
 * state in mSelected and then calls the empty toSxAction hook, so isSelected reads the new state
 * inside the hook. The pop registers itself as its own dismiss listener, so an overridden
 * onDismiss runs however the pop closes. It is focusable and closes on outside touches.
 */
package com.solviza.view.pop;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import com.blankj.utilcode.util.SizeUtils;

/**
 * The service-center list's filter under its "筛选" button: one switch that shows only the centers
 * serving the user. Turning it calls {@link #toSxAction()} with {@link #isSelected()} updated;
 * closing the pop calls {@link #onDismiss()}.
 */
public class CenterSwitchPop extends PopupWindow implements PopupWindow.OnDismissListener {

    /**
     * Starts from the constructor's value; after that only the switch changes it.
     */
    private boolean mSelected;

    public CenterSwitchPop(Context context, boolean selected) {
        super(context);
        mSelected = selected;

        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.HORIZONTAL);
        content.setGravity(Gravity.CENTER_VERTICAL);
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.WHITE);
        background.setCornerRadius(SizeUtils.dp2px(6));
        content.setBackground(background);
        content.setPadding(SizeUtils.dp2px(16), SizeUtils.dp2px(10), SizeUtils.dp2px(12), SizeUtils.dp2px(10));

        TextView label = new TextView(context);
        label.setText("只看为我服务的中心");
        label.setTextColor(Color.parseColor("#333333"));
        label.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        // Width 0 with weight 1 lets the label take the spare width, which pushes the switch to
        // the right end.
        content.addView(label, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));

        SwitchCompat switchView = new SwitchCompat(context);
        // Checked before the listener is attached, so the starting state does not fire toSxAction.
        switchView.setChecked(selected);
        switchView.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // Stored before the hook so that isSelected already gives the new state inside
            // toSxAction.
            mSelected = isChecked;
            toSxAction();
        });
        LinearLayout.LayoutParams switchParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        switchParams.leftMargin = SizeUtils.dp2px(12);
        content.addView(switchView, switchParams);

        setContentView(content);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // A background drawable lets an outside touch close the pop; it is transparent so only the
        // content's rounded white card shows.
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Draws a shadow under the card.
        setElevation(SizeUtils.dp2px(4));
        setFocusable(true);
        setOutsideTouchable(true);
        // The pop listens to its own dismissal, so a subclass's onDismiss runs for an outside tap
        // as well as an explicit dismiss.
        setOnDismissListener(this);
    }

    /** Whether the "only my centers" filter is on. */
    public boolean isSelected() {
        return mSelected;
    }

    /** Called after each switch change; subclasses apply {@link #isSelected()} to their list. */
    public void toSxAction() {
    }

    /**
     * Empty hook for subclasses; it runs after the pop has closed.
     */
    @Override
    public void onDismiss() {
    }
}
