/*
 * A FrameLayout that stops a registered outer ViewGroup from taking touch gestures away from this
 * layout's children. The outer group is blocked for the whole gesture until the finger lifts. It
 * never intercepts touches itself, and it consumes any touch that reaches it.
 */
package com.solviza.center.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class MapGroup extends FrameLayout {

    private ViewGroup viewGroup;

    public MapGroup(@NonNull Context context) {
        super(context);
    }

    public MapGroup(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public MapGroup(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (this.viewGroup != null) {
            // Every event except ACTION_UP asks the outer group to stop intercepting, and
            // ACTION_UP lets it intercept again.
            this.viewGroup.requestDisallowInterceptTouchEvent(ev.getAction() != MotionEvent.ACTION_UP);
        }

        // Children still receive every event, because this layout never intercepts.
        return false;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Consumes touches that no child handled, so they are not passed on to parent views.
        return true;
    }

    /**
     * Passing null turns the blocking off.
     */
    public void setViewGroup(ViewGroup viewGroup) {
        this.viewGroup = viewGroup;
    }
}
