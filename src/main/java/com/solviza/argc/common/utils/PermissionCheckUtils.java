/*
 * Checks against the application context whether a location permission is granted, accepting
 * coarse location in place of fine.
 */
package com.solviza.argc.common.utils;

import android.Manifest;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.Utils;

/**
 * 权限检查
 */
public final class PermissionCheckUtils {

    private PermissionCheckUtils() {
    }

    /**
     * 是否已授予给定的定位权限。申请精确定位时，用户只给了大致位置（ACCESS_COARSE_LOCATION）也算已授予，
     * 因为系统允许用户把精确定位降级为大致位置，定位仍可进行。
     */
    public static boolean checkLocationsPermission(String permission) {
        if (TextUtils.isEmpty(permission)) {
            return false;
        }
        if (isGranted(permission)) {
            return true;
        }
        // Trace: FINE requested, fine denied and coarse granted gives true; COARSE requested and
        // denied gives false, since there is no fallback in that direction.
        return Manifest.permission.ACCESS_FINE_LOCATION.equals(permission)
                && isGranted(Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    private static boolean isGranted(String permission) {
        // Uses the application from Utils.getApp(), so callers need no Context.
        return ContextCompat.checkSelfPermission(Utils.getApp(), permission) == PackageManager.PERMISSION_GRANTED;
    }
}
