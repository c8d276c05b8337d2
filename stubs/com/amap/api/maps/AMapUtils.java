/* Stand-in for AMap's 3D map SDK (com.amap.api:3dmap), whose renderer is native and can't run on the JVM. */
package com.amap.api.maps;

import com.amap.api.maps.model.LatLng;

import java.util.List;

/**
 * Distance and area on the earth, with the SDK's own formulas and constants.
 */
public class AMapUtils {

    public static final int DRIVING_DEFAULT = 0;
    public static final int DRIVING_SAVE_MONEY = 1;
    public static final int DRIVING_SHORT_DISTANCE = 2;
    public static final int DRIVING_NO_HIGHWAY = 3;
    public static final int DRIVING_AVOID_CONGESTION = 4;
    public static final int DRIVING_NO_HIGHWAY_AVOID_SHORT_MONEY = 5;
    public static final int DRIVING_NO_HIGHWAY_AVOID_CONGESTION = 6;
    public static final int DRIVING_SAVE_MONEY_AVOID_CONGESTION = 7;
    public static final int DRIVING_NO_HIGHWAY_SAVE_MONEY_AVOID_CONGESTION = 8;
    public static final int BUS_TIME_FIRST = 0;
    public static final int BUS_MONEY_LITTLE = 1;
    public static final int BUS_TRANSFER_LITTLE = 2;
    public static final int BUS_WALK_LITTLE = 3;
    public static final int BUS_COMFORT = 4;
    public static final int BUS_NO_SUBWAY = 5;

    private static final double RAD = 0.01745329251994329d;
    private static final double METERS_PER_DEGREE = 111319.49079327357d;

    public AMapUtils() {
    }

    /**
     * Straight-line (chord-based great-circle) distance in meters; 0 for a null point.
     */
    public static float calculateLineDistance(LatLng a, LatLng b) {
        if (a == null || b == null) {
            return 0f;
        }
        double lon1 = a.longitude * RAD;
        double lat1 = a.latitude * RAD;
        double lon2 = b.longitude * RAD;
        double lat2 = b.latitude * RAD;
        double x1 = Math.cos(lat1) * Math.cos(lon1);
        double y1 = Math.cos(lat1) * Math.sin(lon1);
        double z1 = Math.sin(lat1);
        double x2 = Math.cos(lat2) * Math.cos(lon2);
        double y2 = Math.cos(lat2) * Math.sin(lon2);
        double z2 = Math.sin(lat2);
        double chord = Math.sqrt((x1 - x2) * (x1 - x2) + (y1 - y2) * (y1 - y2) + (z1 - z2) * (z1 - z2));
        return (float) (Math.asin(chord / 2.0) * 1.27420015798544E7d);
    }

    /**
     * Area in square meters of the latitude/longitude rectangle with the two corners.
     */
    public static float calculateArea(LatLng leftTop, LatLng rightBottom) {
        if (leftTop == null || rightBottom == null) {
            return 0f;
        }
        double dSin = Math.sin(leftTop.latitude * Math.PI / 180.0) - Math.sin(rightBottom.latitude * Math.PI / 180.0);
        double dLon = (rightBottom.longitude - leftTop.longitude) / 360.0;
        if (dLon < 0) {
            dLon += 1;
        }
        return (float) (2.5560394669790553E14d * dSin * dLon);
    }

    /**
     * Area in square meters of the polygon (at least three points; shoelace formula on a local
     * equirectangular projection).
     */
    public static float calculateArea(List<LatLng> points) {
        if (points == null || points.size() < 3) {
            return 0f;
        }
        double sum = 0;
        int n = points.size();
        for (int i = 0; i < n; i++) {
            LatLng p = points.get(i);
            LatLng q = points.get((i + 1) % n);
            double x1 = p.longitude * METERS_PER_DEGREE * Math.cos(p.latitude * 0.017453292519943295d);
            double y1 = p.latitude * METERS_PER_DEGREE;
            double x2 = q.longitude * METERS_PER_DEGREE * Math.cos(q.latitude * 0.017453292519943295d);
            double y2 = q.latitude * METERS_PER_DEGREE;
            sum += x1 * y2 - x2 * y1;
        }
        return Math.abs((float) (sum / 2.0));
    }
}
