/*
 * Takes a gesture from the children only after a down that landed on the pendant moves past the
 * touch slop; from then on onTouchEvent moves the pendant by its translation, not its layout
 * position, and on up or cancel animates translationX to the nearer side. The down point and
 * starting translation are kept in fields that onInterceptTouchEvent fills and onTouchEvent reads,
 * and mDownX as NaN marks a gesture that began off the pendant.
 */
package com.solviza.widget.adv;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * The map page's root: holds the map and, on top of it, an ad pendant the user can drag anywhere
 * inside the layout. When let go, the pendant snaps to the nearer side edge. A touch that doesn't
 * move is left to the pendant's own click handling.
 */
public class DragFrameLayout extends FrameLayout {

    private final int mTouchSlop;
    @Nullable
    private View mPendantView;
    private float mDownX;
    private float mDownY;
    private float mStartTranslationX;
    private float mStartTranslationY;
    private boolean mDragging;

    public DragFrameLayout(@NonNull Context context) {
        this(context, null);
    }

    public DragFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    /** Puts the pendant view on top of the content, at the right edge a third of the way down. */
    public <T extends View & Pendant> void setupPendant(T pendant) {
        // Removing the old pendant first keeps at most one pendant on top.
        if (mPendantView != null) {
            removeView(mPendantView);
        }
        mPendantView = pendant;
        LayoutParams lp = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT,
                Gravity.END | Gravity.TOP);
        // The margin comes from the display height, not this layout's: a 2400px-tall display
        // places the pendant 800px down.
        lp.topMargin = getResources().getDisplayMetrics().heightPixels / 3;
        addView(pendant, lp);
    }

    private boolean isOnPendant(float x, float y) {
        View v = mPendantView;
        if (v == null || v.getVisibility() != VISIBLE) {
            return false;
        }
        // The translation is added because dragging moves the view by translation while its left
        // and top stay at the layout position.
        float left = v.getLeft() + v.getTranslationX();
        float top = v.getTop() + v.getTranslationY();
        return x >= left && x <= left + v.getWidth() && y >= top && y <= top + v.getHeight();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDragging = false;
                if (isOnPendant(ev.getX(), ev.getY())) {
                    mDownX = ev.getX();
                    mDownY = ev.getY();
                    mStartTranslationX = mPendantView.getTranslationX();
                    mStartTranslationY = mPendantView.getTranslationY();
                } else {
                    // NaN marks a down off the pendant; the isNaN check then ignores every move of
                    // that gesture.
                    mDownX = Float.NaN;
                }
                break;
            case MotionEvent.ACTION_MOVE:
                // A move past the slop on either axis steals the gesture, and returning true sends
                // the pendant a cancel so later events come to onTouchEvent; a smaller move leaves
                // the touch with the pendant so its click still fires.
                if (!Float.isNaN(mDownX) && (Math.abs(ev.getX() - mDownX) > mTouchSlop
                        || Math.abs(ev.getY() - mDownY) > mTouchSlop)) {
                    mDragging = true;
                    return true;
                }
                break;
            default:
                break;
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Events without a drag in progress, such as touches on the map area, get the default
        // handling.
        if (!mDragging || mPendantView == null) {
            return super.onTouchEvent(event);
        }
        View v = mPendantView;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_MOVE: {
                // The new translation is the one at the down plus the finger's offset since then:
                // starting at 0 with the finger 300px further left gives -300.
                float tx = mStartTranslationX + event.getX() - mDownX;
                float ty = mStartTranslationY + event.getY() - mDownY;
                // Keeps the pendant inside the layout.
                tx = Math.max(-v.getLeft(), Math.min(getWidth() - v.getRight(), tx));
                // With a pendant laid out at 900..1080 in a 1080px-wide layout, tx can range from
                // -900 to 0; ty is limited the same way by top and bottom.
                ty = Math.max(-v.getTop(), Math.min(getHeight() - v.getBottom(), ty));
                v.setTranslationX(tx);
                v.setTranslationY(ty);
                return true;
            }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL: {
                mDragging = false;
                // The centre uses the current translation; -left puts the pendant at the left edge
                // and width minus right at the right edge. A pendant at 900..1080 dragged to -700
                // has its centre at 290, under 540, so it goes to -900. Only X is animated; Y
                // stays where it was dropped.
                float centre = v.getLeft() + v.getTranslationX() + v.getWidth() / 2f;
                float targetX = centre < getWidth() / 2f ? -v.getLeft() : getWidth() - v.getRight();
                v.animate().translationX(targetX).setDuration(200).start();
                return true;
            }
            default:
                // Any other action is consumed while a drag is in progress.
                return true;
        }
    }
}
