/*
 * Holds a mutable static default crop name shared across the app.
 */
package com.solviza.function;

public class Def {

    /**
     * 默认作物
     */
    public static String DEF_CROP = "玉米";


}
