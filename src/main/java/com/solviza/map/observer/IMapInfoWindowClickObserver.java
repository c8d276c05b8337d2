package com.solviza.map.observer;

import android.view.MotionEvent;

import com.amap.api.maps.model.Marker;

/**
 * InfoWindow 点击观察者. Returning true stops the click.
 */
public interface IMapInfoWindowClickObserver extends IMapObserver {

    boolean onInfoWindowClick(MotionEvent event, Marker marker);
}
