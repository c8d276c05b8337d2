package com.solviza.map.observer;

import android.view.MotionEvent;

import com.amap.api.maps.model.Marker;

/**
 * Marker 点击观察者. Returning true stops the click.
 */
public interface IMapMarkerClickObserver extends IMapObserver {

    boolean onMarkerClick(MotionEvent event, Marker marker);
}
