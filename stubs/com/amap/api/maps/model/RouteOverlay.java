/* Stand-in for AMap's 3D map SDK (com.amap.api:3dmap), whose renderer is native and can't run on the JVM. */
package com.amap.api.maps.model;

/**
 * A navigation route layer. Routes are drawn by the native renderer, so this only records
 * removal.
 */
public class RouteOverlay {

    private boolean removed;

    public RouteOverlay() {
    }

    public void removeRouteName() {
    }

    public void remove() {
        removed = true;
    }
}
