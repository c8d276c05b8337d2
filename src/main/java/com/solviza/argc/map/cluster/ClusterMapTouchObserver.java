/*
 * Passes each map MotionEvent to MapClusterManager.handleMapTouch and returns its result, which
 * the shown manager always sets to false.
 */
package com.solviza.argc.map.cluster;

import android.view.MotionEvent;

import com.solviza.map.observer.IMapTouchObserver;

/**
 * Forwards map touches to the cluster manager.
 */
public final class ClusterMapTouchObserver implements IMapTouchObserver {
    public final MapClusterManager manager;

    public ClusterMapTouchObserver(MapClusterManager manager) {
        this.manager = manager;
    }

    @Override
    public final boolean onMapTouch(MotionEvent motionEvent) {
        return MapClusterManager.handleMapTouch(this.manager, motionEvent);
    }
}
