/*
 * A ViewPager that leaves mostly vertical drags to its children: it remembers where each touch
 * went down and, on later moves, takes the gesture only when horizontal travel outweighs vertical
 * travel.
 */
package com.solviza.argc.monitoring.ui.widget.soil;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

public class ScrollViewPager extends ViewPager {

    /**
     * Down point of the current gesture, written on ACTION_DOWN and read on each move; shared by
     * touch and hover handling.
     */
    float x , y;

    public ScrollViewPager(Context context) {
        super(context);
    }

    public ScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {

        int action = event.getAction();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                x = event.getX();
                y = event.getY();
                // The base call still sees the down event, so the pager keeps its own start point
                // for drag detection.
                return super.onInterceptTouchEvent(event);
            case MotionEvent.ACTION_MOVE:
                // Intercepts only when horizontal travel exceeds vertical, e.g. dx 30 against dy
                // 10, and the pager itself takes the drag (past the touch slop).
                return Math.abs(x - event.getX()) > Math.abs(y - event.getY())
                        && super.onInterceptTouchEvent(event);
        }

        return super.onInterceptTouchEvent(event);
    }

    @Override
    public boolean onInterceptHoverEvent(MotionEvent event) {

        int action = event.getAction();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                x = event.getX();
                y = event.getY();
                return super.onInterceptHoverEvent(event);
            case MotionEvent.ACTION_MOVE:
                // For hover events the same horizontal-versus-vertical test decides alone, without
                // the base check.
                return Math.abs(x - event.getX()) > Math.abs(y - event.getY());
            case MotionEvent.ACTION_UP:
                return super.onInterceptHoverEvent(event);
        }

        return super.onInterceptHoverEvent(event);
    }

}
