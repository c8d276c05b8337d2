/*
 * Holds a log tag and level-named methods; every method body is empty, so calls print nothing and
 * DEBUG is never read.
 */
package com.solviza.argcx.util;

/**
 * Logging helpers; all output is disabled.
 */

public class LogUtils {
    public static final String TAG = "banner_log";
    private static final boolean DEBUG = false;

    public static void v(String s) {
    }

    public static void d(String s) {
    }

    public static void i(String s) {
    }

    public static void w(String s) {
    }

    public static void e(String s) {
    }

}
