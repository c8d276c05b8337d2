/* Stand-in for AMap's 3D map SDK (com.amap.api:3dmap), whose renderer is native and can't run on the JVM. */
package com.amap.api.maps;

import android.graphics.Point;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.autonavi.amap.mapcore.IPoint;

/**
 * Makes {@link CameraUpdate}s for {@code AMap.moveCamera} and {@code animateCamera}.
 */
public final class CameraUpdateFactory {

    public CameraUpdateFactory() {
    }

    public static CameraUpdate zoomIn() {
        return zoomBy(1f);
    }

    public static CameraUpdate zoomOut() {
        return zoomBy(-1f);
    }

    /** Moves the camera by pixels (positive x right, positive y down). */
    public static CameraUpdate scrollBy(float x, float y) {
        CameraUpdate u = new CameraUpdate(CameraUpdate.Type.SCROLL_BY);
        u.amount = x;
        u.amountY = y;
        return u;
    }

    public static CameraUpdate zoomTo(float zoom) {
        CameraUpdate u = new CameraUpdate(CameraUpdate.Type.ZOOM_TO);
        u.amount = zoom;
        return u;
    }

    public static CameraUpdate zoomBy(float amount) {
        CameraUpdate u = new CameraUpdate(CameraUpdate.Type.ZOOM_BY);
        u.amount = amount;
        return u;
    }

    /** Zooms keeping the place under the screen point where it is. */
    public static CameraUpdate zoomBy(float amount, Point focus) {
        CameraUpdate u = zoomBy(amount);
        u.focus = focus;
        return u;
    }

    public static CameraUpdate newCameraPosition(CameraPosition position) {
        CameraUpdate u = new CameraUpdate(CameraUpdate.Type.NEW_CAMERA_POSITION);
        u.position = position;
        return u;
    }

    public static CameraUpdate newLatLng(LatLng latLng) {
        CameraUpdate u = new CameraUpdate(CameraUpdate.Type.NEW_LATLNG);
        u.latLng = latLng;
        return u;
    }

    public static CameraUpdate newLatLngZoom(LatLng latLng, float zoom) {
        CameraUpdate u = new CameraUpdate(CameraUpdate.Type.NEW_LATLNG_ZOOM);
        u.latLng = latLng;
        u.amount = zoom;
        return u;
    }

    /** Shows the bounds in the map view with the padding (pixels) on every side. */
    public static CameraUpdate newLatLngBounds(LatLngBounds bounds, int padding) {
        CameraUpdate u = new CameraUpdate(CameraUpdate.Type.BOUNDS_PADDING);
        u.bounds = bounds;
        u.padding = padding;
        return u;
    }

    public static CameraUpdate changeLatLng(LatLng latLng) {
        return newLatLng(latLng);
    }

    public static CameraUpdate changeBearing(float bearing) {
        CameraUpdate u = new CameraUpdate(CameraUpdate.Type.CHANGE_BEARING);
        u.amount = bearing;
        return u;
    }

    public static CameraUpdate changeBearingGeoCenter(float bearing, IPoint geoCenter) {
        return changeBearing(bearing);
    }

    public static CameraUpdate changeTilt(float tilt) {
        CameraUpdate u = new CameraUpdate(CameraUpdate.Type.CHANGE_TILT);
        u.amount = tilt;
        return u;
    }

    /** Shows the bounds in a width x height box with the padding. */
    public static CameraUpdate newLatLngBounds(LatLngBounds bounds, int width, int height, int padding) {
        CameraUpdate u = new CameraUpdate(CameraUpdate.Type.BOUNDS_SIZE);
        u.bounds = bounds;
        u.width = width;
        u.height = height;
        u.padding = padding;
        return u;
    }

    /** Shows the bounds in the part of the map view left after the four paddings. */
    public static CameraUpdate newLatLngBoundsRect(LatLngBounds bounds, int paddingLeft, int paddingRight, int paddingTop, int paddingBottom) {
        CameraUpdate u = new CameraUpdate(CameraUpdate.Type.BOUNDS_RECT);
        u.bounds = bounds;
        u.left = paddingLeft;
        u.right = paddingRight;
        u.top = paddingTop;
        u.bottom = paddingBottom;
        return u;
    }
}
