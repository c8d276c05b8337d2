/*
 * The setters store the max, the progress and the colours, then invalidate. onDraw draws the full
 * track in the padded area, then the filled part over it from the left.
 */
package com.solviza.widget.lands;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.ColorInt;
import androidx.annotation.Nullable;

/** A flat horizontal bar with rounded ends: a grey track filled to progress / max. */
public class HorizontalProgressBar extends View {

    private final Paint mTrackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mProgressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mRect = new RectF();
    /**
     * The default scale runs from 0 to 100.
     */
    private float mMax = 100f;
    private float mProgress;

    public HorizontalProgressBar(Context context) {
        this(context, null);
    }

    public HorizontalProgressBar(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        mTrackPaint.setColor(0xFFF0F1F5);
        mProgressPaint.setColor(0xFF81E216);
    }

    public void setMax(float max) {
        // Zero or negative becomes 1, so onDraw never divides by zero.
        mMax = max <= 0 ? 1f : max;
        invalidate();
    }

    public float getMax() {
        return mMax;
    }

    public void setProgress(float progress) {
        // Negatives become 0; values above max are kept but drawn as full.
        mProgress = Math.max(0f, progress);
        invalidate();
    }

    public float getProgress() {
        return mProgress;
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
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float left = getPaddingLeft();
        float top = getPaddingTop();
        float right = getWidth() - getPaddingRight();
        float bottom = getHeight() - getPaddingBottom();
        // Half the height rounds both ends into semicircles.
        float radius = (bottom - top) / 2f;
        mRect.set(left, top, right, bottom);
        canvas.drawRoundRect(mRect, radius, radius, mTrackPaint);
        // Example: progress 30 of max 120 fills 0.25 of the width; 150 of 100 is capped at 1.
        float fraction = Math.min(1f, mProgress / mMax);
        // At 0 only the track is drawn.
        if (fraction > 0) {
            mRect.set(left, top, left + (right - left) * fraction, bottom);
            canvas.drawRoundRect(mRect, radius, radius, mProgressPaint);
        }
    }
}
