/*
 * Holds mutable global feature switches that other code can read or change.
 */
package com.solviza.function;

public class FunctionConstant {

    public static boolean PUBLIS_TJX = false;

    //视频开关
    public static boolean VIDEO_SHOW = true;
}
