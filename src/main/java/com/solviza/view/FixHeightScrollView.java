/*
 * Scroll view whose height is capped from the hosting Activity's display metrics, which are read
 * once when the view is constructed.
 */
package com.solviza.view;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.WindowManager;
import android.widget.ScrollView;

/**
 * 定义<code>ScrollView</code>可最高占据屏幕高的1/2
 */
public class FixHeightScrollView extends ScrollView {
    /**
     * Filled once in init; later display changes are not read again.
     */
    private DisplayMetrics mDisplayMetrics;

    public FixHeightScrollView(Context context) {
        super(context);
        init();
    }

    public FixHeightScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public FixHeightScrollView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    /**
     * Requires an Activity context, since the window manager is taken by casting getContext(); any
     * other context throws here during construction.
     */
    private void init() {
        //初始化手机设备的高和宽
        mDisplayMetrics = new DisplayMetrics();
        // 获取WindowManager
        WindowManager wm = ((Activity) getContext()).getWindowManager();
        // 获取屏幕的宽和高
        wm.getDefaultDisplay().getMetrics(mDisplayMetrics);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        try {
            // The parent's height spec is discarded. For example, a display 1920 pixels high gives
            // at most 960 pixels, and shorter content stays shorter.
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(mDisplayMetrics.heightPixels / 2, MeasureSpec.AT_MOST);
        } catch (Exception e) {
            e.printStackTrace();
        }

        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
