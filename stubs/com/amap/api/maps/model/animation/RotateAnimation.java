/* Stand-in for AMap's 3D map SDK (com.amap.api:3dmap), whose renderer is native and can't run on the JVM. */
package com.amap.api.maps.model.animation;

/**
 * Turns a marker's icon (degrees, counter-clockwise like the marker's rotate angle).
 */
public class RotateAnimation extends Animation {

    private final float fromDegrees;
    private final float toDegrees;

    public RotateAnimation(float fromDegrees, float toDegrees) {
        this.fromDegrees = fromDegrees;
        this.toDegrees = toDegrees;
    }

    @Override
    void apply(float t, float[] transform) {
        transform[ROTATE] += fromDegrees + (toDegrees - fromDegrees) * t;
    }
}
