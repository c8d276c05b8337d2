package com.solviza.map.core;

import android.view.MotionEvent;

/**
 * Receives the map's touch events (MapManager installs it as the map touch listener) and hands them
 * to the observers. Returns true when an observer consumed the event.
 */
public interface IMapTouchEventDispatcher {

    boolean dispatchTouchEvent(MotionEvent event);
}
