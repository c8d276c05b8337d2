/* Stand-in for AMap's 3D map SDK (com.amap.api:3dmap), whose renderer is native and can't run on the JVM. */
package com.amap.api.maps.model.animation;

/**
 * Fades a marker from one alpha to another.
 */
public class AlphaAnimation extends Animation {

    private final float fromAlpha;
    private final float toAlpha;

    public AlphaAnimation(float fromAlpha, float toAlpha) {
        this.fromAlpha = fromAlpha;
        this.toAlpha = toAlpha;
    }

    @Override
    void apply(float t, float[] transform) {
        transform[ALPHA] *= fromAlpha + (toAlpha - fromAlpha) * t;
    }
}
