package com.solviza.argc.land.creator.utils;

import android.os.SystemClock;

import com.blankj.utilcode.util.ToastUtils;

/**
 * 防止按钮重复点击: a second click on the same key within {@link #MIN_CLICK_INTERVAL} ms counts as a
 * fast double click and should be ignored.
 */
public final class BtnAvoidDupClickUtils {

    public static final long MIN_CLICK_INTERVAL = 1000;
    private static final int DEFAULT_KEY = -1;

    private static long sLastClickTime;
    private static int sLastKey = DEFAULT_KEY;

    private BtnAvoidDupClickUtils() {
    }

    public static boolean isFastDoubleClick() {
        return isFastDoubleClick(DEFAULT_KEY);
    }

    /**
     * Like {@link #isFastDoubleClickNoToast(int)}, and tells the user when the click is ignored.
     */
    public static boolean isFastDoubleClick(int key) {
        boolean fast = isFastDoubleClickNoToast(key);
        if (fast) {
            ToastUtils.showShort("请勿重复点击");
        }
        return fast;
    }

    /**
     * @param key identifies the button (usually its view id)
     * @return true when the same key was clicked less than MIN_CLICK_INTERVAL ms ago
     */
    public static synchronized boolean isFastDoubleClickNoToast(int key) {
        long now = SystemClock.elapsedRealtime();
        boolean fast = key == sLastKey && now - sLastClickTime < MIN_CLICK_INTERVAL;
        sLastKey = key;
        sLastClickTime = now;
        return fast;
    }
}
