/*
 * Draws a rounded track across the padded area and, over it, a filled bar whose length is the
 * share progress / max of that width. The setters clamp negative values to 0 and call invalidate,
 * so onDraw repaints with the new state. onMeasure supplies a default height when the parent
 * leaves it open. Both colors start as fixed ARGB values and can be replaced through the color
 * setters.
 */
package com.solviza.monitoring.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.annotation.ColorInt;
import androidx.annotation.Nullable;

/**
 * A flat horizontal bar with round ends: a grey track and a green part of length progress / max.
 * A max of 0 shows an empty track.
 */
public class HorizontalProgressBar extends android.view.View {

    private static final float DEFAULT_HEIGHT_DP = 6f;

    private final Paint mTrackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mProgressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Reused for the track and then the fill in each onDraw, so drawing allocates no rectangle.
     */
    private final RectF mRect = new RectF();
    private int mMax = 100;
    private int mProgress;

    public HorizontalProgressBar(Context context) {
        this(context, null);
    }

    public HorizontalProgressBar(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HorizontalProgressBar(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mTrackPaint.setColor(0xFFF0F1F5);
        mProgressPaint.setColor(0xFF13C26B);
    }

    public int getMax() {
        return mMax;
    }

    public void setMax(int max) {
        mMax = Math.max(0, max);
        invalidate();
    }

    public int getProgress() {
        return mProgress;
    }

    public void setProgress(int progress) {
        mProgress = Math.max(0, progress);
        invalidate();
    }

    public void setProgressColor(@ColorInt int color) {
        mProgressPaint.setColor(color);
        invalidate();
    }

    public void setTrackColor(@ColorInt int color) {
        mTrackPaint.setColor(color);
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The default height is 6dp plus vertical padding. At a density of 2 with 4px padding on
        // each side, that is 12 + 8 = 20px. resolveSize keeps this height unless the parent's spec
        // is exact or caps it lower.
        int height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, DEFAULT_HEIGHT_DP,
                getResources().getDisplayMetrics()) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float left = getPaddingLeft();
        float top = getPaddingTop();
        float right = getWidth() - getPaddingRight();
        float bottom = getHeight() - getPaddingBottom();
        // Nothing is drawn when the padding leaves no area.
        if (right <= left || bottom <= top) {
            return;
        }
        // A radius of half the drawing height makes the ends fully round.
        float radius = (bottom - top) / 2f;
        mRect.set(left, top, right, bottom);
        canvas.drawRoundRect(mRect, radius, radius, mTrackPaint);
        if (mMax <= 0 || mProgress <= 0) {
            return;
        }
        // Progress above max is capped at a full bar. For example, 30 of 120 on a 200px track
        // fills 50px, and 150 of 120 fills all 200px.
        float fraction = Math.min(1f, mProgress / (float) mMax);
        mRect.set(left, top, left + (right - left) * fraction, bottom);
        canvas.drawRoundRect(mRect, radius, radius, mProgressPaint);
    }
}
