/*
 * Wraps android.util.Log for the push package. Each of d, i and e checks Debug.debug() on every
 * call and forwards the tag and message unchanged.
 */
package com.solviza.jpush;

import android.util.Log;

import com.solviza.Debug;

/**
 * The push code's log: written only in debug builds.
 */
final class Logger {

    private Logger() {
    }

    static void d(String tag, String msg) {
        if (Debug.debug()) {
            Log.d(tag, msg);
        }
    }

    static void i(String tag, String msg) {
        if (Debug.debug()) {
            Log.i(tag, msg);
        }
    }

    static void e(String tag, String msg) {
        if (Debug.debug()) {
            Log.e(tag, msg);
        }
    }
}
