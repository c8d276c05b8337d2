/*
 * Draws a horizontal pill-shaped progress bar. It first draws a full-width rounded track in the
 * background colour, then a rounded fill from the left edge whose width is progress divided by
 * maxProgress times the view width. onLayout sizes the shared rectangle and onDraw reuses it,
 * moving only its right edge between the two draws. Each setter stores its value and calls
 * invalidate; both colours start at zero, which draws nothing visible until they are set.
 */
package com.solviza.argc.farming.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

public class HorizontalRoundProgressBar extends View {

    /**
     * Defaults to 100. setProgress clamps against the value current at that call, and a later
     * setMaxProgress does not re-clamp it.
     */
    private int maxProgress = 100;

    private float progress;

    private int backgroundColor;

    private int progressColor;

    private Paint mPaint;
    private RectF  mRect = new RectF();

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
        // This is float division because progress is a float. For example, progress 30 of 100 on a
        // 200 px wide view gives a fill ending at 60 px.
        float currentProgress = progress / maxProgress * getWidth();
        mPaint.setColor(backgroundColor);
        mRect.right = getWidth();
        // A corner radius of half the height makes both ends semicircular.
        canvas.drawRoundRect(mRect, getHeight() / 2.0F, getHeight() / 2.0F, mPaint);

        mPaint.setColor(progressColor);
        mRect.right = currentProgress;
        canvas.drawRoundRect(mRect, getHeight() / 2.0F, getHeight() / 2.0F, mPaint);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // mRect spans the full bounds here; onDraw only moves its right edge, so top, bottom and
        // left stay as set at layout.
        mRect.set(0,0,getWidth(),getHeight());
    }

    /**
     * Overridden to store the track colour instead of setting the view's background drawable.
     */
    @Override
    public void setBackgroundColor(int color) {
        this.backgroundColor = color;
        invalidate();
    }

    public void setMaxProgress(int maxProgress) {
        this.maxProgress = maxProgress;
        invalidate();
    }

    public void setProgress(float progress) {
        // Only the upper bound is enforced; lower values are stored as given.
        this.progress = progress > maxProgress ? maxProgress : progress;
        invalidate();
    }

    public void setProgressColor(int color) {
        this.progressColor = color;
        invalidate();
    }

    public float getMaxProgress() {
        return maxProgress;
    }

    public float getProgress() {
        return progress;
    }
}
