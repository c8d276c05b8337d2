/* Stand-in for MPAndroidChart (com.github.mikephil.charting): ChartAnimator (not served by the registry). */
package com.github.mikephil.charting.animation;

import android.animation.ValueAnimator;

/** Runs the grow-in animations: phaseX / phaseY go from 0 to 1 and the chart redraws each frame. */
public class ChartAnimator {

    protected float mPhaseY = 1f;
    protected float mPhaseX = 1f;
    private final ValueAnimator.AnimatorUpdateListener mListener;

    public ChartAnimator(ValueAnimator.AnimatorUpdateListener listener) {
        mListener = listener;
    }

    private ValueAnimator phase(int duration, Easing.EasingFunction easing, boolean x) {
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(duration);
        animator.setInterpolator(easing == null ? Easing.Linear : easing);
        animator.addUpdateListener(a -> {
            float value = (Float) a.getAnimatedValue();
            if (x) {
                mPhaseX = value;
            } else {
                mPhaseY = value;
            }
        });
        return animator;
    }

    public void animateX(int durationMillis, Easing.EasingFunction easing) {
        ValueAnimator animator = phase(durationMillis, easing, true);
        animator.addUpdateListener(mListener);
        mPhaseX = 0f;
        animator.start();
    }

    public void animateY(int durationMillis, Easing.EasingFunction easing) {
        ValueAnimator animator = phase(durationMillis, easing, false);
        animator.addUpdateListener(mListener);
        mPhaseY = 0f;
        animator.start();
    }

    public void animateXY(int durationMillisX, int durationMillisY, Easing.EasingFunction easing) {
        ValueAnimator xAnimator = phase(durationMillisX, easing, true);
        ValueAnimator yAnimator = phase(durationMillisY, easing, false);
        if (durationMillisX > durationMillisY) {
            xAnimator.addUpdateListener(mListener);
        } else {
            yAnimator.addUpdateListener(mListener);
        }
        mPhaseX = 0f;
        mPhaseY = 0f;
        xAnimator.start();
        yAnimator.start();
    }

    public float getPhaseX() {
        return mPhaseX;
    }

    public float getPhaseY() {
        return mPhaseY;
    }
}
