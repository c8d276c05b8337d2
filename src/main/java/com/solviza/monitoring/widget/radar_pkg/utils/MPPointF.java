package com.solviza.monitoring.widget.radar_pkg.utils;

/** A point in pixels of the radar chart (the chart library's MPPointF). */
public class MPPointF extends com.github.mikephil.charting.utils.MPPointF {

    public MPPointF() {
    }

    public MPPointF(float x, float y) {
        super(x, y);
    }

    public static MPPointF getInstance(float x, float y) {
        return new MPPointF(x, y);
    }

    public static MPPointF getInstance(com.github.mikephil.charting.utils.MPPointF copy) {
        return new MPPointF(copy.x, copy.y);
    }

    /** Kept for callers that return points to a pool; points are plain objects here. */
    public static void recycleInstance(MPPointF instance) {
    }
}
