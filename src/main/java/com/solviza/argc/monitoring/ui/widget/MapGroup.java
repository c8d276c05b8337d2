/*
 * Holds a map-like child and stops a registered CoordinatorLayout from taking over gestures that
 * start inside it. Every event of a gesture tells the CoordinatorLayout not to intercept until
 * ACTION_UP releases it. This container never intercepts, so its children still get the events.
 */
package com.solviza.argc.monitoring.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

public class MapGroup extends FrameLayout {

    private CoordinatorLayout scrollView;

    public MapGroup(@NonNull Context context) {
        super(context);
    }

    public MapGroup(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public MapGroup(@NonNull Context context, @Nullable AttributeSet attrs,
                    int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (scrollView != null) {
            //手势抬起时释放拦截，其余时候禁止父级拦截触摸事件
            scrollView.requestDisallowInterceptTouchEvent(ev.getAction() != MotionEvent.ACTION_UP);
        }
        // Returning false lets every event pass on to the children.
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Consuming events that reach here keeps the rest of the gesture coming to this view.
        return true;
    }

    /**
     * Until this is called, onInterceptTouchEvent does nothing.
     */
    public void setScrollView(CoordinatorLayout scrollView) {
        this.scrollView = scrollView;
    }
}
