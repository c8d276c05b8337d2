/*
 * Gives empty implementations of every gesture callback, so a subclass overrides only the events
 * it needs.
 */
package com.solviza.map.utils;

import android.view.MotionEvent;

public class SimpleGestureListener implements SimpleGestureDetector.OnGestureListener {
    @Override
    public void onClick(MotionEvent event) {

    }

    @Override
    public void onDown(MotionEvent event) {

    }

    @Override
    public void onMove(MotionEvent event) {

    }

    @Override
    public void onUp(MotionEvent event) {

    }

    @Override
    public void onTouch(MotionEvent event) {

    }
}
