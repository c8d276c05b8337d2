/* Stand-in for AndroidSwipeLayout (com.daimajia.swipe): a surface view dragged off one edge to reveal what lies below (not served by the registry). */
package com.daimajia.swipe;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.customview.widget.ViewDragHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The last child is the surface; the others lie below it. A drag towards an enabled edge moves the
 * surface (DragEdge.Left: the surface slides right, Right: left, Top: down, Bottom: up). On release
 * it opens fully when dragged past a quarter of its size or flung that way, and closes otherwise.
 * Listeners hear start-open, open, start-close, close, every move and the release.
 */
public class SwipeLayout extends FrameLayout {

    public enum DragEdge {
        Left, Top, Right, Bottom
    }

    private enum Status {
        Middle, Open, Close
    }

    public interface SwipeListener {
        void onStartOpen(SwipeLayout layout);

        void onOpen(SwipeLayout layout);

        void onStartClose(SwipeLayout layout);

        void onClose(SwipeLayout layout);

        void onUpdate(SwipeLayout layout, int leftOffset, int topOffset);

        void onHandRelease(SwipeLayout layout, float xvel, float yvel);
    }

    private final ViewDragHelper dragHelper;
    private final List<SwipeListener> swipeListeners = new ArrayList<>();
    private final List<DragEdge> dragEdges = new ArrayList<>(Arrays.asList(DragEdge.Right));
    private final int touchSlop;
    private DragEdge currentDragEdge;
    private Status status = Status.Close;
    private float downX;
    private float downY;

    public SwipeLayout(Context context) {
        this(context, null);
    }

    public SwipeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        dragHelper = ViewDragHelper.create(this, new ViewDragHelper.Callback() {
            @Override
            public boolean tryCaptureView(@NonNull View child, int pointerId) {
                return child == getSurfaceView() && currentDragEdge != null;
            }

            @Override
            public int getViewHorizontalDragRange(@NonNull View child) {
                return getWidth();
            }

            @Override
            public int getViewVerticalDragRange(@NonNull View child) {
                return getHeight();
            }

            @Override
            public int clampViewPositionHorizontal(@NonNull View child, int left, int dx) {
                if (currentDragEdge == DragEdge.Left) {
                    return Math.max(getPaddingLeft(), Math.min(left, getPaddingLeft() + openDistance()));
                }
                if (currentDragEdge == DragEdge.Right) {
                    return Math.min(getPaddingLeft(), Math.max(left, getPaddingLeft() - openDistance()));
                }
                return getPaddingLeft();
            }

            @Override
            public int clampViewPositionVertical(@NonNull View child, int top, int dy) {
                if (currentDragEdge == DragEdge.Top) {
                    return Math.max(getPaddingTop(), Math.min(top, getPaddingTop() + openDistance()));
                }
                if (currentDragEdge == DragEdge.Bottom) {
                    return Math.min(getPaddingTop(), Math.max(top, getPaddingTop() - openDistance()));
                }
                return getPaddingTop();
            }

            @Override
            public void onViewPositionChanged(@NonNull View changedView, int left, int top, int dx, int dy) {
                updateStatus(left - getPaddingLeft(), top - getPaddingTop());
            }

            @Override
            public void onViewReleased(@NonNull View releasedChild, float xvel, float yvel) {
                for (SwipeListener l : new ArrayList<>(swipeListeners)) {
                    l.onHandRelease(SwipeLayout.this, xvel, yvel);
                }
                int offset = currentOffset();
                float velocity = 0;
                if (currentDragEdge == DragEdge.Left) {
                    velocity = xvel;
                } else if (currentDragEdge == DragEdge.Right) {
                    velocity = -xvel;
                } else if (currentDragEdge == DragEdge.Top) {
                    velocity = yvel;
                } else if (currentDragEdge == DragEdge.Bottom) {
                    velocity = -yvel;
                }
                // One rule serves both directions here: the row opens on a fling towards the open
                // side faster than four times the helper's minimum velocity, or when it is not
                // moving back and is past a quarter of its size. The library uses a quarter only
                // when the row started closed and three quarters when it started open, so an open
                // row here stays open until it is pushed back under a quarter.
                boolean open = velocity > dragHelper.getMinVelocity() * 4
                        || (velocity >= 0 && offset > openDistance() / 4);
                settle(open);
            }
        });
    }

    private View getSurfaceView() {
        return getChildCount() == 0 ? null : getChildAt(getChildCount() - 1);
    }

    private int openDistance() {
        boolean horizontal = currentDragEdge == DragEdge.Left || currentDragEdge == DragEdge.Right;
        View surface = getSurfaceView();
        if (surface == null) {
            return 0;
        }
        return horizontal ? surface.getWidth() : surface.getHeight();
    }

    /** How far the surface has moved towards the current edge's open position, in pixels. */
    private int currentOffset() {
        View surface = getSurfaceView();
        if (surface == null || currentDragEdge == null) {
            return 0;
        }
        switch (currentDragEdge) {
            case Left:
                return surface.getLeft() - getPaddingLeft();
            case Right:
                return getPaddingLeft() - surface.getLeft();
            case Top:
                return surface.getTop() - getPaddingTop();
            default:
                return getPaddingTop() - surface.getTop();
        }
    }

    /**
     * The library has public open() and close() methods that settle the row from code. Here a row
     * settles only after a drag is released, and there is no public way to open or close it.
     */
    private void settle(boolean open) {
        View surface = getSurfaceView();
        if (surface == null) {
            return;
        }
        int left = getPaddingLeft();
        int top = getPaddingTop();
        if (open && currentDragEdge != null) {
            switch (currentDragEdge) {
                case Left:
                    left += openDistance();
                    break;
                case Right:
                    left -= openDistance();
                    break;
                case Top:
                    top += openDistance();
                    break;
                case Bottom:
                    top -= openDistance();
                    break;
            }
        }
        if (dragHelper.settleCapturedViewAt(left, top)) {
            postInvalidateOnAnimation();
        }
    }

    private void updateStatus(int leftOffset, int topOffset) {
        Status previous = status;
        int offset = currentOffset();
        Status now = offset <= 0 ? Status.Close : offset >= openDistance() ? Status.Open : Status.Middle;
        List<SwipeListener> listeners = new ArrayList<>(swipeListeners);
        for (SwipeListener l : listeners) {
            l.onUpdate(this, leftOffset, topOffset);
        }
        if (now == previous) {
            return;
        }
        status = now;
        for (SwipeListener l : listeners) {
            if (now == Status.Middle && previous == Status.Close) {
                l.onStartOpen(this);
            } else if (now == Status.Middle && previous == Status.Open) {
                l.onStartClose(this);
            } else if (now == Status.Open) {
                if (previous == Status.Close) {
                    l.onStartOpen(this);
                }
                l.onOpen(this);
            } else if (now == Status.Close) {
                if (previous == Status.Open) {
                    l.onStartClose(this);
                }
                l.onClose(this);
            }
        }
        if (now == Status.Close) {
            currentDragEdge = null;
        }
    }

    /** Picks the edge a fresh drag heads for, from its main axis and direction. */
    private void chooseEdge(MotionEvent ev) {
        if (status != Status.Close || currentDragEdge != null) {
            return;
        }
        float dx = ev.getX() - downX;
        float dy = ev.getY() - downY;
        if (Math.max(Math.abs(dx), Math.abs(dy)) < touchSlop) {
            return;
        }
        DragEdge wanted;
        if (Math.abs(dx) >= Math.abs(dy)) {
            wanted = dx > 0 ? DragEdge.Left : DragEdge.Right;
        } else {
            wanted = dy > 0 ? DragEdge.Top : DragEdge.Bottom;
        }
        if (dragEdges.contains(wanted)) {
            currentDragEdge = wanted;
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downX = ev.getX();
            downY = ev.getY();
        } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE) {
            chooseEdge(ev);
        }
        return dragHelper.shouldInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downX = event.getX();
            downY = event.getY();
        } else if (event.getActionMasked() == MotionEvent.ACTION_MOVE) {
            chooseEdge(event);
        }
        dragHelper.processTouchEvent(event);
        return true;
    }

    @Override
    public void computeScroll() {
        if (dragHelper.continueSettling(true)) {
            postInvalidateOnAnimation();
        }
    }

    public void setDragEdges(DragEdge... edges) {
        dragEdges.clear();
        dragEdges.addAll(Arrays.asList(edges));
    }

    /** The edge being dragged towards, or the first enabled edge when at rest. */
    public DragEdge getDragEdge() {
        if (currentDragEdge != null) {
            return currentDragEdge;
        }
        return dragEdges.isEmpty() ? null : dragEdges.get(0);
    }

    public void addSwipeListener(SwipeListener l) {
        swipeListeners.add(l);
    }

    public void removeSwipeListener(SwipeListener l) {
        swipeListeners.remove(l);
    }
}
