package com.solviza.utils;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

public class PermissionUtils {

    private static final String TAG = "PermissionUtils";
    private static String[] albumalPermission = {
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.ACCESS_NETWORK_STATE,
            Manifest.permission.VIBRATE};

    /**
     * 检查相册权限
     *
     * @param context 应用上下文环境
     * @return 返回是否已授予全部权限
     */
    public static boolean openPhotoAlbumalPermission(Context context) {

        // A null context counts as not granted.
        if (context == null) {
            return false;
        }

        // A null or empty permission list also counts as not granted, never as trivially granted.
        if (albumalPermission == null || albumalPermission.length == 0) {
            return false;
        }

        // Stops at the first permission not granted, so the result is true only when every listed
        // permission is granted.
        for (int i = 0; i < albumalPermission.length; i++) {
            if (ContextCompat.checkSelfPermission(context, albumalPermission[i]) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /**
     * 检查相册权限
     *
     * @param context           应用上下文环境
     * @param AlbumalPermission 权限
     * @return 返回是否已授予全部权限
     */
    public static boolean openPhotoAlbumalPermission(Context context, String[] AlbumalPermission) {
        // The given array stands in for the shared static list during this check only, so the
        // one-argument form keeps checking the four defaults.
        String[] defaults = albumalPermission;
        albumalPermission = AlbumalPermission;
        try {
            return openPhotoAlbumalPermission(context);
        } finally {
            albumalPermission = defaults;
        }
    }

    /**
     * 检查通用权限 和 openPhotoAlbumalPermission 作用一样
     *
     * @param context           应用上下文环境
     * @param AlbumalPermission 权限
     * @return 返回是否已授予全部权限
     */
    public static boolean commonPermission(Context context, String[] AlbumalPermission) {
        return openPhotoAlbumalPermission(context, AlbumalPermission);
    }

}
