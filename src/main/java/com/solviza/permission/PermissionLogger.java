/*
 * Static helpers that write info-level Android log lines about permission results, each only when
 * Debug.debug() returns true; the handle argument is accepted but not read.
 */
package com.solviza.permission;

import android.util.Log;

import com.solviza.Debug;

public final class PermissionLogger<T, R> {
    public static void logPermissionDenied(PermissionSeriesHandle handle) {
        if (Debug.debug())
            Log.i("权限", "权限被拒绝!!!!");
    }

    public static void logDeniedCount(PermissionSeriesHandle handle, int count) {
        if (Debug.debug())
            Log.i("权限", "拒绝权限个数[" + count + "]");
    }

    public static void logAllGranted(PermissionSeriesHandle handle) {
        if (Debug.debug())
            Log.i("权限", "所有权限通行!!!!");
    }
}
