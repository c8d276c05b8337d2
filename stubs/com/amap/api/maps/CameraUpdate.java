/* Stand-in for AMap's 3D map SDK (com.amap.api:3dmap), whose renderer is native and can't run on the JVM. */
package com.amap.api.maps;

import android.graphics.Point;
import android.graphics.PointF;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;

/**
 * A camera change made by {@link CameraUpdateFactory}; the map works out the new camera from the
 * current one and its size.
 */
public final class CameraUpdate {

    enum Type {
        ZOOM_BY, ZOOM_TO, SCROLL_BY, NEW_CAMERA_POSITION, NEW_LATLNG, NEW_LATLNG_ZOOM,
        CHANGE_BEARING, CHANGE_TILT, BOUNDS_PADDING, BOUNDS_SIZE, BOUNDS_RECT
    }

    final Type type;
    float amount;
    float amountY;
    Point focus;
    CameraPosition position;
    LatLng latLng;
    LatLngBounds bounds;
    int width;
    int height;
    int padding;
    int left;
    int right;
    int top;
    int bottom;

    CameraUpdate(Type type) {
        this.type = type;
    }

    /**
     * The camera after this update for a map at {@code current} showing {@code map}'s view.
     */
    CameraPosition resolve(CameraPosition current, AMap map) {
        LatLng target = current.target;
        float zoom = current.zoom;
        float tilt = current.tilt;
        float bearing = current.bearing;
        switch (type) {
            case ZOOM_BY:
                if (focus != null) {
                    LatLng geo = map.fromScreenLocation(focus.x, focus.y);
                    float newZoom = map.clampZoom(zoom + amount);
                    PointF centre = map.screenCenter();
                    double[] world = MapMath.toWorld(geo, newZoom);
                    double[] d = MapMath.unrotate(focus.x - centre.x, focus.y - centre.y, bearing);
                    return new CameraPosition(MapMath.fromWorld(world[0] - d[0], world[1] - d[1], newZoom), newZoom, tilt, bearing);
                }
                return new CameraPosition(target, zoom + amount, tilt, bearing);
            case ZOOM_TO:
                return new CameraPosition(target, amount, tilt, bearing);
            case SCROLL_BY: {
                PointF centre = map.screenCenter();
                return new CameraPosition(map.fromScreenLocation(centre.x + amount, centre.y + amountY), zoom, tilt, bearing);
            }
            case NEW_CAMERA_POSITION:
                if (position == null) {
                    return current;
                }
                return new CameraPosition(position.target != null ? position.target : target, position.zoom, position.tilt, position.bearing);
            case NEW_LATLNG:
                return new CameraPosition(latLng != null ? latLng : target, zoom, tilt, bearing);
            case NEW_LATLNG_ZOOM:
                return new CameraPosition(latLng != null ? latLng : target, amount, tilt, bearing);
            case CHANGE_BEARING:
                return new CameraPosition(target, zoom, tilt, amount);
            case CHANGE_TILT:
                return new CameraPosition(target, zoom, amount, bearing);
            case BOUNDS_PADDING:
                return fit(map, map.getMapWidth(), map.getMapHeight(), padding, padding, padding, padding, current);
            case BOUNDS_SIZE:
                return fit(map, width, height, padding, padding, padding, padding, current);
            case BOUNDS_RECT:
                return fit(map, map.getMapWidth(), map.getMapHeight(), left, right, top, bottom, current);
            default:
                return current;
        }
    }

    /**
     * The camera (north up, no tilt) that shows the bounds inside the box of a w x h view left
     * after the paddings, centred in that box.
     */
    private CameraPosition fit(AMap map, int w, int h, int l, int r, int t, int b, CameraPosition current) {
        if (bounds == null || bounds.southwest == null || bounds.northeast == null) {
            return current;
        }
        // Fitting is done here in Java on Web Mercator pixels at zoom 0, taking the zoom as log2
        // of the free box size over the bounds size, where the SDK works the camera out in its
        // native engine.
        double x0 = MapMath.lngToX(bounds.southwest.longitude, 0);
        double x1 = MapMath.lngToX(bounds.northeast.longitude, 0);
        if (x1 < x0) {
            x1 += MapMath.TILE;
        }
        double y0 = MapMath.latToY(bounds.northeast.latitude, 0);
        double y1 = MapMath.latToY(bounds.southwest.latitude, 0);
        double availW = Math.max(1, w - l - r);
        double availH = Math.max(1, h - t - b);
        double dx = x1 - x0;
        double dy = y1 - y0;
        float zoom;
        if (dx <= 0 && dy <= 0) {
            zoom = map.getMaxZoomLevel();
        } else {
            double zx = dx > 0 ? Math.log(availW / dx) / Math.log(2) : Double.MAX_VALUE;
            double zy = dy > 0 ? Math.log(availH / dy) / Math.log(2) : Double.MAX_VALUE;
            zoom = (float) Math.min(zx, zy);
        }
        zoom = map.clampZoom(zoom);
        double scale = Math.pow(2, zoom);
        double cx = (x0 + x1) / 2 * scale;
        double cy = (y0 + y1) / 2 * scale;
        // Shift so the bounds' centre lands on the centre of the padded box.
        PointF centre = map.screenCenter();
        double boxX = l + availW / 2 - (w == map.getMapWidth() ? centre.x : w / 2.0);
        double boxY = t + availH / 2 - (h == map.getMapHeight() ? centre.y : h / 2.0);
        return new CameraPosition(MapMath.fromWorld(cx - boxX, cy - boxY, zoom), zoom, 0f, 0f);
    }
}
