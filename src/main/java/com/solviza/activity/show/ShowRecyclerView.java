/*
 * RecyclerView that passes a move event to the normal scrolling logic only once the finger has
 * gone past the touch slop from where it went down, and only when that step was more vertical than
 * horizontal. All other moves are taken and dropped. Down, up, cancel, outside and any other
 * actions still reach the superclass.
 */
package com.solviza.activity.show;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

public class ShowRecyclerView extends RecyclerView {

    /**
     * Position of the previous event. A value of -1 means no gesture is being tracked, so the
     * first move after a reset only records its position.
     */
    private float x = -1;
    private float y = -1;
    private float downY;
    private boolean scrolling;

    public ShowRecyclerView(Context context) {
        super(context);
    }

    public ShowRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public ShowRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        ViewConfiguration configuration = ViewConfiguration.get(getContext());
        int scaledTouchSlop = configuration.getScaledTouchSlop();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                x = event.getX();
                y = event.getY();
                // downY stays fixed for the whole gesture, while x and y are overwritten on each
                // move.
                downY = event.getY();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_OUTSIDE:
                scrolling = false;
                y = x = -1;
                break;
            case MotionEvent.ACTION_MOVE:
                float x = event.getX();
                float y = event.getY();
                if (this.x != -1 && this.y != -1) {
                    // 滑动距离
                    float dx = x - this.x;
                    float dy = y - this.y;
                    float moveHeight = y - this.downY;
                    // Example with a slop of 24: down at y 100, a move to 110 gives 10, so
                    // scrolling stays false and the event is dropped. A move to 130 gives 30 and
                    // sets scrolling, which stays true until up or cancel. That event passes only
                    // if its step dy of 20 is larger than dx.
                    if (Math.abs(moveHeight) > scaledTouchSlop) {
                        scrolling = true;
                    }
                    if (Math.abs(dy) > Math.abs(dx) && scrolling) {
                        super.onTouchEvent(event);
                    }
                }
                this.x = x;
                this.y = y;
                // Every move is reported as handled, even when the superclass was not called, so
                // no view further up receives it through this return.
                return true;
        }
        return super.onTouchEvent(event);
    }
}
