/*
 * Draws a horizontal pill-shaped progress bar: a full-width background track and, over it, a fill
 * whose width is progress divided by maxProgress times the view width. Both shapes reuse one
 * rectangle sized in onLayout, with a corner radius of half the height so the ends are round.
 */
package com.solviza.camera.lib.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

public class HorizontalRoundProgressBar extends View {
    private int backgroundColor;
    private int progressColor;
    private float progress;
    private int maxProgress = 100;
    private Paint mPaint;
    private RectF mRect = new RectF();

    public HorizontalRoundProgressBar(Context context) {
        super(context);
        init();
    }

    public HorizontalRoundProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public HorizontalRoundProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.DITHER_FLAG);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Example: progress 30 of 100 on a 200px view gives a 60px fill; progress is a float, so
        // the division keeps fractions.
        float progressFar = progress / maxProgress * getWidth();
        mPaint.setColor(backgroundColor);
        // The previous draw left the right edge at the fill width, so it must be reset to full
        // width before the track is drawn.
        mRect.right = getWidth();
        canvas.drawRoundRect(mRect, getHeight() / 2f, getHeight() / 2f, mPaint);
        mPaint.setColor(progressColor);
        mRect.right = progressFar;
        canvas.drawRoundRect(mRect, getHeight() / 2f, getHeight() / 2f, mPaint);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Sets left, top and bottom once per layout; onDraw only moves the right edge.
        mRect.set(0, 0, getWidth(), getHeight());
    }

    /**
     * Keeps the colour for the track drawn in onDraw instead of passing it to View, so no
     * background drawable is set on the view itself.
     */
    @Override
    public void setBackgroundColor(int backgroundColor) {
        this.backgroundColor = backgroundColor;
        invalidate();
    }

    public float getMaxProgress() {
        return maxProgress;
    }

    public void setMaxProgress(int maxProgress) {
        this.maxProgress = maxProgress;
        invalidate();
    }

    public float getProgress() {
        return progress;
    }

    public void setProgress(float progress) {
        // Only the upper bound is clamped: with maxProgress 100, a value of 150 becomes 100.
        this.progress = progress > maxProgress ? maxProgress : progress;
        invalidate();
    }

    public void setProgressColor(int progressColor) {
        this.progressColor = progressColor;
        invalidate();
    }
}
