/*
 * debug() is true only while both DEBUG and ApiCenter.debug are true; DEBUG is copied from
 * ApiCenter.debug once, at class initialization.
 */
package com.solviza.argcx.evvilor.sdk.config;

import com.solviza.argc.http.ApiCenter;

public class MapEvvilorDebugConfig {

    public static boolean DEBUG = ApiCenter.debug;

    public static boolean debug() {
        return DEBUG && ApiCenter.debug;
    }
}
