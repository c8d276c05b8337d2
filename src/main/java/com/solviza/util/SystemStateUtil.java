package com.solviza.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.provider.Settings;

import com.blankj.utilcode.util.NetworkUtils;

/**
 * Device and system facts reported with feedback, login and privacy records.
 */
public final class SystemStateUtil {

    private SystemStateUtil() {
    }

    /**
     * The device's Android id (no telephony permission needed); "" when it cannot be read.
     */
    @SuppressLint("HardwareIds")
    public static String getDeviceId(Context context) {
        try {
            String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
            return id == null ? "" : id;
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * The Android release, e.g. "14".
     */
    public static String getSystemVersion() {
        return Build.VERSION.RELEASE;
    }

    public static String getSystemModel() {
        return Build.MODEL;
    }

    public static String getDeviceBrand() {
        return Build.BRAND;
    }

    /**
     * The current connection: "WIFI", "5G", "4G", "3G", "2G", "ETHERNET", "UNKNOWN" or "NONE".
     */
    public static String getNetworkStateName(Context context) {
        NetworkUtils.NetworkType type;
        try {
            type = NetworkUtils.getNetworkType();
        } catch (Exception e) {
            return "UNKNOWN";
        }
        switch (type) {
            case NETWORK_WIFI:
                return "WIFI";
            case NETWORK_5G:
                return "5G";
            case NETWORK_4G:
                return "4G";
            case NETWORK_3G:
                return "3G";
            case NETWORK_2G:
                return "2G";
            case NETWORK_ETHERNET:
                return "ETHERNET";
            case NETWORK_NO:
                return "NONE";
            default:
                return "UNKNOWN";
        }
    }
}
