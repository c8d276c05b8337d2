/*
 * Holds screen metrics as public fields: action bar size, navigation and status bar heights,
 * density and densityDpi.
 */
package com.solviza.bean;

public class ScreenParam {
    public int actionBarSize;
    public int navigationBarHeight;
    public int statusBarHeight;
    public int statusBarHeightPx;
    public float density;
    public int densityDpi;
}
