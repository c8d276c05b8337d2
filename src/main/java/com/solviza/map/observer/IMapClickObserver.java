package com.solviza.map.observer;

import android.view.MotionEvent;

/**
 * 地图点击观察者. Returning true stops the click from reaching later observers and targets.
 */
public interface IMapClickObserver extends IMapObserver {

    boolean onMapClick(MotionEvent event);
}
