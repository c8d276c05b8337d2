/*
 * Converts a LatLng from a given source coordinate system into AMap's coordinate system, using the
 * SDK's CoordinateConverter.
 */
package com.solviza.argcx.evvilor.sdk.utils;

import com.amap.api.maps.CoordinateConverter;
import com.amap.api.maps.model.LatLng;
import com.blankj.utilcode.util.Utils;

public class EvvilorAMapCoordinateUtil {

    /**
     * 坐标系转换
     *
     * @param coordType 原坐标系
     * @param latLng    经纬度
     */
    public static LatLng convert(CoordinateConverter.CoordType coordType, LatLng latLng) {
        // Each call builds a fresh converter from the application context, so nothing is shared
        // between calls.
        CoordinateConverter coordinateConverter = new CoordinateConverter(Utils.getApp());
        coordinateConverter.from(coordType);
        coordinateConverter.coord(latLng);
        return coordinateConverter.convert();
    }
}
