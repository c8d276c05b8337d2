/*
 * Pushes a view below the status bar by setting its top margin or its top padding to the bar
 * height, on Android 6.0 and later only.
 */
package com.solviza.pro.utils;

import android.os.Build;
import android.view.View;
import android.view.ViewGroup;

import com.blankj.utilcode.util.BarUtils;

public class StatusBarUtil {
    /****
     * 增加 间隔
     */
    public static void setMarginStatusBar(View view) {
        if (view != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // The cast requires the view's layout params to carry margins; the old top margin is
            // replaced, not added to.
            ViewGroup.MarginLayoutParams marginParams = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
            marginParams.topMargin = BarUtils.getStatusBarHeight();
            view.setLayoutParams(marginParams);
        }
    }

    /***
     * 增加 占位
     */
    public static void setPaddingStatusBar(View view){
        if (view != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            int lPadding = view.getPaddingLeft();
            // Top padding is overwritten with the bar height while the other three sides are kept.
            int tPadding = BarUtils.getStatusBarHeight();
            int rPadding = view.getPaddingRight();
            int bPadding = view.getPaddingBottom();
            view.setPadding(lPadding, tPadding, rPadding, bPadding);
        }
    }
}
