/*
 * Draws a circular progress ring behind the TextView's own text: first a full background circle,
 * then an arc whose sweep follows progress from 0 to 100. The paint, rectangle and gradient are
 * fields reused across draws. The sweep gradient is built lazily and dropped on resize, so it is
 * rebuilt around the new center. Each setter stores its value and calls invalidate, and the
 * thickness setters take dp.
 */
package com.solviza.argc.farming.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.SweepGradient;
import android.util.AttributeSet;

import androidx.annotation.FloatRange;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.lifecycle.LifecycleObserver;

import com.blankj.utilcode.util.SizeUtils;

/**
 * 生长周期的圆形进度条
 */
public class GrowthCircleProgressBar extends AppCompatTextView implements LifecycleObserver {
    /**
     * 对象都一次性创建，并复用
     */
    private Paint mPaint;
    /**
     * 渐变色
     */
    private SweepGradient mSweepGradient;
    /**
     * 进度条背景颜色
     */
    private int backgroundColor = 0xFFDDF5FE;
    /**
     * 进度颜色
     */
    private int progressColor = 0xFF55CBF9;
    /**
     * 进度条进度在0~100之间
     */
    private float progress;
    /**
     * 进度条宽度
     */
    private float progressThickness = SizeUtils.dp2px(8);
    /**
     * 进度背景条宽度
     */
    private float backgroundThickness = SizeUtils.dp2px(8);
    /**
     * 顺时针
     */
    private boolean clockwise = false;
    /**
     * 开始位置的角度
     */
    private float startAngel = -90f;
    /**
     * Off by default. When on, the gradient shader paints the arc instead of progressColor.
     */
    private boolean useGradient;
    /**
     * 矩形对象，复用
     */
    private RectF mRect = new RectF();

    public GrowthCircleProgressBar(Context context) {
        super(context);
        init();
    }

    public GrowthCircleProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public GrowthCircleProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.DITHER_FLAG);
        mPaint.setStrokeCap(Paint.Cap.ROUND);
        mPaint.setStyle(Paint.Style.STROKE);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        mSweepGradient = null;
    }


    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        final int width = getWidth();
        final int height = getHeight();
        // 圆环半径
        int radius = Math.min(width, height) / 2;
        int centerX = width / 2;
        int centerY = height / 2;

        /**
         * 先画背景颜色
         */
        mPaint.setColor(backgroundColor);
        mPaint.setStrokeWidth(backgroundThickness);
        // The smaller side sets the radius, so a non-square view still gets a round ring. The
        // radius is reduced by half the stroke so the stroke's outer edge meets the view edge and
        // is not clipped.
        canvas.drawCircle(centerX, centerY, radius - backgroundThickness / 2, mPaint);

        if (progress == 0) {
            return;
        }


        /**
         * 渐变色图片
         */
        if (mSweepGradient == null) {
            // The first and last stops are the same color, so the ring joins up where the sweep
            // wraps from 1 back to 0.
            final int[] colors = {0xFF4DBE4B, 0xFF5ECA5C, 0xFF6FD76D, 0xFF3EB33C, 0xFF4DBE4B};
            mSweepGradient = new SweepGradient(width / 2f, height / 2f, colors, new float[]{0, 0.25f, 0.50f, 0.75f, 1});
        }

        /**
         * 画进度颜色矩形
         */
        if (useGradient) {
            mPaint.setShader(mSweepGradient);
        }

        float offset = progressThickness / 2;
        // Inset by half the progress stroke, for the same reason as the background circle.
        mRect.set(centerX - radius + offset, centerY - radius + offset, centerX + radius - offset, centerY + radius - offset);
        mPaint.setColor(progressColor);
        mPaint.setStrokeWidth(progressThickness);
        // Each percent is 3.6 degrees: progress 25 gives 90, and 100 gives a full 360.
        float curAngel = progress * 3.6f;
        canvas.save();
        if (!clockwise) {
            // Rotating by 360 - curAngel moves the arc back by its own sweep, so it ends at
            // startAngel and grows counter-clockwise. At progress 25 with the default -90, it
            // covers -180 to -90, from nine o'clock up to twelve.
            canvas.rotate(360 - curAngel, centerX, centerY);
        }
        canvas.drawArc(mRect, startAngel, curAngel, false, mPaint);
        canvas.restore();
        // Cleared so the next draw's background circle uses its plain color.
        mPaint.setShader(null);
    }

    @Override
    public void setBackgroundColor(int backgroundColor) {
        this.backgroundColor = backgroundColor;
        invalidate();
    }

    public void setBackgroundThickness(float backgroundThickness) {
        // Takes dp and stores pixels, matching the dp2px default.
        this.backgroundThickness = SizeUtils.dp2px(backgroundThickness);
        invalidate();
    }

    public void setClockwise(boolean clockwise) {
        this.clockwise = clockwise;
        invalidate();
    }

    @FloatRange(from = 0, to = 100)
    public float getProgress() {
        return progress;
    }

    public void setProgress(@FloatRange(from = 0, to = 100) float progress) {
        // Redraws only when the value actually changes.
        if (Float.compare(this.progress, progress) != 0) {
            this.progress = progress;
            invalidate();
        }
    }

    public void setProgressColor(int progressColor) {
        this.progressColor = progressColor;
        invalidate();
    }

    public void setProgressThickness(float progressThickness) {
        this.progressThickness = SizeUtils.dp2px(progressThickness);
        invalidate();
    }

    public void setStartAngel(float startAngel) {
        this.startAngel = startAngel;
        invalidate();
    }

    public void setUseGradient(boolean useGradient) {
        this.useGradient = useGradient;
        invalidate();
    }
}
