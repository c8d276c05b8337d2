/*
 * Serializable query carrying the current user's id plus a longitude/latitude pair, either passed
 * in as strings or read from the app's stored location; name is set by neither constructor.
 */
package com.solviza.bean.home;

import com.amap.api.location.AMapLocation;
import com.solviza.base.manager.AppManager;
import com.solviza.manager.UserManager;

import java.io.Serializable;

public class HomeCenterListBeanQuery implements Serializable {
    public String znId;
    public String name;
    public String lon;
    public String lat;

    public HomeCenterListBeanQuery(String lon, String lat) {
        this.lon = lon;
        this.lat = lat;
        this.znId = UserManager.getInstance().getUserId();
    }

    public HomeCenterListBeanQuery() {
        AMapLocation location = AppManager.getInstance().getLocation();
        // With no stored location, lat and lon stay null while znId is still filled in.
        if (location != null) {
            // Appending "" turns each double into its decimal string, e.g. 31.25 becomes "31.25".
            this.lat = location.getLatitude() + "";
            this.lon = location.getLongitude() + "";
        }
        this.znId = UserManager.getInstance().getUserId();

    }
}
