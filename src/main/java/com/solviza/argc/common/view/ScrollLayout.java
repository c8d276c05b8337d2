/*
 * Keeps the panel's position as the layout's own vertical scroll, where the content's top offset
 * is minus scrollY, so every settle and drag ends in a scrollTo call. Touches arrive through
 * onInterceptTouchEvent, which claims a gesture once it is a vertical drag the panel may take, and
 * onTouchEvent, which moves the scroll with the finger within the allowed offsets. On release
 * settleAfterDrag picks a target status, and settleTo starts a Scroller animation that
 * computeScroll advances frame by frame until onSettled reports the end. The offsets start at zero
 * and must be set before the first drag or settle.
 */
package com.solviza.argc.common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import android.widget.Scroller;

/**
 * A panel that slides its content up and down over what lies behind it (the weather map). The
 * content's top sits at one of three offsets from the layout's top: {@link Status#CLOSED} at the
 * min offset (content pulled up, its {@link ContentScrollView} scrolls), {@link Status#OPENED} at
 * the max offset (the map shows above it) and, when exit is supported, {@link Status#EXIT} at the
 * exit offset (only a strip of the content shows). Vertical drags move the panel; on release it
 * settles on the nearest of them, or the next one in the fling's direction.
 */
public class ScrollLayout extends FrameLayout {

    /**
     * mCurrentStatus holds the target of the last settle and is set before its animation ends, so
     * it can name a status the panel has not reached yet.
     */
    public enum Status {
        EXIT, OPENED, CLOSED
    }

    /**
     * A drag followed by its settle calls onScrollingStart twice: once when the drag is claimed
     * and again from settleTo.
     */
    public interface OnScrollChangedListener {
        /** A drag or a settle began. */
        void onScrollingStart();

        /** 0 when CLOSED, 1 when OPENED, above 1 towards EXIT. */
        void onScrollProgressChanged(float currentProgress);

        /**
         * Called with the status chosen by settleTo, also when the panel already sat at the target
         * and no animation ran.
         */
        void onScrollFinished(Status currentStatus);

        /** The associated content scroll view scrolled to top. */
        void onChildScroll(int top);
    }

    /**
     * Milliseconds for every settle animation, whatever the distance, so a short hop and a full
     * open take equally long.
     */
    private static final int SETTLE_DURATION = 300;

    /**
     * Only interpolates scrollY for settles; computeScroll reads its position and applies it to
     * the layout.
     */
    private final Scroller mScroller;
    private final int mTouchSlop;
    /**
     * Four times the system minimum fling speed, in pixels per second, so only a firm flick moves
     * to the next status instead of the nearest one.
     */
    private final int mMinFlingVelocity;
    /**
     * Obtained on the first event onTouchEvent handles and recycled on up or cancel, so it is null
     * between gestures.
     */
    private VelocityTracker mVelocityTracker;

    /**
     * Pixel offsets of the content's top for CLOSED, OPENED and EXIT; drags are clamped between
     * the min offset and lowestOffset.
     */
    private int mMinOffset;
    private int mMaxOffset;
    private int mExitOffset;
    private boolean mIsSupportExit;
    private boolean mAllowHorizontalScroll = true;
    /**
     * Starts OPENED although the scroll is zero, so the content sits at offset zero until a setTo
     * call moves it to the max offset.
     */
    private Status mCurrentStatus = Status.OPENED;
    /**
     * Typed as ScrollView so either ContentScrollView variant fits; it only serves to tell whether
     * the content is scrolled to its top.
     */
    private ScrollView mAssociatedScrollView;
    private OnScrollChangedListener mListener;

    /**
     * Down position and last Y of the gesture; mDragging true means this layout owns the gesture
     * and onInterceptTouchEvent takes the events from the children.
     */
    private float mDownX;
    private float mDownY;
    private float mLastY;
    private boolean mDragging;

    public ScrollLayout(Context context) {
        this(context, null);
    }

    public ScrollLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ScrollLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mScroller = new Scroller(context);
        ViewConfiguration configuration = ViewConfiguration.get(context);
        mTouchSlop = configuration.getScaledTouchSlop();
        mMinFlingVelocity = configuration.getScaledMinimumFlingVelocity() * 4;
    }

    // ---- settings

    public void setMinOffset(int minOffset) {
        mMinOffset = minOffset;
    }

    public void setMaxOffset(int maxOffset) {
        mMaxOffset = maxOffset;
    }

    public int getMaxOffset() {
        return mMaxOffset;
    }

    public void setExitOffset(int exitOffset) {
        mExitOffset = exitOffset;
    }

    public void setIsSupportExit(boolean isSupportExit) {
        mIsSupportExit = isSupportExit;
    }

    /**
     * Kept here as well, so a scroll view attached later gets the same setting in
     * setAssociatedScrollView.
     */
    public void setAllowHorizontalScroll(boolean allowHorizontalScroll) {
        mAllowHorizontalScroll = allowHorizontalScroll;
        if (mAssociatedScrollView instanceof ContentScrollView) {
            ((ContentScrollView) mAssociatedScrollView).setAllowHorizontalScroll(allowHorizontalScroll);
        } else if (mAssociatedScrollView instanceof com.solviza.view.ContentScrollView) {
            ((com.solviza.view.ContentScrollView) mAssociatedScrollView).setAllowHorizontalScroll(allowHorizontalScroll);
        }
    }

    public void setOnScrollChangedListener(OnScrollChangedListener listener) {
        mListener = listener;
    }

    /** The content's scroll view; it scrolls only while the panel is CLOSED. */
    public void setAssociatedScrollView(ContentScrollView scrollView) {
        // Replaces any earlier scroll view, and the listener set here forwards each new scroll top
        // to onChildScroll.
        mAssociatedScrollView = scrollView;
        scrollView.setAllowHorizontalScroll(mAllowHorizontalScroll);
        scrollView.setOnScrollChangeListener((l, t, oldl, oldt) -> onChildScroll(t));
    }

    /** The shell's copy of the content scroll view registers the same way. */
    public void setAssociatedScrollView(com.solviza.view.ContentScrollView scrollView) {
        mAssociatedScrollView = scrollView;
        scrollView.setAllowHorizontalScroll(mAllowHorizontalScroll);
        scrollView.setOnScrollChangeListener((l, t, oldl, oldt) -> onChildScroll(t));
    }

    private void onChildScroll(int t) {
        if (mListener != null) {
            mListener.onChildScroll(t);
        }
    }

    public Status getCurrentStatus() {
        return mCurrentStatus;
    }

    // ---- moves

    public void setToOpen() {
        settleTo(mMaxOffset, Status.OPENED);
    }

    public void setToClosed() {
        settleTo(mMinOffset, Status.CLOSED);
    }

    /**
     * Does nothing when exit is not supported: the status stays and no listener is called.
     */
    public void setToExit() {
        if (mIsSupportExit) {
            settleTo(mExitOffset, Status.EXIT);
        }
    }

    /** Offset of the content's top from the layout's top. */
    private int currentOffset() {
        // Example: a scrollY of -200 puts the content's top 200 px below the layout's top.
        return -getScrollY();
    }

    /**
     * With max 600 and exit 900 a drag may pull the content down to 900; without exit support it
     * stops at 600.
     */
    private int lowestOffset() {
        return mIsSupportExit ? Math.max(mExitOffset, mMaxOffset) : mMaxOffset;
    }

    /**
     * A running animation is aborted without moving the view, so the new animation starts from the
     * scroll position last applied, not from the old target.
     */
    private void settleTo(int offset, Status status) {
        mCurrentStatus = status;
        if (mListener != null) {
            mListener.onScrollingStart();
        }
        if (!mScroller.isFinished()) {
            mScroller.abortAnimation();
        }
        int from = getScrollY();
        int to = -offset;
        // Already in place: no animation runs, but onSettled still reports progress and finish so
        // callers always get an end.
        if (from == to) {
            onSettled();
            return;
        }
        // Scroll coordinates are negated offsets: going from offset 200 (scrollY -200) to an open
        // offset of 600 (scrollY -600) gives a dy of -400 over 300 ms.
        mScroller.startScroll(0, from, 0, to - from, SETTLE_DURATION);
        postInvalidateOnAnimation();
    }

    private void onSettled() {
        notifyProgress();
        if (mListener != null) {
            mListener.onScrollFinished(mCurrentStatus);
        }
    }

    /**
     * Called on each draw; while the Scroller is active it applies the new scrollY, reports
     * progress, then either ends with onSettled on the last frame or asks for another frame.
     */
    @Override
    public void computeScroll() {
        if (mScroller.computeScrollOffset()) {
            scrollTo(0, mScroller.getCurrY());
            notifyProgress();
            if (mScroller.isFinished()) {
                onSettled();
            } else {
                postInvalidateOnAnimation();
            }
        }
    }

    /**
     * Progress is linear in the offset: with min 100 and max 600, offset 350 gives 0.5 and offset
     * 900 during exit gives 1.6; a zero range reports 0 instead of dividing by zero.
     */
    private void notifyProgress() {
        if (mListener == null) {
            return;
        }
        int range = mMaxOffset - mMinOffset;
        float progress = range == 0 ? 0 : (currentOffset() - mMinOffset) / (float) range;
        mListener.onScrollProgressChanged(progress);
    }

    // ---- touch

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Returning true sends the rest of the gesture to onTouchEvent and a cancel to the child
        // that had it.
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = ev.getX();
                mDownY = ev.getY();
                mLastY = mDownY;
                mDragging = false;
                // A touch on the content during a settle stops the animation and takes the gesture
                // at once, so the finger catches the moving panel.
                if (!mScroller.isFinished() && ev.getY() >= currentOffset()) {
                    mScroller.abortAnimation();
                    mDragging = true;
                }
                // A touch above the content passes to what lies behind it.
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - mDownY;
                float dx = ev.getX() - mDownX;
                // Only a mainly vertical move beyond the touch slop counts, so horizontal swipes
                // stay with the children.
                if (Math.abs(dy) > mTouchSlop && Math.abs(dy) > Math.abs(dx)) {
                    // While CLOSED the content scrolls itself, and the panel takes over only for a
                    // downward drag with the content at its top; when OPENED or in EXIT any
                    // vertical drag moves the panel.
                    if (mCurrentStatus != Status.CLOSED || (dy > 0 && associatedAtTop())) {
                        mDragging = true;
                        // Measuring the next move from here keeps the slop distance from making
                        // the panel jump on the first move.
                        mLastY = ev.getY();
                        if (mListener != null) {
                            mListener.onScrollingStart();
                        }
                    }
                }
                break;
            default:
                break;
        }
        return mDragging;
    }

    /**
     * Without an associated scroll view the content counts as at its top.
     */
    private boolean associatedAtTop() {
        return mAssociatedScrollView == null || mAssociatedScrollView.getScrollY() <= 0;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Touches above the content's top belong to the views behind the panel.
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN && event.getY() < currentOffset()) {
            return false;
        }
        // The tracker gets every event of the gesture, including the down, so the release velocity
        // covers the whole drag.
        if (mVelocityTracker == null) {
            mVelocityTracker = VelocityTracker.obtain();
        }
        mVelocityTracker.addMovement(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mLastY = event.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                float delta = event.getY() - mLastY;
                mLastY = event.getY();
                // Example: at offset 300 with the finger 20 px lower than the last event the
                // content goes to 320 and scrollY to -320, unless that passes min or lowestOffset.
                int offset = (int) Math.max(mMinOffset, Math.min(lowestOffset(), currentOffset() + delta));
                scrollTo(0, -offset);
                notifyProgress();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Pixels per second, positive downwards; read before the tracker is recycled.
                mVelocityTracker.computeCurrentVelocity(1000);
                float velocity = mVelocityTracker.getYVelocity();
                mVelocityTracker.recycle();
                mVelocityTracker = null;
                mDragging = false;
                settleAfterDrag(velocity);
                return true;
            default:
                return true;
        }
    }

    private void settleAfterDrag(float velocityY) {
        int offset = currentOffset();
        // A fling faster than mMinFlingVelocity moves one status in its direction; a slower
        // release goes to the nearest offset.
        if (Math.abs(velocityY) > mMinFlingVelocity) {
            if (velocityY > 0) {
                // flung down
                if (offset < mMaxOffset) {
                    setToOpen();
                } else if (mIsSupportExit) {
                    setToExit();
                } else {
                    setToOpen();
                }
            } else {
                // An upward fling from below the open offset, in the exit range, returns to open;
                // from open or above it closes.
                if (offset > mMaxOffset) {
                    setToOpen();
                } else {
                    setToClosed();
                }
            }
            return;
        }
        // Ties favor CLOSED, then OPENED: with min 100, max 600, exit 900 and offset 350, toClosed
        // and toOpen are both 250 and the panel closes.
        int toClosed = Math.abs(offset - mMinOffset);
        int toOpen = Math.abs(offset - mMaxOffset);
        // MAX_VALUE keeps exit from ever being the nearest when it is not supported.
        int toExit = mIsSupportExit ? Math.abs(offset - mExitOffset) : Integer.MAX_VALUE;
        if (toClosed <= toOpen && toClosed <= toExit) {
            setToClosed();
        } else if (toOpen <= toExit) {
            setToOpen();
        } else {
            setToExit();
        }
    }
}
