/*
 * Children get their roles by position whenever inflation finishes or a child is added. onMeasure
 * then sizes the row to the full inner width and the actions to their own width capped at it, both
 * at full inner height. onLayout pins the actions to the right padding edge and places the row at
 * the left padding plus mMainLeft, clamped to the drag range. Touches go through a ViewDragHelper
 * whose callback moves only the row, keeps mMainLeft in step and picks the resting place on
 * release; open and close either animate through the same helper, with computeScroll driving the
 * frames, or jump and request a layout. mState changes only in settled, once the row is at rest,
 * and the listener hears only real changes.
 */
package com.solviza.center.widget.swipereveallayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.ViewCompat;
import androidx.customview.widget.ViewDragHelper;

/**
 * A list row that slides open sideways: the last child is the row itself, the first (when there
 * are two) the actions behind it at the right edge (e.g. a delete button). Dragging the row left
 * reveals the actions; on release it settles fully open or closed, by fling or by how far it was
 * dragged. With one child there is nothing to reveal and the row does not move.
 */
public class SwipeRevealLayout extends ViewGroup {

    /**
     * A drag in progress leaves mState at its last settled value; only these two values are ever
     * stored.
     */
    public static final int STATE_CLOSE = 0;
    public static final int STATE_OPEN = 2;

    /**
     * Told when a row ends fully open or closed (ViewBinderHelper keeps these).
     */
    interface OnStateChangeListener {
        void onStateChanged(SwipeRevealLayout layout, int state);
    }

    /**
     * Pixels per second, the unit of ViewDragHelper's release velocity; a faster horizontal fling
     * decides open or closed whatever the position.
     */
    private static final int MIN_FLING_VELOCITY = 300;

    private final ViewDragHelper mDragHelper;
    private View mMainView;
    private View mSecondaryView;
    /** The row's left edge: 0 closed, -dragRange open. */
    private int mMainLeft;
    private int mState = STATE_CLOSE;
    private boolean mLockDrag;
    private OnStateChangeListener mStateListener;

    public SwipeRevealLayout(Context context) {
        this(context, null);
    }

    public SwipeRevealLayout(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SwipeRevealLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Sensitivity 1.0f keeps the platform touch slop.
        mDragHelper = ViewDragHelper.create(this, 1.0f, new DragCallback());
    }

    void setStateListener(OnStateChangeListener listener) {
        mStateListener = listener;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        findChildren();
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        findChildren();
    }

    private void findChildren() {
        int count = getChildCount();
        // With three children the third is the row and the first the actions; the middle one is
        // measured but never laid out.
        mMainView = count > 0 ? getChildAt(count - 1) : null;
        mSecondaryView = count > 1 ? getChildAt(0) : null;
    }

    private int dragRange() {
        // Measured width of the actions, so the row slides exactly as far as they are wide; 0 with
        // a single child.
        return mSecondaryView == null ? 0 : mSecondaryView.getMeasuredWidth();
    }

    public boolean isOpened() {
        return mState == STATE_OPEN;
    }

    public boolean isClosed() {
        return mState == STATE_CLOSE;
    }

    public void open(boolean animation) {
        moveTo(-dragRange(), animation);
    }

    public void close(boolean animation) {
        moveTo(0, animation);
    }

    public void setLockDrag(boolean lock) {
        mLockDrag = lock;
    }

    public boolean isDragLocked() {
        return mLockDrag;
    }

    private void moveTo(int left, boolean animation) {
        if (mMainView == null) {
            return;
        }
        // The helper needs real positions, so before the first layout the row jumps instead of
        // animating.
        if (animation && isLaidOut()) {
            // The helper works in parent coordinates, while left is relative to the left padding.
            // A false return means the row is already there, so the state is settled at once.
            if (mDragHelper.smoothSlideViewTo(mMainView, getPaddingLeft() + left, mMainView.getTop())) {
                ViewCompat.postInvalidateOnAnimation(this);
            } else {
                settled(left);
            }
        } else {
            // Stops any settle in progress, so it cannot move the row after the jump.
            mDragHelper.abort();
            mMainLeft = left;
            // onLayout places the row from mMainLeft.
            requestLayout();
            settled(left);
        }
    }

    private void settled(int left) {
        // Any non-zero left counts as open, e.g. -120 gives STATE_OPEN.
        int state = left == 0 ? STATE_CLOSE : STATE_OPEN;
        mMainLeft = left;
        if (state != mState) {
            mState = state;
            if (mStateListener != null) {
                mStateListener.onStateChanged(this, state);
            }
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int maxWidth = 0;
        int maxHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            maxWidth = Math.max(maxWidth, child.getMeasuredWidth());
            maxHeight = Math.max(maxHeight, child.getMeasuredHeight());
        }
        maxWidth += getPaddingLeft() + getPaddingRight();
        maxHeight += getPaddingTop() + getPaddingBottom();
        // The layout is as large as its largest visible child plus padding; the children are then
        // measured again to their final sizes.
        setMeasuredDimension(resolveSize(maxWidth, widthMeasureSpec), resolveSize(maxHeight, heightMeasureSpec));
        // The row fills the layout; the actions keep their own width but take the full height.
        int innerHeight = getMeasuredHeight() - getPaddingTop() - getPaddingBottom();
        int innerWidth = getMeasuredWidth() - getPaddingLeft() - getPaddingRight();
        if (mMainView != null) {
            mMainView.measure(MeasureSpec.makeMeasureSpec(innerWidth, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(innerHeight, MeasureSpec.EXACTLY));
        }
        if (mSecondaryView != null) {
            // Caps the actions at the row's width, e.g. actions 400 wide in an inner width of 300
            // become 300.
            mSecondaryView.measure(MeasureSpec.makeMeasureSpec(Math.min(mSecondaryView.getMeasuredWidth(), innerWidth), MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(innerHeight, MeasureSpec.EXACTLY));
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int top = getPaddingTop();
        int right = r - l - getPaddingRight();
        if (mSecondaryView != null) {
            mSecondaryView.layout(right - mSecondaryView.getMeasuredWidth(), top, right,
                    top + mSecondaryView.getMeasuredHeight());
        }
        if (mMainView != null) {
            if (mState == STATE_OPEN) {
                // An open row follows the current range, so if the actions change width it still
                // ends at their left edge.
                mMainLeft = -dragRange();
            }
            // Clamps to [-range, 0]: with range 120, mMainLeft -200 gives -120 and 30 gives 0.
            int left = getPaddingLeft() + Math.max(-dragRange(), Math.min(0, mMainLeft));
            mMainView.layout(left, top, left + mMainView.getMeasuredWidth(), top + mMainView.getMeasuredHeight());
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // When locked or with nothing to reveal, events take the normal ViewGroup path so children
        // still get taps.
        if (mLockDrag || dragRange() == 0) {
            return super.onInterceptTouchEvent(ev);
        }
        return mDragHelper.shouldInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mLockDrag || dragRange() == 0) {
            return super.onTouchEvent(event);
        }
        mDragHelper.processTouchEvent(event);
        // Returning true keeps the rest of the gesture coming here.
        return true;
    }

    @Override
    public void computeScroll() {
        // Passing true defers the helper's idle callback to a posted message, as the helper
        // expects when called from computeScroll.
        if (mDragHelper.continueSettling(true)) {
            ViewCompat.postInvalidateOnAnimation(this);
        }
    }

    private class DragCallback extends ViewDragHelper.Callback {

        @Override
        public boolean tryCaptureView(@NonNull View child, int pointerId) {
            if (!mLockDrag && child == mMainView && dragRange() > 0) {
                // Once the row is grabbed, the parent (such as a list) cannot take the gesture.
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            }
            return false;
        }

        @Override
        public int clampViewPositionHorizontal(@NonNull View child, int left, int dx) {
            int start = getPaddingLeft();
            // Keeps the row between start - range and start: with padding 16 and range 120, left
            // stays in [-104, 16].
            return Math.max(start - dragRange(), Math.min(start, left));
        }

        @Override
        public int getViewHorizontalDragRange(@NonNull View child) {
            return dragRange();
        }

        @Override
        public void onViewPositionChanged(@NonNull View changedView, int left, int top, int dx, int dy) {
            // Converts the helper's parent coordinate to the padding-relative value that onLayout
            // uses.
            mMainLeft = left - getPaddingLeft();
        }

        @Override
        public void onViewReleased(@NonNull View releasedChild, float xvel, float yvel) {
            int range = dragRange();
            boolean open;
            if (xvel < -MIN_FLING_VELOCITY) {
                open = true;
            } else if (xvel > MIN_FLING_VELOCITY) {
                open = false;
            } else {
                // Slow release: with range 120, a row at -70 opens (70 > 60) and one at -50
                // closes.
                open = -mMainLeft > range / 2;
            }
            int target = getPaddingLeft() + (open ? -range : 0);
            if (mDragHelper.settleCapturedViewAt(target, releasedChild.getTop())) {
                ViewCompat.postInvalidateOnAnimation(SwipeRevealLayout.this);
            }
        }

        @Override
        public void onViewDragStateChanged(int state) {
            if (state == ViewDragHelper.STATE_IDLE && mMainView != null) {
                // The state is reported only at rest, from the actual position, e.g. -120 means
                // open.
                settled(mMainView.getLeft() - getPaddingLeft());
            }
        }
    }
}
