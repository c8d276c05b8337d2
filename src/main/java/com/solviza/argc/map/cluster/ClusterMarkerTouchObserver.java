/*
 * Passes each marker MotionEvent and its Marker to MapClusterManager.handleMarkerTouch. The
 * manager records a marker ACTION_DOWN so that the following map ACTION_UP can tell a marker tap
 * from a tap on empty map.
 */
package com.solviza.argc.map.cluster;

import android.view.MotionEvent;

import com.amap.api.maps.model.Marker;
import com.solviza.map.observer.IMapMarkerTouchObserver;

/**
 * Forwards marker touches to the cluster manager.
 */
public final class ClusterMarkerTouchObserver implements IMapMarkerTouchObserver {
    public final MapClusterManager manager;

    public ClusterMarkerTouchObserver(MapClusterManager manager) {
        this.manager = manager;
    }

    @Override
    public final boolean onMarkerTouch(MotionEvent motionEvent, Marker marker) {
        return MapClusterManager.handleMarkerTouch(this.manager, motionEvent, marker);
    }
}
