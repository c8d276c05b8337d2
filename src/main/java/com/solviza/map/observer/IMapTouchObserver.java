package com.solviza.map.observer;

import android.view.MotionEvent;

/**
 * 地图触摸观察者. Returning true consumes the touch event.
 */
public interface IMapTouchObserver extends IMapObserver {

    boolean onMapTouch(MotionEvent event);
}
