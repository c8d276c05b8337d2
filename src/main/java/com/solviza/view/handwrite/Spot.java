/*
 * Mutable point with x, y and t. The no-argument constructor and reset set all three to -1, which
 * Slate reads as no previous point. distanceOf returns the Euclidean distance.
 */
package com.solviza.view.handwrite;

/**
 * 笔画点
 */
public class Spot {
    public float x;
    public float y;
    public float t;

    Spot() {
        x = y = t = -1;
    }

    /**
     * @param v 另一个点
     * @return 两点之间的距离
     */
    float distanceOf(Spot v) {
        float x = v.x - this.x;
        float y = v.y - this.y;

        x = x * x + y * y;
        if (x != 0) {
            x = (float) Math.sqrt(x);
        }
        return x;
    }

    void reset() {
        x = y = t = -1;
    }

    Spot(float x, float y, float t) {
        this.x = x;
        this.y = y;
        this.t = t;
    }
}
