/*
 * Nested scroll view that tracks a three-value scroll state (idle, dragging or settling) and
 * reports each change to one OnScrollListener. It reads NestedScrollView's private OverScroller by
 * reflection to tell whether a fling is still running. The state is recomputed after every scroll
 * change and after each finger lift or cancel, and touch is tracked in dispatchTouchEvent.
 */
package com.solviza.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.OverScroller;

import androidx.core.widget.NestedScrollView;

import java.lang.reflect.Field;

/**
 * 首页专用 ScrollView
 */
public class HomeScrollView extends NestedScrollView {

    /**
     * The view is not currently scrolling.
     */
    public static final int SCROLL_STATE_IDLE = 0;

    /**
     * The view is currently being dragged by outside input such as user touch input.
     */
    public static final int SCROLL_STATE_DRAGGING = 1;

    /**
     * The view is currently animating to a final position while not under
     * outside control.
     */
    public static final int SCROLL_STATE_SETTLING = 2;

    /**
     * The superclass's scroller, fetched in init. isFinished tells whether a fling or smooth
     * scroll is in progress.
     */
    private OverScroller mScroller;

    /**
     * Last reported state. It starts at SCROLL_STATE_IDLE (0), so no callback fires until the
     * state first moves away from idle.
     */
    private int scrollState;

    private OnScrollListener onScrollListener;

    private boolean mTouching;

    public HomeScrollView(Context context) {
        super(context);
        init();
    }

    public HomeScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public HomeScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        try {
            Field mScrollerField = NestedScrollView.class.getDeclaredField("mScroller");
            mScrollerField.setAccessible(true);
            mScroller = (OverScroller) mScrollerField.get(this);
        } catch (NoSuchFieldException | IllegalAccessException e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        int action = ev.getAction();
        if (action == MotionEvent.ACTION_DOWN) {
            // Set before super, so scroll changes during the drag are reported as DRAGGING.
            mTouching = true;
        } else if (action == MotionEvent.ACTION_UP
                || action == MotionEvent.ACTION_CANCEL) {
            mTouching = false;
        }

        boolean dispatchTouchEvent = super.dispatchTouchEvent(ev);

        if (action == MotionEvent.ACTION_UP
                || action == MotionEvent.ACTION_CANCEL) {
            // Runs after super, so a fling started by the lift is already in the scroller and the
            // state becomes SETTLING rather than IDLE.
            checkScrollState();
        }

        return dispatchTouchEvent;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        checkScrollState();
    }

    private void checkScrollState() {
        // Maximum scroll offset, which needs one child. For example, a 2000 px child in an 800 px
        // view gives 1200, and a child shorter than the view gives 0.
        int bottomY = Math.max(0, getChildAt(0).getHeight() - getHeight());
        int scrollY = getScrollY();
        if (!mScroller.isFinished()) {
            // Stops a fling that sits at an edge and targets that edge or beyond, for example
            // scrollY 0 with finalY -50. The state can then drop to IDLE instead of staying
            // SETTLING.
            if (scrollY <= 0 && mScroller.getFinalY() <= scrollY
                    || scrollY >= bottomY && mScroller.getFinalY() >= scrollY) {
                mScroller.abortAnimation();
            }
        }

        final boolean finished = mScroller.isFinished();
        int newState;
        if (mTouching) {
            newState = SCROLL_STATE_DRAGGING;
        } else {
            newState = finished ? SCROLL_STATE_IDLE : SCROLL_STATE_SETTLING;
        }

        if (scrollState != newState) {
            scrollState = newState;

            if (onScrollListener != null)
                onScrollListener.onScrollStateChanged(this, newState);
        }
    }

    public int getScrollState() {
        return scrollState;
    }

    public void setOnScrollListener(OnScrollListener onScrollListener) {
        this.onScrollListener = onScrollListener;
    }

    public interface OnScrollListener {
        void onScrollStateChanged(HomeScrollView view, int scrollState);
    }

}
