package com.fenvanex.sdk.utils;

import android.util.Log;

/**
 * The SDK's log lines, under the tag "FenvanexSDK" unless one is given.
 */
public final class LogUtils {

    private static final String TAG = "FenvanexSDK";

    private LogUtils() {
    }

    public static void e(String msg) {
        Log.e(TAG, String.valueOf(msg));
    }

    /**
     * An info line under the caller's tag.
     */
    public static void ii(String tag, String msg) {
        Log.i(tag == null ? TAG : tag, String.valueOf(msg));
    }
}
