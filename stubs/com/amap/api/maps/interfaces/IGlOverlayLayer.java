/* Stand-in for AMap's 3D map SDK (com.amap.api:3dmap), whose renderer is native and can't run on the JVM. */
package com.amap.api.maps.interfaces;

import android.graphics.PointF;

import com.amap.api.maps.model.BaseOverlay;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;

/**
 * The map's overlay layer as the overlays see it: removal, redraw, info windows and the
 * projection they are drawn with.
 */
public interface IGlOverlayLayer {

    void removeOverlay(BaseOverlay overlay);

    /** The overlay changed and the map should be redrawn. */
    void updateOverlay(BaseOverlay overlay);

    /** Draws the overlay above the others of its z-index. */
    void moveToTop(BaseOverlay overlay);

    void showInfoWindow(Marker marker);

    void hideInfoWindow(Marker marker);

    boolean isInfoWindowShown(Marker marker);

    /** Screen pixel of a position in the map view. */
    PointF toScreen(LatLng latLng);

    LatLng fromScreen(float x, float y);

    /** Screen pixels per meter near the given latitude at the current zoom. */
    float pixelsPerMeter(double latitude);

    /** The camera's zoom level. */
    float getZoomLevel();

    /** The map view's size in pixels. */
    int getMapWidth();

    int getMapHeight();

    /** Runs on the main thread (at once when already there). */
    void runOnMain(Runnable runnable);
}
