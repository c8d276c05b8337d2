/*
 * Checks whether fine location permission is granted. If it is not, posts a CommMsg carrying
 * Integer.MAX_VALUE on the event bus so a subscriber can react.
 */
package com.solviza.sdk;

import android.Manifest;

import com.solviza.argc.common.utils.PermissionCheckUtils;
import com.solviza.event.hn.CommMsg;
import com.solviza.event.hn.EventBusHelper;

/**
 * 位置权限检测
 */
public class ActiveApplyLocationPermission implements Sdk {

    public static void activeApplyPermission() {
        if (!PermissionCheckUtils.checkLocationsPermission(Manifest.permission.ACCESS_FINE_LOCATION)) {
            EventBusHelper.send(new CommMsg<>(Integer.MAX_VALUE));
        }
    }
}
