/*
 * Static checks of device state used around locating: whether the active network is a connected
 * mobile link, whether the GPS provider or Wi-Fi is turned on, whether a GPS provider exists at
 * all, and whether both locate permissions are granted. There is also a helper that drains an
 * InputStream into a byte array. Each check returns false when the system service it needs is
 * unavailable.
 */
package com.solviza.map.locate;

import android.content.Context;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiManager;

import androidx.core.content.PermissionChecker;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;

public class LocateUtils {

    //获取是否开启数据网络
    public static boolean isCellEnabled(Context context) {
        boolean network = false;
        ConnectivityManager mConnectivityManager = (ConnectivityManager)
                context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (mConnectivityManager != null) {
            NetworkInfo info = mConnectivityManager.getActiveNetworkInfo();
                //当前网络可用，并且可能需要连接。
                if (info != null && info.getType() == ConnectivityManager.TYPE_MOBILE
                    && info.isConnected()) {
                network = true;
            }
        }
        return network;
    }

    /**
     * Check GPS
     *
     * @param context app context
     * @return true if gps enabled.
     */
    public static boolean isGpsEnabled(Context context) {
        LocationManager locationManager = (LocationManager) context.
                getSystemService(Context.LOCATION_SERVICE);

        // Reports whether the user has the GPS provider switched on, not whether a fix is
        // currently available.
        return locationManager != null
                && locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
    }

    /**
     * Check WIFI
     *
     * @param context app context
     * @return true if wifi enabled.
     */
    public static boolean isWifiEnabled(Context context) {
        WifiManager wifiManager = (WifiManager) context.getApplicationContext()
                .getSystemService(Context.WIFI_SERVICE);

        return wifiManager != null && wifiManager.isWifiEnabled();
    }

    public static byte[] toByteArray(InputStream from) throws IOException {
        // The outer finally closes the source stream whether reading succeeds or throws, so the
        // caller hands ownership of the stream to this method.
        try {
            byte[] buf = new byte[8192];
            try (ByteArrayOutputStream to = new ByteArrayOutputStream()) {
                int r;
                // read returns -1 at end of stream. Only the r bytes actually read are copied, so
                // a short final read does not append leftover data from the buffer.
                while ((r = from.read(buf)) != -1) {
                    to.write(buf, 0, r);
                }
                return to.toByteArray();
            }
        } finally {
            from.close();
        }
    }

    /**
     * 是否有GPS模块
     *
     * @return true: 有GPS模块、导航； false 无GPS模块
     */
    public boolean hasGPSDevice(Context context) {
        LocationManager locationManager =
                (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        if (locationManager == null)
            return false;
        List<String> providers = locationManager.getAllProviders();
        if (providers == null)
            return false;
        // Tests whether the provider exists, not whether it is enabled; isGpsEnabled covers the
        // enabled case.
        return providers.contains(LocationManager.GPS_PROVIDER);
    }

    public static boolean isLocatePermissionGranted(Context context) {
        // Requires both fine and coarse location; if either is missing the result is false.
        return isPermissionGranted(context, Locate.LOCATE_PERMISSIONS[0]) &&
               isPermissionGranted(context, Locate.LOCATE_PERMISSIONS[1]);
    }

    public static boolean isPermissionGranted(Context context, String permission) {
        return PermissionChecker.checkSelfPermission(
                context, permission) == PermissionChecker.PERMISSION_GRANTED;
    }

}
