/*
 * Custom view drawing a horizontal row of numbered filled circles joined by lines, with a text
 * label for each step along the bottom edge. Steps up to currentStep use steppedColor, and the
 * current step also gets an outer ring. animateToStep drives a ValueAnimator over the step range;
 * its listener moves currentStep one index at a time and stores the fractional part in
 * mStepProgress. onDraw reads this to grow the next circle, ring and connecting line. The view
 * registers itself as a lifecycle observer when its context is a LifecycleOwner, so that destroy
 * cancels a running animation.
 */
package com.solviza.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

import com.blankj.utilcode.util.SizeUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 自定义步骤控件，支持圆圈内步骤文字
 */

public class StepView extends View implements LifecycleObserver {

    /**
     * Sizes are converted from dp or sp to pixels once, when the instance is created.
     */
    private float lineWidth = SizeUtils.dp2px(2f);
    private int steppedColor = -12602563;
    private int unreachedColor = -3355444;
    private int stepTextSize = SizeUtils.sp2px(14f);
    private int labelTextSize = SizeUtils.sp2px(14f);
    private int stepOvalSize = SizeUtils.dp2px(24f);
    private int stepTextColor = -1;

    private Paint mPaint;
    /**
     * Zero-based index: circles at or below it, and lines before it, are drawn as reached.
     */
    private int currentStep;
    private RectF mTmpRect = new RectF();
    private List<String> steps;
    /**
     * Width of the widest label, in pixels. It serves as the label box width, and half of it as
     * the left and right margin for the outer circle centres.
     */
    private float mStepWidth;
    private int currentStepDecorColor = -2953530;
    private int currentStepDecorWidth = SizeUtils.dp2px(2.5f);

    /**
     * True when the running animation moves to a lower step, so the previous circle grows instead
     * of the next one.
     */
    private boolean mGoBack;
    /**
     * Fraction from 0 to 1 of the way from currentStep to its neighbour during an animation.
     */
    private float mStepProgress;
    /**
     * Step index whose transition is in progress, or -1 when no animation is running. onDraw uses
     * -1 to skip all animated parts.
     */
    private int mAnimateStep = -1;
    private ValueAnimator mStepAnimator;

    public StepView(Context context) {
        super(context);
        init();
    }

    public StepView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public StepView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * The stroke is centred on the radius (oval + ring)/2. With a 24 px oval and a 2.5 px ring,
     * the radius is 13.25 and the ring covers 12 to 14.5, hugging the circle's outer edge. During
     * a transition it thins by 1 - progress, so at progress 0.25 it is 75 percent wide.
     */
    private void drawCurrentStepDecor(Canvas canvas, float x, float y) {
        mPaint.setColor(currentStepDecorColor);
        mPaint.setStyle(Paint.Style.STROKE);
        float width = (float) currentStepDecorWidth;
        if (currentStep == mAnimateStep) {
            width *= 1 - mStepProgress;
        }
        mPaint.setStrokeWidth(width);
        canvas.drawCircle(x, y, (stepOvalSize + currentStepDecorWidth) / 2f, mPaint);
    }

    /**
     * Mirror of the current ring: the ring on the circle being reached thickens from 0 to full
     * width as progress rises.
     */
    private void drawNextStepDecor(Canvas canvas, float x, float y) {
        mPaint.setColor(currentStepDecorColor);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(currentStepDecorWidth * mStepProgress);
        canvas.drawCircle(x, y, (stepOvalSize + currentStepDecorWidth) / 2f, mPaint);
    }

    /**
     * Overdraws the static grey line in steppedColor, with the end point moving along by
     * mStepProgress times the gap.
     */
    private void drawNextStepLine(Canvas canvas, float startX, float startY, float stopX, float stopY, int stepIndex) {
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(lineWidth);
        mPaint.setColor(steppedColor);
        canvas.drawLine(startX, startY, stopX, stopY, mPaint);
    }

    /**
     * The filled circle of the step being reached grows from radius 0 to half the oval size, on
     * top of the static circle.
     */
    private void drawNextStepOval(Canvas canvas, float x, float y) {
        mPaint.setStyle(Paint.Style.FILL);
        float d = (stepOvalSize / 2f) * mStepProgress;
        mPaint.setColor(steppedColor);
        mTmpRect.set(x - d, y - d, x + d, y + d);
        canvas.drawOval(mTmpRect, mPaint);
    }

    private void drawStepLabel(Canvas canvas, float centerX, int stepIndex) {
        // x is the label's left edge, so each label starts at the left of a box mStepWidth wide
        // centred on its circle. The baseline sits so the font's bottom touches the view's bottom
        // edge.
        float x = centerX - mStepWidth / 2;
        float y = getHeight() - mPaint.getFontMetrics().bottom;

        String label = steps.get(stepIndex);
        mPaint.setTextSize(labelTextSize);
        // Only the current step's label is highlighted; earlier reached steps keep unreachedColor.
        if (stepIndex == currentStep) {
            mPaint.setColor(steppedColor);
        } else {
            mPaint.setColor(unreachedColor);
        }
        canvas.drawText(label, x, y, mPaint);
    }

    private void drawStepLine(Canvas canvas, float startX, float startY, float stopX, float stopY, int stepIndex) {
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(lineWidth);
        if (stepIndex >= currentStep) {
            mPaint.setColor(unreachedColor);
        } else {
            mPaint.setColor(steppedColor);
        }
        canvas.drawLine(startX, startY, stopX, stopY, mPaint);
    }

    private void drawStepOval(Canvas canvas, float x, float y, int stepIndex) {
        mPaint.setStyle(Paint.Style.FILL);
        // Integer division before the cast: a 25 px oval gives a half size of 12, not 12.5.
        float halfOffset = (float) (stepOvalSize / 2);
        if (stepIndex > currentStep) {
            mPaint.setColor(unreachedColor);
        } else {
            mPaint.setColor(steppedColor);
        }
        mTmpRect.set(x - halfOffset, y - halfOffset, x + halfOffset, y + halfOffset);
        canvas.drawOval(mTmpRect, mPaint);
    }

    private void drawStepText(Canvas canvas, float x, float y, int stepIndex) {
        mPaint.setColor(stepTextColor);
        mPaint.setTextSize((float) stepTextSize);

        Paint.FontMetrics fontMetrics = mPaint.getFontMetrics();
        // Steps are shown starting at 1, so index 0 draws "1".
        String text = "" + (stepIndex + 1);
        float w = mPaint.measureText(text);
        // Shifts the baseline so the middle of the top-to-bottom span sits on y. With top -20 and
        // bottom 5 the shift is 7.5, and the text then spans y-12.5 to y+12.5.
        float dy = (fontMetrics.bottom - fontMetrics.top) / 2 - fontMetrics.bottom;
        canvas.drawText(text, x - w / 2, y + dy, mPaint);
    }

    private void init() {
        // The label size is set before setSteps below, so the initial mStepWidth is measured at
        // label size.
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.DITHER_FLAG);
        mPaint.setTextSize(labelTextSize);

        Context context = getContext();
        // Only a context that is itself a LifecycleOwner is observed. Otherwise onDestroy is never
        // called automatically.
        if (context instanceof LifecycleOwner) {
            ((LifecycleOwner) context).getLifecycle().addObserver(this);
        }
        // Default two labels so the view draws something before a caller supplies steps.
        List<String> steps = new ArrayList<>(2);
        steps.add("个人信息认证");
        steps.add("农机信息认证");
        setSteps(steps);
    }

    /**
     * Starts a 400 ms animation from currentStep to step. Requesting the current step does
     * nothing.
     */
    public void animateToStep(final int step) {
        if (step == currentStep) return;

        if (mStepAnimator != null) {
            // Cancelling fires the old listener's onAnimationEnd, which sets currentStep to the
            // old target. That is why the direction and start value below are computed only after
            // this call.
            mStepAnimator.cancel();
        }
        mGoBack = step < currentStep;
        mStepAnimator = ValueAnimator.ofFloat((float) currentStep, (float) step);
        mStepAnimator.setDuration(400);
        mStepAnimator.addUpdateListener(valueAnimator -> {
            float animateValue = (Float) valueAnimator.getAnimatedValue();
            // Truncation gives the integer step, and it is accepted only one index from
            // currentStep, so currentStep moves by single steps. Going from 0 to 2, the value 1.3
            // sets currentStep to 1 and mStepProgress to 0.3.
            int stepValue = (int) animateValue;
            if (Math.abs(stepValue - currentStep) == 1) {
                currentStep = stepValue;
            }
            mAnimateStep = currentStep;
            mStepProgress = animateValue - (currentStep);
            invalidate();
        });
        AnimatorListenerAdapter listener = new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // Lands exactly on the target and clears mAnimateStep, so the final frame draws
                // the static state with no partial shapes.
                currentStep = step;
                mAnimateStep = -1;
                invalidate();
            }
        };
        mStepAnimator.addListener(listener);
        mStepAnimator.start();
    }

    /**
     * Runs on the owner's ON_DESTROY when registered in init, and stops a started animator from
     * invalidating a view that is going away.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy() {
        if (mStepAnimator != null && mStepAnimator.isStarted()) {
            mStepAnimator.cancel();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // The layout preview draws nothing.
        if (isInEditMode()) {
            return;
        }

        if (steps != null && !steps.isEmpty()) {
            float defaultStrokeWidth = mPaint.getStrokeWidth();

            // Spreads the centres between the two margins. Width 1000, mStepWidth 200 and 3 steps
            // give a gap of 400 and centres at 100, 500 and 900.
            float stepGap = (getWidth() - mStepWidth) / (steps.size() - 1);

            float cx = 0f;
            // Leaves room for the ring above the circle, so the ring is not clipped at the top.
            float cy = (float) stepOvalSize / 2 + currentStepDecorWidth;
            for (int i = 0; i < steps.size(); i++) {
                if (i == 0) {
                    cx = mStepWidth / 2;
                } else {
                    cx += stepGap;
                }

                if (i < steps.size() - 1) {
                    // The line runs from the right edge of this circle to the left edge of the
                    // next one.
                    drawStepLine(canvas, cx + stepOvalSize / 2f, cy, cx + stepGap - stepOvalSize / 2f, cy, i);
                }

                if (i == mAnimateStep) {
                    drawNextStepLine(canvas, cx + stepOvalSize / 2f, cy, cx + mStepProgress * stepGap - stepOvalSize / 2f, cy, i);
                }
                drawStepOval(canvas, cx, cy, i);

                // Forward, the circle after mAnimateStep grows; backward, the one before it grows.
                boolean shouldAnimate = mAnimateStep >= 0 && (
                        (!mGoBack && i == mAnimateStep + 1) || (mGoBack && i == mAnimateStep - 1)
                );
                if (shouldAnimate) {
                    drawNextStepOval(canvas, cx, cy);
                    drawNextStepDecor(canvas, cx, cy);
                }

                // The decor helpers change the stroke width, so it is restored before the text is
                // drawn.
                mPaint.setStrokeWidth(defaultStrokeWidth);
                // 画带数字的 step
                drawStepText(canvas, cx, cy, i);
                // 画 step label
                drawStepLabel(canvas, cx, i);

                // 画当前 step 外的圆圈
                if (i == currentStep) {
                    // Drawn after the text and label so the ring sits on top.
                    drawCurrentStepDecor(canvas, cx, cy);
                }
            }
        }
    }

    /**
     * Jumps straight to a step without animation. A running animator's end callback can still
     * overwrite this value.
     */
    public void setCurrentStep(int step) {
        currentStep = step;
        invalidate();
    }

    public void setCurrentStepDecorColor(int color) {
        currentStepDecorColor = color;
        invalidate();
    }

    /**
     * Also moves the circle row down, because cy includes this width.
     */
    public void setCurrentStepDecorWidth(int width) {
        currentStepDecorWidth = width;
        invalidate();
    }

    /**
     * Affects drawing only. mStepWidth is measured again only in setSteps.
     */
    public void setLabelTextSize(int textSize) {
        labelTextSize = textSize;
        invalidate();
    }

    public void setLineWidth(float lineWidth) {
        this.lineWidth = lineWidth;
        invalidate();
    }

    public void setStepTextColor(int startColor) {
        stepTextColor = startColor;
        invalidate();
    }

    public void setStepTextSize(int textSize) {
        stepTextSize = textSize;
        invalidate();
    }

    public void setSteppedColor(int color) {
        steppedColor = color;
        invalidate();
    }

    /**
     * mStepWidth only ever grows, because it keeps the maximum of the old value and each label's
     * width. Shorter labels set later therefore keep the earlier, wider boxes. Widths are measured
     * with the paint's current text size.
     */
    public void setSteps(List<String> steps) {
        this.steps = steps;
        for (String label : steps) {
            mStepWidth = Math.max(mPaint.measureText(label), mStepWidth);
        }
        invalidate();
    }

    public void setUnreachedColor(int color) {
        unreachedColor = color;
        invalidate();
    }
}
