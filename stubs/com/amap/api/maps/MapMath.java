/* Stand-in for AMap's 3D map SDK (com.amap.api:3dmap), whose renderer is native and can't run on the JVM. */
package com.amap.api.maps;

import com.amap.api.maps.model.LatLng;
import com.autonavi.amap.mapcore.VirtualEarthProjection;

/**
 * Web Mercator world pixels (256 * 2^zoom square) and screen rotation.
 */
final class MapMath {

    static final double TILE = VirtualEarthProjection.PIXELS_PER_TILE;

    private MapMath() {
    }

    static double size(double zoom) {
        return VirtualEarthProjection.mapSize(zoom);
    }

    static double lngToX(double lng, double zoom) {
        return (lng + 180.0) / 360.0 * size(zoom);
    }

    static double latToY(double lat, double zoom) {
        return VirtualEarthProjection.latitudeToY(lat, size(zoom));
    }

    static double[] toWorld(LatLng p, double zoom) {
        return new double[]{lngToX(p.longitude, zoom), latToY(p.latitude, zoom)};
    }

    static LatLng fromWorld(double x, double y, double zoom) {
        double s = size(zoom);
        double lng = x / s * 360.0 - 180.0;
        lng = ((lng + 180.0) % 360.0 + 360.0) % 360.0 - 180.0;
        double yy = Math.max(0, Math.min(s, y));
        return new LatLng(VirtualEarthProjection.yToLatitude(yy, s), lng);
    }

    /** Screen offset of a world offset for a map turned by the bearing (degrees clockwise). */
    static double[] rotate(double dx, double dy, double bearing) {
        if (bearing == 0) {
            return new double[]{dx, dy};
        }
        double r = Math.toRadians(bearing);
        double c = Math.cos(r);
        double s = Math.sin(r);
        return new double[]{dx * c + dy * s, -dx * s + dy * c};
    }

    /** World offset of a screen offset (inverse of {@link #rotate}). */
    static double[] unrotate(double sx, double sy, double bearing) {
        if (bearing == 0) {
            return new double[]{sx, sy};
        }
        double r = Math.toRadians(bearing);
        double c = Math.cos(r);
        double s = Math.sin(r);
        return new double[]{sx * c - sy * s, sx * s + sy * c};
    }

    /** Meters per pixel at a latitude and zoom. */
    static double metersPerPixel(double lat, double zoom) {
        return Math.cos(Math.toRadians(lat)) * VirtualEarthProjection.EARTH_CIRCUMFERENCE_IN_METERS / size(zoom);
    }
}
