/*
 * A RecyclerView whose onInterceptTouchEvent always returns false. Touch streams go straight to
 * the child views, and the list never takes over a drag on an item to turn it into a scroll.
 */
package com.solviza.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 不拦截触摸事件的 RecyclerView
 * 触摸事件直接交给子视图处理, 拖动子项时不会触发滚动
 */
public class NoTouchScrollRecyclerView extends RecyclerView {
    public NoTouchScrollRecyclerView(Context context) {
        super(context);
    }

    public NoTouchScrollRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NoTouchScrollRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean onInterceptTouchEvent(final MotionEvent event) {
        return false;
    }

}
