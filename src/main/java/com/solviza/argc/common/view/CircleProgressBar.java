/*
 * Exposes the growth-cycle circular progress bar under this package's class name; each constructor
 * passes its arguments straight to GrowthCircleProgressBar and adds no state or behavior of its
 * own.
 */
package com.solviza.argc.common.view;

import android.content.Context;
import android.util.AttributeSet;

import com.solviza.argc.farming.view.GrowthCircleProgressBar;

/**
 * 圆形进度条（0~100），中间显示文字。与生长周期的圆形进度条是同一个控件：
 * 背景环、进度环的颜色与宽度（dp）、方向及进度的设置都由 {@link GrowthCircleProgressBar} 完成。
 */
public class CircleProgressBar extends GrowthCircleProgressBar {

    public CircleProgressBar(Context context) {
        super(context);
    }

    public CircleProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CircleProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
