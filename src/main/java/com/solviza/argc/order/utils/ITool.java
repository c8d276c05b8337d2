/*
 * Styles the status-bar area and toolbar of the top OrderWebActivity from a TitleBackground. When
 * gradient is set, both get a two-color gradient running left to right; otherwise both are plain
 * white. setup then passes the widget color to the activity's title setup and reapplies the
 * immersion-bar settings. A null config, a finishing activity or any other kind of top activity
 * leaves everything unchanged.
 */
package com.solviza.argc.order.utils;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;

import com.blankj.utilcode.util.ActivityUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.solviza.argc.order.OrderComponent;
import com.solviza.argc.order.OrderConfig;
import com.solviza.argc.order.OrderWebActivity;
import com.solviza.argc.order.data.TitleBackground;

public class ITool {
    /**
     * Throws on a null config, and returns a new drawable on every call.
     */
    public static GradientDrawable buildGradent(TitleBackground mOrderConfig) {
        if (mOrderConfig == null) {
            throw new RuntimeException("mOrderConfig must be not null~");
        }
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(GradientDrawable.RECTANGLE);
        drawable.setGradientType(GradientDrawable.LINEAR_GRADIENT);
        drawable.setOrientation(GradientDrawable.Orientation.LEFT_RIGHT);

        int colorStart = mOrderConfig.getStartColor();
        int colorEnd = mOrderConfig.getEndColor();

        // If setColors fails, the error is logged and the drawable is returned without its colors.
        try {
            drawable.setColors(new int[]{colorStart, colorEnd});
        } catch (Exception e) {
            e.printStackTrace();
        }

        return drawable;
    }

    public static void setup(TitleBackground mOrderConfig) {
        Activity activity = ActivityUtils.getTopActivity();
        if (activity == null) {
            return;
        }
        if (activity.isFinishing()) {
            return;
        }

        if (mOrderConfig == null) {
            return;
        }

        if (activity instanceof OrderWebActivity) {
            if (mOrderConfig.gradient) {

                // Two separate drawables are built so the status bar and the toolbar do not share
                // one drawable instance.
                GradientDrawable bg = buildGradent(mOrderConfig);
                GradientDrawable actionBg = buildGradent(mOrderConfig);

                OrderWebActivity orderWebActivity = (OrderWebActivity) activity;

                orderWebActivity.mBinding.mStatusBarLayout.setBackground(bg);
                orderWebActivity.mBinding.toolbar.setBackground(actionBg);
            } else {
                OrderWebActivity orderWebActivity = (OrderWebActivity) activity;
                orderWebActivity.mBinding.mStatusBarLayout.setBackgroundColor(Color.WHITE);
                orderWebActivity.mBinding.toolbar.setBackgroundColor(Color.WHITE);
            }

            // setupTitleInfo runs only when the component has a config; the cast has no effect on
            // the null check.
            if ((OrderConfig) OrderComponent.getInstance().getConfig() != null) {
                ((OrderWebActivity) activity).setupTitleInfo(mOrderConfig.getWidgetColor());
            }

            // statusBarDarkFont(!gradient) gives dark status-bar text on the white background and
            // light text on the gradient.
            ImmersionBar.with(activity)
                    .supportActionBar(false)
                    .fitsSystemWindows(false)
                    .statusBarDarkFont(!mOrderConfig.gradient)
                    .keyboardEnable(true)
                    .init();

        }

    }

}
