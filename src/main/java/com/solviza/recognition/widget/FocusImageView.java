/*
 * mFocusPoint drives the ring: startFocus sets it and starts a scale animation, finishFocus
 * recolours the current ring and reschedules mHide, and mHide clears it so onDraw draws nothing.
 * Each path removes mHide before posting it again, so at most one hide is pending.
 */
package com.solviza.recognition.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

/**
 * The focus ring of the camera page, laid over the preview: {@link #startFocus} draws a white
 * square around the tapped point that shrinks in, {@link #onFocusSuccess} turns it green and
 * {@link #onFocusFailed} red; either way it fades out shortly after.
 */
public class FocusImageView extends AppCompatImageView {

    private static final int COLOR_FOCUSING = Color.WHITE;
    private static final int COLOR_SUCCESS = 0xFF13C26B;
    private static final int COLOR_FAILED = 0xFFFD6157;
    /**
     * Wait after a focus result before the ring disappears.
     */
    private static final long HIDE_DELAY = 800L;

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float mSize;
    private Point mFocusPoint;
    /**
     * Multiplier on mSize while animating; going from 1.4 to 1 means a 70 dp ring starts at 98 dp.
     */
    private float mScale = 1f;
    private ValueAnimator mAnimator;
    /**
     * Clearing the point hides the ring and also turns later onFocusSuccess or onFocusFailed calls
     * into no-ops.
     */
    private final Runnable mHide = () -> {
        mFocusPoint = null;
        invalidate();
    };

    public FocusImageView(Context context) {
        this(context, null);
    }

    public FocusImageView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FocusImageView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 70, getResources().getDisplayMetrics());
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1.5f, getResources().getDisplayMetrics()));
        mPaint.setColor(COLOR_FOCUSING);
    }

    /**
     * Shows the ring around {@code point} (in this view's coordinates).
     */
    public void startFocus(Point point) {
        // Drops the previous tap's pending hide and animation, so a quick second tap is not hidden
        // early by the first one's timer.
        removeCallbacks(mHide);
        if (mAnimator != null) {
            mAnimator.cancel();
        }
        // Copies the point so later changes the caller makes to its own object do not move the
        // ring.
        mFocusPoint = new Point(point);
        mPaint.setColor(COLOR_FOCUSING);
        mAnimator = ValueAnimator.ofFloat(1.4f, 1f);
        mAnimator.setDuration(250);
        mAnimator.addUpdateListener(animation -> {
            mScale = (float) animation.getAnimatedValue();
            invalidate();
        });
        mAnimator.start();
        // Hidden anyway if no focus result comes.
        postDelayed(mHide, 3000L);
    }

    public void onFocusSuccess() {
        finishFocus(COLOR_SUCCESS);
    }

    public void onFocusFailed() {
        finishFocus(COLOR_FAILED);
    }

    private void finishFocus(int color) {
        // A result that arrives after the ring was hidden, or before any startFocus, is ignored.
        if (mFocusPoint == null) {
            return;
        }
        mPaint.setColor(color);
        invalidate();
        removeCallbacks(mHide);
        postDelayed(mHide, HIDE_DELAY);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stops the pending hide and the animation so neither keeps running after the view leaves
        // the window.
        removeCallbacks(mHide);
        if (mAnimator != null) {
            mAnimator.cancel();
        }
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mFocusPoint == null) {
            return;
        }
        // Half the square's side; e.g. 70 dp at density 3 is 210 px, and a scale of 1.4 gives a
        // half of 147 px.
        float half = mSize * mScale / 2f;
        canvas.drawRect(mFocusPoint.x - half, mFocusPoint.y - half, mFocusPoint.x + half, mFocusPoint.y + half, mPaint);
    }
}
