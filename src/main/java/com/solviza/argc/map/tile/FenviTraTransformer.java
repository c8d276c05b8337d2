package com.solviza.argc.map.tile;

import android.graphics.Point;

/**
 * Web Mercator tile math: which tile (x, y) of zoom z holds a longitude/latitude.
 */
public final class FenviTraTransformer {

    private static final double MAX_LATITUDE = 85.05112878;

    private FenviTraTransformer() {
    }

    /**
     * Tile column and row (origin top-left) of the point at zoom z, clamped to the world.
     */
    public static Point lngLat2TilePoint(double lng, double lat, int z) {
        int n = 1 << Math.max(0, z);
        double clampedLat = Math.max(-MAX_LATITUDE, Math.min(MAX_LATITUDE, lat));
        double latRad = Math.toRadians(clampedLat);
        int x = (int) Math.floor((lng + 180.0) / 360.0 * n);
        int y = (int) Math.floor((1.0 - Math.log(Math.tan(latRad) + 1.0 / Math.cos(latRad)) / Math.PI) / 2.0 * n);
        x = Math.max(0, Math.min(n - 1, x));
        y = Math.max(0, Math.min(n - 1, y));
        return new Point(x, y);
    }
}
