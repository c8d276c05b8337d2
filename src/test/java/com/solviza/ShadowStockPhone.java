package com.solviza;

import com.blankj.utilcode.util.DeviceUtils;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.io.File;

/**
 * The root check of the emulated phone. Robolectric's device shares the host's file system, and a Linux host has its
 * own su in /usr/bin, which is no part of an Android phone; the phone's own places (/system, /sbin, /data, /vendor)
 * are looked at as the library does.
 */
@Implements(DeviceUtils.class)
public class ShadowStockPhone {

    @Implementation
    public static boolean isDeviceRooted() {
        String[] locations = {"/system/bin/", "/system/xbin/", "/sbin/", "/system/sd/xbin/", "/system/bin/failsafe/",
                "/data/local/xbin/", "/data/local/bin/", "/data/local/", "/system/sbin/", "/vendor/bin/"};
        for (String location : locations) {
            if (new File(location + "su").exists()) {
                return true;
            }
        }
        return false;
    }
}
