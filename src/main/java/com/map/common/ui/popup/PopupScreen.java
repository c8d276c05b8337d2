/*
 * Builds the body of a popup inside an existing root view. The constructor stores the root view,
 * config and click listener, then calls init. init places an arrow view using config.gravity and
 * paints it with a triangle in the popup background colour. It then gives the inner LinearLayout a
 * rounded background and fills it with one inflated item per config entry. Every item shares the
 * one click listener and has its list index as its view id. config.isDark picks the background,
 * text and divider colours.
 */
package com.map.common.ui.popup;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.map.common.ui.R;
import com.map.common.ui.utils.ColorUtils;
import com.map.common.ui.utils.SizeUtils;

/**
 * 生成弹窗根布局
 */
public class PopupScreen {
    private final View view;
    private final Context context;
    private final PopupConfig config;

    /**
     * Worked out once when the class loads; it is the 8dp corner radius used by
     * getGradientDrawable.
     */
    static final int dp8 = SizeUtils.dp2px(8.0F);
    /**
     * Assigned in init, which the constructor runs, so it is set once construction returns.
     */
    public LinearLayout linearLayout;
    private final View.OnClickListener clickListener;

    public PopupScreen(View view, PopupConfig config, View.OnClickListener clickListener) {
        this.context = view.getContext();
        this.config = config;
        this.view = view;
        this.clickListener = clickListener;

        // Runs during construction, so the passed view must already contain the ids v_arrow and
        // layout, or init fails on a null view.
        init();
    }

    /**
     * A rounded rectangle with an 8dp radius, filled with the dark or light popup colour.
     */
    public static Drawable getGradientDrawable(boolean isDark) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setCornerRadius(dp8);
        drawable.setColor(getRootBackground(isDark));
        return drawable;
    }

    private static int getRootBackground(boolean isDark) {
        return ColorUtils.getColor(isDark ? R.color.ui_popup_dark : R.color.ui_popup_white);
    }

    /**
     * Inflates the item at index i. The layout comes from popupType, and any type other than the
     * two vertical ones falls back to the horizontal text layout. Text comes from stringList, or
     * from the Menu title in iconTextList for the icon type. isLastItem is checked against the
     * size of that same list.
     */
    private View getSingleTextView(Context context, int i, PopupConfig config) {
        View view;
        String text;
        boolean isLastItem;
        if (config.popupType == PopupConfig.TYPE_VERTICAL_TEXT) {
            view = LayoutInflater.from(context).inflate(R.layout.ui_layout_pop_v_text, null);
            text = config.stringList.get(i);
            isLastItem = i == (config.stringList.size() - 1);
        } else if (config.popupType == PopupConfig.TYPE_VERTICAL_ICON_TEXT) {
            view = LayoutInflater.from(context).inflate(R.layout.ui_layout_pop_v_icontext, null);
            ImageView icon = view.findViewById(R.id.pop_icon);
            Menu menu = config.iconTextList.get(i);
            icon.setImageResource(menu.icon);
            text = menu.title;
            isLastItem = i == (config.iconTextList.size() - 1);
        } else {
            view = LayoutInflater.from(context).inflate(R.layout.ui_layout_pop_h_text, null);
            text = config.stringList.get(i);
            isLastItem = i == (config.stringList.size() - 1);
        }
        // Using the index as the id lets the shared clickListener tell items apart through
        // getId(); for example, the third entry gets id 2.
        view.setId(i);
        view.setOnClickListener(clickListener);
        TextView textView = view.findViewById(R.id.pop_txt);
        if (config.isDark) {
            textView.setTextColor(Color.WHITE);
        } else {
            textView.setTextColor(ColorUtils.getColor(R.color.ui_appbar_text));
        }
        textView.setText(text);
        // Some item layouts may have no v_divider, so the null check skips divider handling for
        // them.
        View vDivider = view.findViewById(R.id.v_divider);
        if (vDivider != null) {
            // For a list of three items, only index 2 hides its divider, so no line is drawn after
            // the final item.
            if (isLastItem) {
                vDivider.setVisibility(View.GONE);
            } else {
                vDivider.setBackgroundColor(ColorUtils.getColor(config.isDark ?
                        R.color.ui_popup_divider_dark : R.color.ui_popup_divider_light));
            }
        }
        return view;
    }

    //region 遍历添加文字布局
    public void addPopupTypeView(Context context, PopupConfig config, LinearLayout layout) {
        if (config.popupType == PopupConfig.TYPE_VERTICAL_TEXT) {
            if (config.stringList == null || config.stringList.isEmpty()) return;
            for (int i = 0; i < config.stringList.size(); i++) {
                layout.addView(getSingleTextView(context, i, config));
            }
        } else if (config.popupType == PopupConfig.TYPE_VERTICAL_ICON_TEXT) {
            if (config.iconTextList == null || config.iconTextList.isEmpty()) return;
            for (int i = 0; i < config.iconTextList.size(); i++) {
                layout.addView(getSingleTextView(context, i, config));
            }
        } else if (config.popupType == PopupConfig.TYPE_HORIZONTAL_TEXT) {
            if (config.stringList == null || config.stringList.isEmpty()) return;
            for (int i = 0; i < config.stringList.size(); i++) {
                layout.addView(getSingleTextView(context, i, config));
            }
        }
    }
    //endregion

    public void init() {
        View vArrow = view.findViewById(R.id.v_arrow);
        // The cast requires the arrow's parent to be a LinearLayout. config.gravity becomes the
        // arrow's layout gravity, which sets where it sits along its parent.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) vArrow.getLayoutParams();
        layoutParams.gravity = config.gravity;
        vArrow.setLayoutParams(layoutParams);
        // The triangle uses the same colour as the body background, so the arrow and the body read
        // as one shape.
        vArrow.setBackground(new TriangleDrawable(12, getRootBackground(config.isDark)));

        linearLayout = view.findViewById(R.id.layout);
        Drawable drawable = getGradientDrawable(config.isDark);
        linearLayout.setBackground(drawable);
        // Only the horizontal text type changes orientation; the other types keep the orientation
        // set in the inflated layout.
        if (config.popupType == PopupConfig.TYPE_HORIZONTAL_TEXT)
            linearLayout.setOrientation(LinearLayout.HORIZONTAL);
        //根据配置显示类型，动态遍历添加view到布局
        addPopupTypeView(context, config, linearLayout);
    }

}
