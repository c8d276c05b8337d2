package com.solviza.pickerview.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.annotation.ColorInt;

/**
 * The wheel the app's picker layouts declare (the UI kit's wheel underneath). It can mark the
 * selected row with a background band.
 */
public class WheelView extends com.map.common.ui.wheelview.WheelView {

    private final Paint mSelectPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int mVisibleCount = 9;
    private boolean mShowSelectBg;

    public WheelView(Context context) {
        super(context);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Colours the band of the selected row; 0 removes it. */
    public void setSelectBgColor(@ColorInt int color) {
        mSelectPaint.setColor(color);
        mShowSelectBg = color != 0;
        invalidate();
    }

    @Override
    public void setItemsVisibleCount(int visibleCount) {
        super.setItemsVisibleCount(visibleCount);
        mVisibleCount = Math.max(1, visibleCount);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mShowSelectBg) {
            float rowHeight = getHeight() / (float) mVisibleCount;
            float top = (getHeight() - rowHeight) / 2f;
            canvas.drawRect(0, top, getWidth(), top + rowHeight, mSelectPaint);
        }
        super.onDraw(canvas);
    }
}
