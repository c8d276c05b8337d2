/* Stand-in for AMap's 3D map SDK (com.amap.api:3dmap), whose renderer is native and can't run on the JVM. */
package com.amap.api.maps.model.animation;

import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

/**
 * A marker animation: duration, interpolator, fill and repeat settings. A marker runs it with
 * {@code Marker.startAnimation()}.
 */
public abstract class Animation {

    public static final int FILL_MODE_FORWARDS = 0;
    public static final int FILL_MODE_BACKWARDS = 1;
    public static final int INFINITE = -1;
    public static final int RESTART = 1;
    public static final int REVERSE = 2;

    /** Index of the alpha in a transform (see {@link #applyAt}). */
    public static final int ALPHA = 0;
    public static final int SCALE_X = 1;
    public static final int SCALE_Y = 2;
    public static final int ROTATE = 3;

    long duration = 500;
    boolean durationSet;
    Interpolator interpolator = new LinearInterpolator();
    int fillMode = FILL_MODE_FORWARDS;
    int repeatCount;
    int repeatMode = RESTART;
    AnimationListener listener;

    public Animation() {
    }

    public void setAnimationListener(AnimationListener listener) {
        this.listener = listener;
    }

    /** Stand-in hook: the listener set with {@link #setAnimationListener}. */
    public AnimationListener getAnimationListener() {
        return listener;
    }

    public void setDuration(long duration) {
        this.duration = Math.max(0, duration);
        this.durationSet = true;
    }

    /** Stand-in hook: one run's length in milliseconds. */
    public long getDuration() {
        return duration;
    }

    public void setInterpolator(Interpolator interpolator) {
        this.interpolator = interpolator == null ? new LinearInterpolator() : interpolator;
    }

    public void setFillMode(int fillMode) {
        this.fillMode = fillMode;
    }

    public int getFillMode() {
        return fillMode;
    }

    public void setRepeatCount(int repeatCount) {
        this.repeatCount = repeatCount;
    }

    public void setRepeatMode(int repeatMode) {
        this.repeatMode = repeatMode;
    }

    public int getRepeatMode() {
        return repeatMode;
    }

    public int getRepeatCount() {
        return repeatCount;
    }

    public void resetUpdateFlags() {
    }

    /**
     * Stand-in hook: applies this animation, {@code elapsed} milliseconds into one run, to a
     * transform {alpha, scaleX, scaleY, rotate}.
     */
    public void applyAt(long elapsed, float[] transform) {
        float t = duration <= 0 ? 1f : Math.min(1f, Math.max(0f, elapsed / (float) duration));
        apply(interpolator.getInterpolation(t), transform);
    }

    abstract void apply(float interpolated, float[] transform);

    public interface AnimationListener {
        void onAnimationStart();

        void onAnimationEnd();
    }
}
