/*
 * Static logging wrappers over android.util.Log that do nothing until isShow is set to true. Long
 * messages are split into pieces: d(String) uses 2001-character pieces, and logLzg uses pieces of
 * showLength characters with each piece's offset added to its tag.
 */
package com.solviza.base.manager;

import android.util.Log;

public class LogUtils {

    private static String TAG = "back";
    public static boolean isShow;
    private static String TAG_LZG = "back";

    public static void d(String msg) {
        if (!isShow) return;
        // For a 4500-character message, the loop logs characters 0–2001 and 2001–4002, and the
        // remaining 498 are logged by the line after it.
        if (msg.length() > 2001) {
            while (msg.length() > 2001) {
                Log.i(TAG, msg.substring(0, 2001));
                msg = msg.substring(2001);
            }
        }
        Log.i(TAG, msg);
        saveLog(null, msg);
    }

    public static void e(String TAG, String msg) {
        if (!isShow) return;
        // The tag is wrapped in runs of colons.
        Log.e(":::::::::" + TAG + ":::::::", msg);
    }

    public static void i(String TAG, String msg) {
        if (!isShow) return;
        Log.i(TAG, msg);
    }

    public static void logLzg(String msg) {
        logLzg(null, msg);
    }

    public static void v(String TAG, String msg) {
        if (!isShow) return;
        Log.v(TAG, msg);
    }

    public static void w(String TAG, String msg) {
        if (!isShow) return;
        Log.w(TAG, msg);
    }

    public static void logLzg(Class aClass, String msg) {
        if (!isShow) return;
        if (msg.length() > showLength) {
            // With showLength 3000, a 7000-character message is logged under tags "back0",
            // "back3000" and "back6000", holding 3000, 3000 and 1000 characters.
            for (int i = 0; i < msg.length(); i = i + showLength) {
                if (i + showLength < msg.length())
                    Log.i(TAG_LZG + i, msg.substring(i, i + showLength));
                else
                    Log.i(TAG_LZG + i, msg.substring(i, msg.length()));
            }
        } else {
            Log.i(TAG_LZG, msg);
        }
        saveLog(aClass, msg);
    }

    static int showLength = 3000;

    /**
     * Despite the name, this logs at error level under the fixed TAG.
     */
    public static void d(Class aClass, String msg) {
        if (!isShow) return;
        Log.e(TAG, msg);
        saveLog(aClass, msg);
    }

    public static void d(String TAG, String msg) {
        if (!isShow) return;
        Log.d(TAG, msg);
    }

    private static void saveLog(Class aClass, String content) {
    }
}
