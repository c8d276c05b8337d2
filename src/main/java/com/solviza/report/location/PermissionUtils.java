/*
 * Static checks against Android system state. The checks cover whether the location mode is on,
 * whether the GPS and network providers are enabled, and whether a single named permission is
 * granted to this app. LocationReportEvent uses their results as span data and as success rules.
 */
package com.solviza.report.location;

import android.content.Context;
import android.location.LocationManager;
import android.provider.Settings;

import androidx.core.content.PermissionChecker;

public class PermissionUtils {
    /**
     * 检查GPS是否开启
     */
    public static boolean isGpsProviderEnabled(Context context) {
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        // 通过GPS卫星定位
        boolean gps = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        return gps;
    }

    public static boolean isNetworkProviderEnabled(Context context) {
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        // 通过网络定位
        boolean network = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        return network;
    }

    /**
     * 检查定位总开关是否打开
     *
     * @param context
     * @return 定位总开关是否开启
     */
    public static boolean isLocationServiceOpen(Context context) {
        try {
            // Reads LOCATION_MODE from secure settings, defaulting to LOCATION_MODE_OFF when the
            // setting is absent. Any exception also yields false.
            int locationMode = Settings.Secure.getInt(context.getContentResolver(), Settings.Secure.LOCATION_MODE, Settings.Secure.LOCATION_MODE_OFF);
            return locationMode != Settings.Secure.LOCATION_MODE_OFF;
        } catch (Exception e) {
        }
        return false;
    }

    /**
     * 判断是否授权成功了
     */
    public static boolean selfPermissionGranted(Context context, String perm) {
        // Compares the checker result with PERMISSION_GRANTED, so every other result reads as not
        // granted.
        return PermissionChecker.checkSelfPermission(context, perm) == PermissionChecker.PERMISSION_GRANTED;
    }
}
