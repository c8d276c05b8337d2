/* Stand-in for MPAndroidChart (com.github.mikephil.charting): MPPointF (not served by the registry). */
package com.github.mikephil.charting.utils;

/** A point in pixels (or values) with float coordinates. */
public class MPPointF {

    public float x;
    public float y;

    public MPPointF() {
    }

    public MPPointF(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public static MPPointF getInstance(float x, float y) {
        return new MPPointF(x, y);
    }

    public float getX() {
        return x;
    }

    public float getY() {
        return y;
    }
}
