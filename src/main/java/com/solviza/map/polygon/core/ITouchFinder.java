package com.solviza.map.polygon.core;

import android.view.MotionEvent;

import androidx.core.util.Pair;

import com.solviza.map.polygon.TouchType;

/**
 * Finds which polygon component a touch lands on and how.
 *
 * @param <T> the component type found
 */
public interface ITouchFinder<T extends IPolygonComponent> {

    /**
     * @return the touch type and the component; (NONE, null) when nothing is hit
     */
    Pair<TouchType, T> findTouchTarget(MotionEvent me);
}
