/* Stand-in for AMap's 3D map SDK (com.amap.api:3dmap), whose renderer is native and can't run on the JVM. */
package com.autonavi.amap.mapcore;

/**
 * Conversions between longitude/latitude and P20 world pixels (Web Mercator at zoom 20).
 */
public class MapProjection {

    public MapProjection() {
    }

    public static void lonlat2Geo(double lon, double lat, IPoint point) {
        VirtualEarthProjection.latLongToPixels(lat, lon, VirtualEarthProjection.MAXZOOMLEVEL, point);
    }

    public static void geo2LonLat(int x, int y, DPoint result) {
        DPoint p = VirtualEarthProjection.pixelsToLatLong((long) x, (long) y, VirtualEarthProjection.MAXZOOMLEVEL);
        result.x = p.x;
        result.y = p.y;
    }
}
