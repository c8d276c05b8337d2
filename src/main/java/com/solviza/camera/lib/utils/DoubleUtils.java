/*
 * Debounces taps across the whole process: returns true for calls within 800 ms of the last
 * accepted call, and only accepted calls reset the timer.
 */
package com.solviza.camera.lib.utils;

public class DoubleUtils {
    private static long lastClickTime;
    private static final long TIME=800;

    public static boolean isFastDoubleClick() {
        long time = System.currentTimeMillis();
        long timeD = time - lastClickTime;
        if (timeD < TIME) {
            return true;
        }
        lastClickTime = time;
        return false;
    }
}
