/*
 * Holds a two-element double array that starts as zeros.
 */
package com.solviza.bean;

public class GeoPoint {
    public double[] coordinates = new double[2];
}
