/*
 * Static fallbacks for OkHttpClientFactoryExt: no keys, signing on, proxy off.
 */
package com.solviza.argc.http;

import java.util.ArrayList;
import java.util.List;

public final class OkHttpClientFactoryExtDefaults {

    public static List<String> defaultKeys(OkHttpClientFactoryExt self) {
        // A new list is built on each call, so a caller that adds to it does not change what later
        // calls return.
        return new ArrayList<>();
    }

    public static boolean defaultEnableSign(OkHttpClientFactoryExt self) {
        return true;
    }

    public static boolean defaultEnableProxy(OkHttpClientFactoryExt self) {
        return false;
    }
}
