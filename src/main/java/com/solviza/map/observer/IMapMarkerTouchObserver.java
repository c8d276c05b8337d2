package com.solviza.map.observer;

import android.view.MotionEvent;

import com.amap.api.maps.model.Marker;

/**
 * Marker 触摸观察者. Returning true consumes the touch event.
 */
public interface IMapMarkerTouchObserver extends IMapObserver {

    boolean onMarkerTouch(MotionEvent event, Marker marker);
}
