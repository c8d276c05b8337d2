/*
 * Ten value bands, highest first, each with bounds and a color int.
 */
package com.solviza.bean;

public enum WaterLevel {
    LEVEL_20(20, 127, -872272458),
    LEVEL_16(16, 20, -872401180),
    LEVEL_13(13, 16, -872392988),
    LEVEL_10(10, 13, -871601921),
    LEVEL_7(7, 10, -870025217),
    LEVEL_5(5, 7, -867923201),
    LEVEL_3(3, 5, -866149377),
    LEVEL_1(1, 3, -863455746),
    LEVEL_0(0, 1, -860959233),
    LEVEL_NEG(-128, 0, -857674497);


    WaterLevel(int start, int end, int color) {
        this.start = start;
        this.end = end;
        this.color = color;
    }

    public int color;
    private int start;
    private int end;

    /**
     * Bands are open at start and closed at end: 16 falls in LEVEL_13, 0 in LEVEL_NEG, and -128 or
     * anything above 127 in none.
     */
    public boolean contains(float temp) {
        return temp > start && temp <= end;
    }

}
