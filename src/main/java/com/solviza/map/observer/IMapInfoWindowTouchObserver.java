package com.solviza.map.observer;

import android.view.MotionEvent;

import com.amap.api.maps.model.Marker;

/**
 * InfoWindow 触摸观察者. Returning true consumes the touch event.
 */
public interface IMapInfoWindowTouchObserver extends IMapObserver {

    boolean onInfoWindowTouch(MotionEvent event, Marker marker);
}
