/*
 * A RecyclerView that, on each touch-down, asks its parent to stop intercepting touches, so the
 * gesture stays with the list. It records the last touch position on every event and then passes
 * the event on to normal dispatch.
 */
package com.solviza.argc.farming.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewParent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

public class RecyclerViewCompat extends RecyclerView {
    /**
     * Last touch position, updated after every dispatched event.
     */
    int mLastY;
    int mLastX;

    public RecyclerViewCompat(@NonNull Context context) {
        super(context);
    }

    public RecyclerViewCompat(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public RecyclerViewCompat(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        int x = (int) ev.getX();
        int y = (int) ev.getY();
        ViewParent parent = getParent();

        switch (ev.getAction()) {

            case MotionEvent.ACTION_DOWN://点击的是RecyclerView，就让其父元素不再拦截事件
                parent.requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE:
                int deltaX = x - mLastX;
                int deltaY = y - mLastY;

                int abDeltaX = Math.abs(deltaX);
                int abDeltaY = Math.abs(deltaY);

                break;
        }

        // Stored for every action, so each move is measured against the previous event.
        mLastX = x;
        mLastY = y;
        return super.dispatchTouchEvent(ev);
    }
}
