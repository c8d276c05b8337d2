package com.solviza.util;

import android.os.SystemClock;

/**
 * Tells a repeated click apart: a click on the same button within {@link #MIN_CLICK_DELAY_TIME}
 * ms of the previous one counts as a double click.
 */
public final class BtnAvoidDupClickUtils {

    public static final long MIN_CLICK_DELAY_TIME = 800;

    private static long sLastClickTime;
    private static int sLastButtonId = -1;

    private BtnAvoidDupClickUtils() {
    }

    /**
     * Any two clicks (whatever was clicked) in quick succession.
     */
    public static boolean isFastDoubleClick() {
        return isFastDoubleClick(-1);
    }

    /**
     * Two clicks on the button {@code buttonId} in quick succession. A click on another button is
     * never a double click.
     */
    public static synchronized boolean isFastDoubleClick(int buttonId) {
        long now = SystemClock.elapsedRealtime();
        boolean fast = sLastButtonId == buttonId && now - sLastClickTime < MIN_CLICK_DELAY_TIME;
        sLastButtonId = buttonId;
        sLastClickTime = now;
        return fast;
    }
}
