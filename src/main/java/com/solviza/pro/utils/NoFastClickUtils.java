package com.solviza.pro.utils;

import android.os.SystemClock;

/** Drops repeated taps: a tap within 800 ms of the last accepted one counts as a fast click. */
public final class NoFastClickUtils {

    private static final long MIN_CLICK_DELAY_TIME = 800;
    private static long lastClickTime;

    private NoFastClickUtils() {
    }

    /** True when this tap comes too soon after the last accepted one (and is to be ignored). */
    public static synchronized boolean isFastClick() {
        long now = SystemClock.elapsedRealtime();
        if (lastClickTime != 0 && now - lastClickTime < MIN_CLICK_DELAY_TIME) {
            return true;
        }
        lastClickTime = now;
        return false;
    }
}
