/* Stand-in for AMap's 3D map SDK (com.amap.api:3dmap), whose renderer is native and can't run on the JVM. */
package com.autonavi.amap.mapcore;

import android.graphics.Point;

/**
 * Web Mercator ("Virtual Earth") projection with 256-pixel tiles: the world is
 * 256 * 2^zoom pixels square, x grows east from longitude -180 and y grows south from
 * latitude 85.0511287798.
 */
public class VirtualEarthProjection {

    public static final int MAXZOOMLEVEL = 20;
    public static final int PIXELS_PER_TILE = 256;
    public static final double MIN_LATITUDE = -85.0511287798d;
    public static final double MAX_LATITUDE = 85.0511287798d;
    public static final double MIN_LONGITUDE = -360.0d;
    public static final double MAX_LONGITUDE = 360.0d;
    public static final int EARTH_RADIUS_IN_METERS = 6378137;
    public static final int TILE_SPLIT_LEVEL = 0;
    public static final double EARTH_CIRCUMFERENCE_IN_METERS = 2 * Math.PI * EARTH_RADIUS_IN_METERS;

    public VirtualEarthProjection() {
    }

    public static double clip(double n, double minValue, double maxValue) {
        return Math.min(Math.max(n, minValue), maxValue);
    }

    /**
     * The world's width and height in pixels at a zoom level.
     */
    public static double mapSize(double zoom) {
        return PIXELS_PER_TILE * Math.pow(2, zoom);
    }

    public static double longitudeToX(double longitude, double mapSize) {
        return (clip(longitude, MIN_LONGITUDE, MAX_LONGITUDE) + 180.0) / 360.0 * mapSize;
    }

    public static double latitudeToY(double latitude, double mapSize) {
        double lat = clip(latitude, MIN_LATITUDE, MAX_LATITUDE);
        double sinLat = Math.sin(Math.toRadians(lat));
        return (0.5 - Math.log((1 + sinLat) / (1 - sinLat)) / (4 * Math.PI)) * mapSize;
    }

    public static double xToLongitude(double x, double mapSize) {
        return x / mapSize * 360.0 - 180.0;
    }

    public static double yToLatitude(double y, double mapSize) {
        double n = Math.PI - 2 * Math.PI * y / mapSize;
        return Math.toDegrees(Math.atan(Math.sinh(n)));
    }

    /**
     * Coordinates given in 1/3,600,000 degree: the first is the longitude, the second the
     * latitude.
     */
    public static Point latLongToPixels(int longitude3600000, int latitude3600000, int levelOfDetail) {
        return latLongToPixels(latitude3600000 / 3600000.0, longitude3600000 / 3600000.0, levelOfDetail);
    }

    /**
     * Zoom-20 ("P20") world pixels of a position, truncated, computed as the SDK does; the SDK
     * uses zoom 20 whatever level is passed, and so does this.
     */
    public static Point latLongToPixels(double latitude, double longitude, int levelOfDetail) {
        Point point = new Point();
        latLongToPixels(latitude, longitude, levelOfDetail, point);
        return point;
    }

    public static void latLongToPixels(double latitude, double longitude, int levelOfDetail, Point out) {
        double lat = clip(latitude, MIN_LATITUDE, MAX_LATITUDE);
        double lon = clip(longitude, MIN_LONGITUDE, MAX_LONGITUDE);
        double mx = EARTH_RADIUS_IN_METERS * (lon * 0.017453292519943295d);
        double sinLat = Math.sin(lat * 0.017453292519943295d);
        double my = EARTH_RADIUS_IN_METERS * Math.log((1 + sinLat) / (1 - sinLat)) / 2.0;
        out.x = (int) ((2.0037508E7d + mx) / 0.14929106831550598d);
        out.y = (int) ((2.0037508E7d - my) / 0.14929106831550598d);
    }

    /** As {@link #latLongToPixels(double, double, int)} without truncation. */
    public static DPoint latLongToPixelsDouble(double latitude, double longitude, int levelOfDetail) {
        double lat = clip(latitude, MIN_LATITUDE, MAX_LATITUDE);
        double lon = clip(longitude, MIN_LONGITUDE, MAX_LONGITUDE);
        double mx = EARTH_RADIUS_IN_METERS * (lon * 0.017453292519943295d);
        double sinLat = Math.sin(lat * 0.017453292519943295d);
        double my = EARTH_RADIUS_IN_METERS * Math.log((1 + sinLat) / (1 - sinLat)) / 2.0;
        return DPoint.obtain((2.0037508E7d + mx) / 0.14929106831550598d, (2.0037508E7d - my) / 0.14929106831550598d);
    }

    /** The position of zoom-20 pixels: x is the longitude, y the latitude. */
    public static DPoint pixelsToLatLong(long pixelX, long pixelY, int levelOfDetail) {
        return pixelsToLatLong((double) pixelX, (double) pixelY, levelOfDetail);
    }

    public static DPoint pixelsToLatLong(double pixelX, double pixelY, int levelOfDetail) {
        double mx = pixelX * 0.14929106831550598d - 2.0037508E7d;
        double my = 2.0037508E7d - pixelY * 0.14929106831550598d;
        double e = Math.exp(my / EARTH_RADIUS_IN_METERS * 2.0);
        DPoint point = DPoint.obtain();
        point.x = Math.toDegrees(mx / EARTH_RADIUS_IN_METERS);
        point.y = Math.toDegrees(Math.asin((e - 1) / (e + 1)));
        return point;
    }
}
