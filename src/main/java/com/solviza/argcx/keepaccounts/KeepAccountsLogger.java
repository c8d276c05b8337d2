/*
 * Logs at error level under one shared tag, and only while the static DEBUG flag is true; DEBUG
 * starts false, so nothing is logged until it is set.
 */
package com.solviza.argcx.keepaccounts;

import android.util.Log;

public class KeepAccountsLogger {
    public static boolean DEBUG;
    public static String TAG = "记账";
    public static void e(String msg) {
        if (DEBUG) {
            Log.e(TAG,  ""+ msg);
        }
    }

    public static void e(String bhw, String msg) {
        if (DEBUG) {
            Log.e(TAG, bhw + ":" + msg);
        }
    }
}
