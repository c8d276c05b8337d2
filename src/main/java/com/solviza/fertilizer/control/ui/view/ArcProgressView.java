/*
 * Draws a square gauge: a 300-degree background track, overlaid by a coloured arc whose sweep is
 * the ratio of current step to maximum step, capped at the full track. Colours, stroke width and
 * text size come from the ControlStepView styleable attributes. They are read once in the
 * constructor into paints that onDraw reuses on every frame. No progress is drawn until setStepMax
 * has been given a non-zero value. setCurrentStep and the colour setters request a redraw
 * themselves, while setStepMax does not. onMeasure makes the view square, which onDraw relies on
 * when it derives both centre coordinates from the width alone.
 */
package com.solviza.fertilizer.control.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

import androidx.annotation.Nullable;

import com.solviza.fertilizer.control.R;

public class ArcProgressView extends View {

    private Paint mOuterPaint;
    private int mOuterColor = 0xff888888;

    private Paint mInnerPaint;
    private int mInterColor = 0xffff0000;

    private int mBorderWidth = 20;

    private Paint mTextPaint;
    private int mStepTextSize;
    private int mStepTextColor;

    /**
     * Zero means no maximum has been set; onDraw then stops after the background track.
     */
    private int mMaxStep = 0;
    private int mCurrentStep = 0;

    public ArcProgressView(Context context) {
        this(context, null);
    }

    public ArcProgressView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    private Paint mRectPaint;

    public ArcProgressView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.ControlStepView);
        mOuterColor = typedArray.getColor(R.styleable.ControlStepView_outerColor, mOuterColor);
        mInterColor = typedArray.getColor(R.styleable.ControlStepView_innerColor, mInterColor);
        // getDimension returns float pixels, and the cast drops any fraction, so a width of 20.7px
        // becomes 20.
        mBorderWidth = (int) typedArray.getDimension(R.styleable.ControlStepView_borderWidth, mBorderWidth);
        mStepTextSize = typedArray.getDimensionPixelSize(R.styleable.ControlStepView_stepTextSize, mStepTextSize);
        mStepTextColor = typedArray.getColor(R.styleable.ControlStepView_stepTextColor, mStepTextColor);
        typedArray.recycle();


        mOuterPaint = new Paint(); // 类成员变量，大圆画笔对象
        // 设置抗锯齿
        mOuterPaint.setAntiAlias(true);
        // 设置颜色
        mOuterPaint.setColor(mOuterColor);
        mOuterPaint.setStrokeWidth(mBorderWidth);
        mOuterPaint.setStyle(Paint.Style.STROKE);
        mOuterPaint.setStrokeCap(Paint.Cap.ROUND);

        mInnerPaint = new Paint();
        mInnerPaint.setAntiAlias(true);
        mInnerPaint.setColor(mInterColor);
        mInnerPaint.setStrokeWidth(mBorderWidth);
        mInnerPaint.setStyle(Paint.Style.STROKE);
        mInnerPaint.setStrokeCap(Paint.Cap.ROUND);

        mTextPaint = new Paint();
        mTextPaint.setAntiAlias(true);
        mTextPaint.setColor(mStepTextColor);
        mTextPaint.setTextSize(mStepTextSize);

        mRectPaint = new Paint();
        mRectPaint.setAntiAlias(true);
        mRectPaint.setColor(Color.BLUE);
    }


    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int centre = getWidth() / 2; // 获取圆心的x坐标
        // The radius is inset by half the stroke so the stroke's outer edge meets the view edge.
        // For example, width 200 and border 20 give centre 100 and radius 90, with the stroke
        // covering 80 to 100 from the centre.
        int radius = getWidth() / 2 - mBorderWidth / 2; // 圆环的半径

        Log.d("ArcProgressView", "width = " + getWidth() + ",mBorderWidth = " + mBorderWidth);

        // Both axes use the width-based centre, which is correct only because onMeasure forces a
        // square.
        RectF rectF = new RectF(centre - radius, centre - radius, centre + radius, centre + radius);
        // Angles run clockwise from the 3 o'clock position, so starting at 120 and sweeping 300
        // degrees leaves a 60-degree opening centred at the bottom.
        canvas.drawArc(rectF, 120, 300, false, mOuterPaint);

        if (mMaxStep == 0) {
            return;
        }
        // Worked example: current 45 with max 60 gives 0.75 and a 225-degree sweep. Current 80
        // with max 60 gives 1.33, which is capped to 1.0, a full 300 degrees.
        float percent = (mCurrentStep * 1.0f / mMaxStep) > 1.0f ? 1.0f : (mCurrentStep * 1.0f / mMaxStep);
        float percentAngle = 300 * percent;
        canvas.drawArc(rectF, 120f, percentAngle, false, mInnerPaint);

        String mDrawStep = "";
        Rect textBound = new Rect();
        mTextPaint.getTextBounds(mDrawStep, 0, mDrawStep.length(), textBound);

        // Starting x is the view's horizontal centre minus half the measured text width, which
        // centres the text.
        int textWidth = getWidth() / 2 - textBound.width() / 2;
        Paint.FontMetricsInt fontMetrics = mTextPaint.getFontMetricsInt();
        // This offset moves the text's vertical middle onto the view's middle. For example, top
        // -30 and bottom 8 give 38/2 - 8 = 11, so the baseline sits 11px below centre.
        int baseLine = (fontMetrics.bottom - fontMetrics.top) / 2 - fontMetrics.bottom;
        canvas.drawText(mDrawStep, textWidth, getHeight() / 2 + baseLine, mTextPaint);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        // Both sides take the smaller spec size, so 300x200 becomes 200x200 and the circle always
        // fits.
        setMeasuredDimension((width > height ? height : width), (width > height ? height : width));
    }

    public synchronized void setCurrentStep(int currentStep) {
        this.mCurrentStep = currentStep;
        // No clamping happens here; the ratio cap in onDraw handles values above the maximum.
        invalidate();
    }

    public synchronized void setInterColor(int color) {
        // Zero (fully transparent black) is treated as no colour and ignored, so the current paint
        // is kept.
        if (color == 0) {
            return;
        }
        this.mInterColor = color;
        mInnerPaint.setColor(mInterColor);
        invalidate();
    }

    public synchronized void setOuterColor(int color) {
        if (color == 0) {
            return;
        }
        this.mOuterColor = color;
        mOuterPaint.setColor(mOuterColor);
        invalidate();
    }

    /**
     * No invalidate here, so a new maximum only shows on the next redraw, such as the one
     * setCurrentStep triggers.
     */
    public synchronized void setStepMax(int maxStep) {
        this.mMaxStep = maxStep;
    }
}
