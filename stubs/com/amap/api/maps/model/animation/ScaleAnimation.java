/* Stand-in for AMap's 3D map SDK (com.amap.api:3dmap), whose renderer is native and can't run on the JVM. */
package com.amap.api.maps.model.animation;

/**
 * Scales a marker's icon about its anchor.
 */
public class ScaleAnimation extends Animation {

    private final float fromX;
    private final float toX;
    private final float fromY;
    private final float toY;

    public ScaleAnimation(float fromX, float toX, float fromY, float toY) {
        this.fromX = fromX;
        this.toX = toX;
        this.fromY = fromY;
        this.toY = toY;
    }

    @Override
    void apply(float t, float[] transform) {
        transform[SCALE_X] *= fromX + (toX - fromX) * t;
        transform[SCALE_Y] *= fromY + (toY - fromY) * t;
    }
}
