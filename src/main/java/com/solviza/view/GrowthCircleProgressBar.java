/*
 * A text view that, after its text, draws a ring: a full background circle, then an arc covering
 * progress percent of the circle starting at startAngel, optionally coloured by a sweep gradient.
 * A progress of 0 draws only the background circle. The arc grows clockwise from startAngel, or
 * counter-clockwise when the canvas is rotated before the same drawArc call.
 */
package com.solviza.view;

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

public class GrowthCircleProgressBar extends AppCompatTextView implements LifecycleObserver {

    private int backgroundColor = 0xffddf5fe;
    private int progressColor = 0xff55cbf9;
    private float progressThickness = SizeUtils.dp2px(8);
    private float backgroundThickness = SizeUtils.dp2px(8);
    private boolean useGradient;// 渐变
    private boolean clockwise = false;// 是否顺时针
    private float progress;// 进度（百分比）
    private float startAngel = -90f;// 起始角度
    private SweepGradient mSweepGradient;// 扫描渐变
    private Paint mPaint;// 画笔
    private RectF mRect = new RectF();

    public GrowthCircleProgressBar(Context context) {
        super(context);
        init();
    }

    public GrowthCircleProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public GrowthCircleProgressBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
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
        // Clearing the gradient makes onDraw rebuild it around the new centre.
        mSweepGradient = null;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int width = getWidth();
        int height = getHeight();
        int minLen = Math.min(width, height);
        // The ring fits the shorter side: for example 200x120 gives radius 60 centred at (100,
        // 60). Strokes are inset by half their thickness so they stay inside that circle.
        int radius = minLen / 2;
        int centerX = width / 2;
        int centerY = height / 2;
        mPaint.setColor(backgroundColor);
        mPaint.setStrokeWidth(backgroundThickness);
        canvas.drawCircle(centerX, centerY, radius - backgroundThickness / 2, mPaint);

        if (progress == 0) return;

        // Built on the first draw after a size change, so it follows the current centre.
        if (mSweepGradient == null) {
            int[] colors = new int[]{0xff4dbe4b, 0xff5eca5c, 0xff6fd76d, 0xff3eb33c, 0xff4dbe4b};
            // 第一和最后一个颜色值必须一样，不然在交接处会出现色差
            float[] positions = new float[]{0f, 0.25f, 0.5f, 0.75f, 1f};
            mSweepGradient = new SweepGradient(width / 2f, height / 2f, colors, positions);
        }
        // While set, the shader supplies the arc's colours in place of progressColor; it is
        // removed after the arc so the background circle on the next frame is drawn plain.
        if (useGradient) mPaint.setShader(mSweepGradient);

        float half = progressThickness / 2;
        mRect.set(centerX - radius + half, centerY - radius + half, centerX + radius - half, centerY + radius - half);
        mPaint.setColor(progressColor);
        mPaint.setStrokeWidth(progressThickness);
        // One percent is 3.6 degrees, so a progress of 25 sweeps 90 degrees.
        float sweepAngle = progress * 3.6F;
        canvas.save();
        // Rotating by 360 - sweep moves the arc's far end onto startAngel. For 25 with the default
        // -90, the arc covers the quarter from 9 o'clock up to 12 o'clock.
        if (!clockwise) {
            canvas.rotate(360f - sweepAngle, centerX, centerY);
        }
        canvas.drawArc(mRect, startAngel, sweepAngle, false, mPaint);
        canvas.restore();
        mPaint.setShader(null);
    }

    @Override
    public void setBackgroundColor(int backgroundColor) {
        // Stores the ring colour only; the view's own background is unchanged because the
        // superclass setter is not called.
        this.backgroundColor = backgroundColor;
        invalidate();
    }

    public void setBackgroundThickness(float backgroundThickness) {
        // Thickness setters take dp and store pixels.
        this.backgroundThickness = SizeUtils.dp2px(backgroundThickness);
        invalidate();
    }

    public void setClockwise(boolean clockwise) {
        this.clockwise = clockwise;
        invalidate();
    }

    /**
     * @return 0f~100f
     */
    @FloatRange(from = 0f, to = 100f)
    public float getProgress() {
        return progress;
    }

    /**
     * @param progress 0~100
     */
    public void setProgress(@FloatRange(from = 0f, to = 100f) float progress) {
        // Exact float comparison; an equal value skips the redraw.
        if (Float.compare(this.progress, progress) == 0) return;
        this.progress = progress;
        invalidate();
    }

    public void setProgressColor(int primaryColor) {
        this.progressColor = primaryColor;
        invalidate();
    }

    public void setProgressThickness(float progressThickness) {
        this.progressThickness = SizeUtils.dp2px(progressThickness);
        invalidate();
    }

    /**
     * @param startAngel 顺时针正数
     */
    public void setStartAngel(float startAngel) {
        // Degrees in Canvas terms: 0 is 3 o'clock and positive values run clockwise, so the
        // default -90 starts at 12 o'clock.
        this.startAngel = startAngel;
        invalidate();
    }

    public void setUseGradient(boolean useGradient) {
        this.useGradient = useGradient;
        invalidate();
    }

}
