/*
 * Forces this RelativeLayout to two thirds of the app's screen width, whatever its parent offers,
 * and leaves the height to its children.
 */
package com.solviza.argcx.evvilor.sdk.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.blankj.utilcode.util.ScreenUtils;

public class EvvilorToastView extends RelativeLayout {
    public EvvilorToastView(Context context) {
        super(context);
    }

    /**
     * 需要指定固定宽度，高度自适应
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The division is integer and runs first: a width of 1080 gives 720, and 1000 gives 333 ×
        // 2 = 666. EXACTLY overrides the width spec passed in.
        super.onMeasure(MeasureSpec.makeMeasureSpec(ScreenUtils.getAppScreenWidth() / 3 * 2,MeasureSpec.EXACTLY), heightMeasureSpec);
    }

    public EvvilorToastView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public EvvilorToastView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public EvvilorToastView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }
}
