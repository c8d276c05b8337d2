/* Stand-in for AMap's 3D map SDK (com.amap.api:3dmap), whose renderer is native and can't run on the JVM. */
package com.amap.api.maps.model.animation;

import java.util.ArrayList;
import java.util.List;

/**
 * Runs several animations together; without its own duration it lasts as long as the longest.
 */
public class AnimationSet extends Animation {

    private final boolean shareInterpolator;
    private final List<Animation> animations = new ArrayList<>();

    public AnimationSet(boolean shareInterpolator) {
        this.shareInterpolator = shareInterpolator;
    }

    public void addAnimation(Animation animation) {
        if (animation != null) {
            animations.add(animation);
        }
    }

    public void cleanAnimation() {
        animations.clear();
    }

    @Override
    public long getDuration() {
        if (durationSet) {
            return duration;
        }
        long max = 0;
        for (Animation a : animations) {
            max = Math.max(max, a.getDuration());
        }
        return max;
    }

    @Override
    public void applyAt(long elapsed, float[] transform) {
        long total = getDuration();
        for (Animation a : animations) {
            if (shareInterpolator || durationSet) {
                float t = total <= 0 ? 1f : Math.min(1f, Math.max(0f, elapsed / (float) total));
                a.apply((shareInterpolator ? interpolator : a.interpolator).getInterpolation(t), transform);
            } else {
                a.applyAt(elapsed, transform);
            }
        }
    }

    @Override
    void apply(float t, float[] transform) {
        for (Animation a : animations) {
            a.apply(t, transform);
        }
    }
}
