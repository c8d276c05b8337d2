package com.solviza.map.observer;

import android.view.MotionEvent;

import com.amap.api.maps.model.MultiPointItem;

/**
 * 海量点触摸观察者. Returning true consumes the touch event.
 */
public interface IMapMultiPointTouchObserver extends IMapObserver {

    boolean onPointTouch(MotionEvent event, MultiPointItem item);
}
