/* Stand-in for gxsn's coordinate conversion library (com.gxsn.convertlib, private): GCJ-02 to WGS-84 (not served by the registry). */
package com.gxsn.convertlib;

/**
 * Converts between GCJ-02 (the offset coordinates of Chinese maps such as AMap) and WGS-84
 * (GPS). GCJ-02 adds a position-dependent offset inside China; outside China both are equal.
 */
public final class MapCoordinateConverter {

    /** Krasovsky 1940 ellipsoid, on which the offset is computed. */
    private static final double SEMI_MAJOR_AXIS = 6378245.0;
    private static final double ECCENTRICITY_SQUARED = 0.00669342162296594323;
    /** The inverse is solved to this precision in degrees (about a centimetre). */
    private static final double PRECISION = 1e-9;
    private static final int MAX_ITERATIONS = 30;

    private MapCoordinateConverter() {
    }

    /**
     * GCJ-02 to WGS-84. There is no closed form, so the WGS-84 point whose GCJ-02 image is the
     * given point is found by fixed-point iteration.
     */
    public static ConvertLatLngBean gcj02_To_Gps84(double lon, double lat) {
        if (outOfChina(lon, lat)) {
            return new ConvertLatLngBean(lat, lon);
        }
        double wgsLat = lat;
        double wgsLon = lon;
        for (int i = 0; i < MAX_ITERATIONS; i++) {
            double[] gcj = toGcj02(wgsLon, wgsLat);
            double dLat = gcj[1] - lat;
            double dLon = gcj[0] - lon;
            wgsLat -= dLat;
            wgsLon -= dLon;
            if (Math.abs(dLat) < PRECISION && Math.abs(dLon) < PRECISION) {
                break;
            }
        }
        return new ConvertLatLngBean(wgsLat, wgsLon);
    }

    /** WGS-84 to GCJ-02, as {lon, lat}. */
    public static double[] toGcj02(double lon, double lat) {
        if (outOfChina(lon, lat)) {
            return new double[]{lon, lat};
        }
        double dLat = offsetLat(lon - 105.0, lat - 35.0);
        double dLon = offsetLon(lon - 105.0, lat - 35.0);
        double radLat = Math.toRadians(lat);
        double magic = Math.sin(radLat);
        magic = 1 - ECCENTRICITY_SQUARED * magic * magic;
        double sqrtMagic = Math.sqrt(magic);
        dLat = (dLat * 180.0) / ((SEMI_MAJOR_AXIS * (1 - ECCENTRICITY_SQUARED)) / (magic * sqrtMagic) * Math.PI);
        dLon = (dLon * 180.0) / (SEMI_MAJOR_AXIS / sqrtMagic * Math.cos(radLat) * Math.PI);
        return new double[]{lon + dLon, lat + dLat};
    }

    private static double offsetLat(double x, double y) {
        double ret = -100.0 + 2.0 * x + 3.0 * y + 0.2 * y * y + 0.1 * x * y + 0.2 * Math.sqrt(Math.abs(x));
        ret += (20.0 * Math.sin(6.0 * x * Math.PI) + 20.0 * Math.sin(2.0 * x * Math.PI)) * 2.0 / 3.0;
        ret += (20.0 * Math.sin(y * Math.PI) + 40.0 * Math.sin(y / 3.0 * Math.PI)) * 2.0 / 3.0;
        ret += (160.0 * Math.sin(y / 12.0 * Math.PI) + 320 * Math.sin(y * Math.PI / 30.0)) * 2.0 / 3.0;
        return ret;
    }

    private static double offsetLon(double x, double y) {
        double ret = 300.0 + x + 2.0 * y + 0.1 * x * x + 0.1 * x * y + 0.1 * Math.sqrt(Math.abs(x));
        ret += (20.0 * Math.sin(6.0 * x * Math.PI) + 20.0 * Math.sin(2.0 * x * Math.PI)) * 2.0 / 3.0;
        ret += (20.0 * Math.sin(x * Math.PI) + 40.0 * Math.sin(x / 3.0 * Math.PI)) * 2.0 / 3.0;
        ret += (150.0 * Math.sin(x / 12.0 * Math.PI) + 300.0 * Math.sin(x / 30.0 * Math.PI)) * 2.0 / 3.0;
        return ret;
    }

    /** GCJ-02 applies only inside China's bounding box. */
    private static boolean outOfChina(double lon, double lat) {
        return lon < 72.004 || lon > 137.8347 || lat < 0.8293 || lat > 55.8271;
    }
}
