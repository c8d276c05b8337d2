/*
 * Static helpers around AMap locations: a fixed fallback location, JSON output that leaves out two
 * altitude fields, and saving a new fix to both AppManager and CUserService.
 */
package com.solviza.base.manager;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.serializer.SimplePropertyPreFilter;
import com.amap.api.location.AMapLocation;
import com.amap.api.maps.model.LatLng;
import com.solviza.pro.map.CUserService;
import com.solviza.ui.pro.patrol.event.MyLocationEvent;

public class LocationTools implements ITools {
    /**
     * Builds a new object on each call with Beijing's province, city, district, code and
     * coordinates filled in. It is not a real fix.
     */
    public static AMapLocation getDefLocation() {
        AMapLocation location = new AMapLocation("");
        location.setProvince("北京市");
        location.setCity("北京市");
        double mLatitude = 39.9049662090001;
        double mLongitude = 116.391358342;
        location.setLongitude(mLongitude);//经度
        location.setLatitude(mLatitude);//纬度
        location.setDistrict("东城区");
        location.setCityCode("110000");
        return location;
    }

    /**
     * Serializes whatever location AppManager last saved.
     */
    public static String safeAMapLocationToJson() {
        AMapLocation mLocation = AppManager.getInstance().getLocation();
        return safeAMapLocationToJson(mLocation);
    }

    public static String safeAMapLocationToJson(AMapLocation aMapLocation) {
        // The filter excludes the two named altitude properties from the JSON; all other
        // properties are written.
        SimplePropertyPreFilter filter = new SimplePropertyPreFilter(AMapLocation.class);
        filter.getExcludes().add("mslAltitudeAccuracyMeters");
        filter.getExcludes().add("mslAltitudeMeters");
        return JSON.toJSONString(aMapLocation, filter);
    }

    public static void printAMapLocation(AMapLocation aMapLocation) {
    }

    public static void saveLocation(AMapLocation aMapLocation) {
        // Null is ignored and never saved. The pro maps (measuring, patrol) start from the same last fix.
        if (aMapLocation != null) {
            AppManager
                .getInstance()
                .saveLocation(aMapLocation);
            // Passes on the latitude, longitude, address and ad code of the same fix as a
            // MyLocationEvent.
            CUserService.setMyLocation(new MyLocationEvent(new LatLng(aMapLocation.getLatitude(),
                    aMapLocation.getLongitude()), aMapLocation.getAddress(), aMapLocation.getAdCode()));
        }
    }


}
