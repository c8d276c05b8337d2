/* Stand-in for AMap's 3D map SDK (com.amap.api:3dmap), whose renderer is native and can't run on the JVM. */
package com.amap.api.maps;

import android.graphics.Point;
import android.graphics.PointF;

import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.VisibleRegion;

/**
 * Converts between positions and the map view's screen pixels with the map's current camera
 * (Web Mercator, 256-pixel tiles, turned by the bearing; tilt is not shown).
 */
public class Projection {

    private final AMap map;

    Projection(AMap map) {
        this.map = map;
    }

    public LatLng fromScreenLocation(Point point) {
        return point == null ? null : map.fromScreenLocation(point.x, point.y);
    }

    public Point toScreenLocation(LatLng latLng) {
        if (latLng == null) {
            return null;
        }
        PointF p = map.toScreenLocation(latLng);
        return new Point(Math.round(p.x), Math.round(p.y));
    }

    /**
     * Planar map coordinates: zoom-20 world pixels relative to the camera target (x east,
     * y south).
     */
    public PointF toMapLocation(LatLng latLng) {
        if (latLng == null) {
            return null;
        }
        double[] p = MapMath.toWorld(latLng, 20);
        double[] c = MapMath.toWorld(map.getCameraPosition().target, 20);
        return new PointF((float) (p[0] - c[0]), (float) (p[1] - c[1]));
    }

    public PointF toOpenGLLocation(LatLng latLng) {
        return toMapLocation(latLng);
    }

    /** Screen pixels as map coordinate units (see {@link #toMapLocation}). */
    public float toOpenGLWidth(int pixels) {
        return (float) (pixels * Math.pow(2, 20 - map.getCameraPosition().zoom));
    }

    public VisibleRegion getVisibleRegion() {
        int w = map.getMapWidth();
        int h = map.getMapHeight();
        LatLng nearLeft = map.fromScreenLocation(0, h);
        LatLng nearRight = map.fromScreenLocation(w, h);
        LatLng farLeft = map.fromScreenLocation(0, 0);
        LatLng farRight = map.fromScreenLocation(w, 0);
        LatLngBounds bounds = LatLngBounds.builder().include(nearLeft).include(nearRight).include(farLeft).include(farRight).build();
        return new VisibleRegion(nearLeft, nearRight, farLeft, farRight, bounds);
    }

    /** The bounds the map view would show centred on the point at the zoom (north up). */
    public LatLngBounds getMapBounds(LatLng center, float zoom) {
        if (center == null) {
            return null;
        }
        double[] c = MapMath.toWorld(center, zoom);
        double hw = map.getMapWidth() / 2.0;
        double hh = map.getMapHeight() / 2.0;
        LatLng sw = MapMath.fromWorld(c[0] - hw, c[1] + hh, zoom);
        LatLng ne = MapMath.fromWorld(c[0] + hw, c[1] - hh, zoom);
        return new LatLngBounds(sw, ne);
    }
}
