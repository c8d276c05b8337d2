/*
 * Map view that, on each touch-down, asks its parent to stop intercepting touch events, so the
 * later moves of that gesture reach the map instead of a scrolling ancestor. On every event it
 * records the touch position and then hands the event to the normal dispatch.
 */
package com.solviza.widget.x5;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewParent;

import com.solviza.map.impl.AmapView;

public class AmapViewCompat extends AmapView {

    public AmapViewCompat(Context context) {
        super(context);
    }

    public AmapViewCompat(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AmapViewCompat(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Position of the previous event in view-local pixels, truncated to int; a MOVE measures its
     * distance from these values.
     */
    int mLastX = 0;
    int mLastY = 0;

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {

        int x = (int) ev.getX();
        int y = (int) ev.getY();
        ViewParent parent = getParent();
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Requested on DOWN so the flag covers the whole gesture that follows.
                parent.requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE:
                int deltaX = x - mLastX;
                int deltaY = y - mLastY;
                int absDeltaX = Math.abs(deltaX);
                int absDeltaY = Math.abs(deltaY);
                break;
            case MotionEvent.ACTION_UP:
                break;
        }
        mLastX = x;//!!!!!!!!!!!!!!!关键要设置最后的位置
        mLastY = y;
        return super.dispatchTouchEvent(ev);
    }

}
