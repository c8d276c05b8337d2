/*
 * Gesture listener that only logs each callback while ApiCenter.debug is on and otherwise does
 * nothing. Every boolean callback returns true, so a GestureDetector driving it reports each down,
 * fling, scroll and single tap as handled.
 */
package com.solviza.event;

import android.util.Log;
import android.view.GestureDetector;
import android.view.MotionEvent;

import androidx.annotation.NonNull;

import com.solviza.argc.http.ApiCenter;

public class OnGestureListenerImpl implements GestureDetector.OnGestureListener {
    @Override
    public boolean onDown(@NonNull MotionEvent motionEvent) {
        // The debug check keeps string building and logging off when debug is off.
        if (ApiCenter.debug) {
            Log.i("地图事件", "地图事件 -[onDown]" + motionEvent.getAction() + "[getActionMasked]=" + motionEvent.getActionMasked() + "[getPointerCount]=" + motionEvent.getPointerCount());
        }
        // Returning true lets a caller that passes this result back from onTouchEvent keep
        // receiving the rest of the gesture's events.
        return true;
    }

    @Override
    public boolean onFling(@NonNull MotionEvent motionEvent, @NonNull MotionEvent motionEvent1, float v, float v1) {
        if (ApiCenter.debug) {
            Log.i("地图事件", "地图事件 -[onFling]" + motionEvent.getAction());
        }
        return true;
    }

    @Override
    public void onLongPress(@NonNull MotionEvent motionEvent) {
        if (ApiCenter.debug) {
            Log.i("地图事件", "地图事件 -[onLongPress]" + motionEvent.getAction() + "[getActionMasked]=" + motionEvent.getActionMasked() + "[getPointerCount]=" + motionEvent.getPointerCount());
        }
    }

    @Override
    public boolean onScroll(@NonNull MotionEvent motionEvent, @NonNull MotionEvent motionEvent1, float v, float v1) {
        if (ApiCenter.debug) {
            Log.i("地图事件", "地图事件 -[onScroll]" + motionEvent.getAction());
        }
        return true;
    }

    @Override
    public void onShowPress(@NonNull MotionEvent motionEvent) {
        if (ApiCenter.debug) {
            Log.i("地图事件", "地图事件 -[onShowPress]" + motionEvent.getAction() + "[getActionMasked]=" + motionEvent.getActionMasked() + "[getPointerCount]=" + motionEvent.getPointerCount());
        }
    }

    @Override
    public boolean onSingleTapUp(@NonNull MotionEvent motionEvent) {
        if (ApiCenter.debug) {
            Log.i("地图事件", "地图事件 -[onSingleTapUp]" + motionEvent.getAction() + "[getActionMasked]=" + motionEvent.getActionMasked() + "[getPointerCount]=" + motionEvent.getPointerCount());
        }
        return true;
    }
}
