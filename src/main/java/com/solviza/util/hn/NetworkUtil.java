/*
 * Checks for a connected active network through ConnectivityManager.
 */
package com.solviza.util.hn;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Connection state.
 */
public final class NetworkUtil {

    private NetworkUtil() {
    }

    /**
     * Whether a network connection is up.
     */
    @SuppressWarnings("deprecation")
    public static boolean isNetworkActive(Context context) {
        // A null context returns false instead of throwing.
        if (context == null) {
            return false;
        }
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager == null) {
            return false;
        }
        // Null means no active network. isConnected rules out one that is still connecting.
        NetworkInfo info = manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
