/* Stand-in for MPAndroidChart (com.github.mikephil.charting): MPPointD (not served by the registry). */
package com.github.mikephil.charting.utils;

/** A point in chart values with double coordinates. */
public class MPPointD {

    public double x;
    public double y;

    public MPPointD(double x, double y) {
        this.x = x;
        this.y = y;
    }
}
