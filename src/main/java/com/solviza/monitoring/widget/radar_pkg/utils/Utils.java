package com.solviza.monitoring.widget.radar_pkg.utils;

/** Geometry and measuring helpers of the radar chart (the chart library's Utils underneath). */
public abstract class Utils extends com.github.mikephil.charting.utils.Utils {

    public static final double DEG2RAD = Math.PI / 180.0;

    /**
     * The point at the given distance from the centre and angle (degrees, 0 at 3 o'clock, clockwise
     * on screen), written into outputPoint.
     */
    public static void getPosition(com.github.mikephil.charting.utils.MPPointF center, float dist, float angle,
                                   com.github.mikephil.charting.utils.MPPointF outputPoint) {
        outputPoint.x = (float) (center.x + dist * Math.cos(Math.toRadians(angle)));
        outputPoint.y = (float) (center.y + dist * Math.sin(Math.toRadians(angle)));
    }

    public static MPPointF getPosition(com.github.mikephil.charting.utils.MPPointF center, float dist, float angle) {
        MPPointF p = MPPointF.getInstance(0, 0);
        getPosition(center, dist, angle, p);
        return p;
    }

    /** Rounds a number to its first significant digit (used for axis steps). */
    public static float roundToNextSignificant(double number) {
        if (Double.isInfinite(number) || Double.isNaN(number) || number == 0.0) {
            return 0;
        }
        float d = (float) Math.ceil((float) Math.log10(number < 0 ? -number : number));
        int pw = 1 - (int) d;
        float magnitude = (float) Math.pow(10, pw);
        long shifted = Math.round(number * magnitude);
        return shifted / magnitude;
    }
}
