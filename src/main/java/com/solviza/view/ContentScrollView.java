/*
 * A ScrollView that registers itself, when attached, with its nearest ScrollLayout ancestor. It
 * also declines to intercept moves that are more horizontal than vertical, so children can take
 * sideways swipes. While that ancestor is OPENED, it refuses its own touch handling. Every scroll
 * change is passed to an optional listener.
 */
package com.solviza.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewParent;
import android.widget.ScrollView;

import com.solviza.argc.common.view.ScrollLayout;

public class ContentScrollView extends ScrollView {
    private int mLastMotionY;
    private int mLastMotionX;
    private boolean isAllowHorizontalScroll = true;

    public ContentScrollView(Context context) {
        super(context);
    }

    public ContentScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ContentScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Walks up the parent chain and stops at the first ScrollLayout. With no such ancestor
        // nothing is registered.
        ViewParent view = getParent();
        while (view != null) {
            if (view instanceof ScrollLayout) {
                ((ScrollLayout) view).setAssociatedScrollView(this);
                break;
            } else {
                view = view.getParent();
            }
        }
    }

    public void setAllowHorizontalScroll(boolean allowHorizontalScroll) {
        isAllowHorizontalScroll = allowHorizontalScroll;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // With horizontal handling turned off, interception is left wholly to ScrollView.
        if(!isAllowHorizontalScroll){
            return super.onInterceptTouchEvent(ev);
        }
        // Raw screen coordinates are used, so the deltas are not shifted by this view's own
        // scrolling.
        int y = (int) ev.getRawY();
        int x = (int) ev.getRawX();
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mLastMotionY = y;
                mLastMotionX = x;
                break;
            case MotionEvent.ACTION_MOVE:
                int deltaY = y - mLastMotionY;
                int deltaX = x - mLastMotionX;
                // Compares movement since ACTION_DOWN. A move 10 px right and 3 px down gives 10 >
                // 3, so the event is not intercepted and stays with the child. A tie goes to
                // ScrollView's own interception.
                if (Math.abs(deltaX) > Math.abs(deltaY)) {
                    return false;
                }
                break;
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (listener != null) {
            listener.onScrollChanged(l, t, oldl, oldt);
        }
    }

    private OnScrollChangedListener listener;

    /**
     * Holds one listener. Each call replaces it, and passing null stops the callbacks.
     */
    public void setOnScrollChangeListener(OnScrollChangedListener l) {
        listener = l;
    }

    public interface OnScrollChangedListener {
        void onScrollChanged(int l, int t, int oldl, int oldt);
    }


    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // The nearest ScrollLayout ancestor is checked here, as in onAttachedToWindow.
        // While it is OPENED, returning false leaves the gesture unconsumed.
        ViewParent parent = getParent();
        while (parent != null && !(parent instanceof ScrollLayout)) {
            parent = parent.getParent();
        }
        if(parent instanceof ScrollLayout){
            // 禁止滑动事件.
            if(((ScrollLayout) parent).getCurrentStatus() == ScrollLayout.Status.OPENED){
                return false;
            }
        }
        return super.onTouchEvent(ev);
    }
}
