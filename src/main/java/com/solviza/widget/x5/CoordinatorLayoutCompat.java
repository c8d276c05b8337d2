/*
 * CoordinatorLayout subclass with helpers for walking its view tree: a depth-first hit test for a
 * touchable leaf under a screen point, a depth-first search for a nested map view, a breadth-first
 * list of every view, and a debug dump of child ids. The hit test runs findViewByXY, then
 * getTouchTarget, then isTouchPointInView, and compares against on-screen positions, so x and y
 * must be screen coordinates rather than view-local ones. Touch interception and handling stay
 * with the base class.
 */
package com.solviza.widget.x5;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.solviza.Debug;
import com.solviza.map.impl.AmapView;

import java.util.ArrayList;
import java.util.Iterator;

public class CoordinatorLayoutCompat extends CoordinatorLayout {

    public CoordinatorLayoutCompat(@NonNull Context context) {
        super(context);
    }

    public CoordinatorLayoutCompat(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public CoordinatorLayoutCompat(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Starts the hit test at this layout and returns null when no touchable leaf lies under the
     * point.
     */
    public View getViewAtViewGroup(int x, int y) {
        return findViewByXY(this, x, y);
    }

    /**
     * Finds the first touchable view under the given screen point.
     *
     * @param view view
     * @param x    移动的X坐标
     * @param y    移动的Y坐标
     * @return 视图
     */
    private View findViewByXY(View view, int x, int y) {
        View targetView = null;
        if (view instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) view;
            // Children are tried in index order, so the lowest-index match wins even if a later
            // child is drawn above it.
            for (int i = 0; i < viewGroup.getChildCount(); i++) {
                targetView = findViewByXY(viewGroup.getChildAt(i), x, y);
                if (targetView != null) {
                    break;
                }
            }
        } else {
            // Only leaves are tested, so a ViewGroup is never returned itself, and an empty
            // ViewGroup yields null.
            targetView = getTouchTarget(view, x, y);
        }
        return targetView;
    }


    /**
     * Searches depth-first in child order and returns the first map view found, or null. Only
     * ViewGroup children are examined, so a map view is found only if it is also a ViewGroup, and
     * the group passed in is never checked.
     */
    public AmapView findAmapView(ViewGroup viewGroup) {
        int mCount = viewGroup.getChildCount();
        for (int i = 0; i < mCount; i++) {
            View child = viewGroup.getChildAt(i);
            if (child instanceof ViewGroup) {
                if (child instanceof AmapView) {
                    return (AmapView) child;
                }
                AmapView found = findAmapView((ViewGroup) child);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }


    private int mLastXIntercept;
    private int mLastYIntercept;

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return super.onTouchEvent(ev);
    }

    /**
     * Walks every descendant recursively; the ids are printed only in debug mode, and a view
     * without an id prints -1.
     */
    public void forData(ViewGroup viewGroup) {
        int childCount = viewGroup.getChildCount();
        for (int i = 0; i < childCount; i++) {
            if (viewGroup.getChildAt(i) instanceof ViewGroup) {
                if (Debug.debug()) {
                    Log.e("打印ViewGroup的id", viewGroup.getChildAt(i).getId() + "=");
                }
                forData((ViewGroup) viewGroup.getChildAt(i));
            } else {
                if (Debug.debug()) {
                    Log.e("打印View的id", viewGroup.getChildAt(i).getId() + "=");
                }
            }
        }
    }

    /**
     * Breadth-first walk that uses the list as a FIFO queue. Example: a root R with children A
     * (holding A1) and B returns [R, A, B, A1].
     */
    public ArrayList getAllChildren(View v) {

        ArrayList<View> mAllChildViews = new ArrayList<>();
        ArrayList<View> mNoVisChildView = new ArrayList<>();
        mNoVisChildView.add(v);

        while (!mNoVisChildView.isEmpty()) {
            View child = mNoVisChildView.remove(0);
            mAllChildViews.add(child);//这个包含了所有的view

            if (!(child instanceof ViewGroup)) {
                continue;
            }

            ViewGroup viewGroup = (ViewGroup) child;
            final int childCount = viewGroup.getChildCount();

            for (int i = 0; i < childCount; i++) {
                mNoVisChildView.add(viewGroup.getChildAt(i));
            }
        }
        return mAllChildViews;
    }


    /**
     * Returns the first entry of getTouchables() whose screen bounds contain the point, or null.
     * For a leaf, this entry is the view itself when it is touchable.
     */
    public View getTouchTarget(View view, int x, int y) {
        ArrayList<View> touchableViews = view.getTouchables();//返回一个view的所有可以touch的view
        View targetView = null;
        Debug.debug();

        for (View touchable : touchableViews) {
            if (isTouchPointInView(touchable, x, y)) {
                targetView = touchable;
                break;
            }
        }
        return targetView;
    }

    public boolean isTouchPointInView(View view, int x, int y) {
        int[] location = new int[2];
        // Gives window position plus any status bar offset, matching MotionEvent.getRawX and
        // getRawY rather than getX and getY.
        view.getLocationOnScreen(location);
        int left = location[0];
        int top = location[1];
        int right = left + view.getWidth();
        int bottom = top + view.getHeight();
        if (Debug.debug()) {
            Log.e("耗时", "[left]" + left);
            Log.e("耗时", "[top]" + top);
            Log.e("耗时", "[right]" + right);
            Log.e("耗时", "[bottom]" + bottom);
            Log.e("耗时", "[x]" + x);
            Log.e("耗时", "[y]" + y);
            Rect rect = new Rect(left, top, right, bottom);
            if (rect.contains(x, y)) {
                Log.e("耗时", "命中........");
            } else {
                Log.e("耗时", "未命中........0");
            }
        }

        // All four edges are inclusive, while the logged Rect.contains excludes right and bottom.
        // Example: a view at (100,200) sized 50x40 accepts (150,240) here, but the log reports a
        // miss.
        if (y >= top && y <= bottom && x >= left && x <= right) {
            return true;
        }

        if (Debug.debug()) {
            Log.e("耗时", "未命中........");
        }
        return false;
    }
}
