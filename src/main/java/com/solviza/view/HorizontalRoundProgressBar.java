/*
 * Flat horizontal progress bar with pill-shaped ends. It is drawn as two rounded rectangles: the
 * full-width track first, then the progress part over it. Colors and limits come only from the
 * setters, and each setter invalidates the view to force a redraw.
 */
package com.solviza.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * 水平圆角进度条
 */
public class HorizontalRoundProgressBar extends View {

    private int maxProgress = 100;
    private float progress;

    private int backgroundColor;
    private int progressColor;

    private Paint mPaint;
    /**
     * Reused drawing bounds. onLayout sets all four sides, and onDraw changes only the right side.
     */
    private RectF mRect;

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
        mRect = new RectF();
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.DITHER_FLAG);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        //画背景
        float progressX = progress / maxProgress * getWidth();
        mPaint.setColor(backgroundColor);
        mRect.right = getWidth();
        // A corner radius of half the height turns the ends into semicircles.
        canvas.drawRoundRect(mRect, (float) getHeight() / 2, (float) getHeight() / 2, mPaint);

        //画进度条
        mPaint.setColor(progressColor);
        // progressX is progress / maxProgress * width, computed in float. For example, progress 30
        // of 100 on a 200 px bar ends at 60 px.
        mRect.right = progressX;
        canvas.drawRoundRect(mRect, (float) getHeight() / 2, (float) getHeight() / 2, mPaint);

    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        mRect.set(0, 0, getWidth(), getHeight());
    }

    /**
     * Overrides View.setBackgroundColor without calling super. The color goes only to the painted
     * track, and the view's own background stays as it is.
     */
    @Override
    public void setBackgroundColor(int color) {
        backgroundColor = color;
        invalidate();
    }

    public void setMaxProgress(int max) {
        maxProgress = max;
        invalidate();
    }

    /**
     * Clamps only values above the maximum: 150 with max 100 becomes 100. The clamp uses the
     * current maxProgress, so set the maximum first.
     */
    public void setProgress(float progress) {
        this.progress = progress > maxProgress ? maxProgress : progress;
        invalidate();
    }

    public void setProgressColor(int color) {
        progressColor = color;
        invalidate();
    }

    public float getMaxProgress() {
        return maxProgress;
    }

    public float getProgress() {
        return progress;
    }

}
