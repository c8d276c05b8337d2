package com.solviza.map.utils;

import android.view.MotionEvent;

/**
 * A small gesture detector for map touch streams: down, move (once the finger has left the touch
 * slop), up, and a click for a single-finger gesture that never moved beyond the slop. Every event
 * is also reported through onTouch first.
 */
public class SimpleGestureDetector {

    public interface OnGestureListener {
        void onClick(MotionEvent event);

        void onDown(MotionEvent event);

        void onMove(MotionEvent event);

        void onUp(MotionEvent event);

        void onTouch(MotionEvent event);
    }

    private final OnGestureListener listener;
    private int touchSlop;

    private boolean mDown;
    private boolean mMoving;
    private boolean mMultiPointer;
    private float mDownX, mDownY;

    public SimpleGestureDetector(OnGestureListener listener) {
        this.listener = listener;
    }

    /**
     * Movement up to this many pixels on either axis still counts as a tap.
     */
    public void setTouchSlop(int touchSlop) {
        this.touchSlop = touchSlop;
    }

    public int getTouchSlop() {
        return touchSlop;
    }

    /**
     * @return true while a gesture that started with a down is in progress
     */
    public boolean onTouchEvent(MotionEvent event) {
        listener.onTouch(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDown = true;
                mMoving = false;
                mMultiPointer = false;
                mDownX = event.getX();
                mDownY = event.getY();
                listener.onDown(event);
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                // A second finger makes the gesture a pinch or pan, never a click.
                mMultiPointer = true;
                break;
            case MotionEvent.ACTION_MOVE:
                if (!mDown) {
                    break;
                }
                if (!mMoving) {
                    float dx = event.getX() - mDownX;
                    float dy = event.getY() - mDownY;
                    if (Math.abs(dx) > touchSlop || Math.abs(dy) > touchSlop) {
                        mMoving = true;
                    }
                }
                if (mMoving) {
                    listener.onMove(event);
                }
                break;
            case MotionEvent.ACTION_UP:
                if (!mDown) {
                    break;
                }
                listener.onUp(event);
                if (!mMoving && !mMultiPointer) {
                    listener.onClick(event);
                }
                reset();
                break;
            case MotionEvent.ACTION_CANCEL:
                if (mDown) {
                    listener.onUp(event);
                }
                reset();
                break;
            default:
                break;
        }
        return mDown;
    }

    private void reset() {
        mDown = false;
        mMoving = false;
        mMultiPointer = false;
    }
}
