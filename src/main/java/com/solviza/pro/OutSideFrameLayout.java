/*
 * Provides a FrameLayout that reports touches landing outside one chosen child view.
 * setOnTouchOutsideViewListener stores the target view and the listener together, and
 * dispatchTouchEvent checks every ACTION_DOWN against that view's on-screen bounds. The check only
 * observes the touch: the event always continues to the normal dispatch, so children still receive
 * it.
 */
package com.solviza.pro;

import android.content.Context;
import android.graphics.Rect;
import android.os.Build;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

public class OutSideFrameLayout extends FrameLayout {
    public OutSideFrameLayout(@NonNull Context context) {
        super(context);
    }

    public OutSideFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public OutSideFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public OutSideFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    /**
     * Both this view and the listener below must be non-null for outside detection to run; they
     * are only assigned as a pair by setOnTouchOutsideViewListener.
     */
    View mTouchOutsideView;
    OnTouchOutsideViewListener mOnTouchOutsideViewListener;


    public interface OnTouchOutsideViewListener {
        void onTouchOutside(View view, MotionEvent event);
    }




    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Only the initial finger-down is tested, so one gesture produces at most one outside
        // callback.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            // A view that is INVISIBLE or GONE never triggers the callback, even though its
            // rectangle could still be measured.
            if (mOnTouchOutsideViewListener != null && this.mTouchOutsideView != null && this.mTouchOutsideView.getVisibility()==VISIBLE) {
                Rect rect = new Rect();
                this.mTouchOutsideView.getGlobalVisibleRect(rect);
                // Raw coordinates are screen-based, matching the global rectangle; Rect.contains
                // treats right and bottom as exclusive, e.g. with bounds (100,200)-(300,400) a
                // down at (50,250) or (300,250) is outside and fires, while (150,250) is inside.
                if (!rect.contains((int) event.getRawX(), (int) event.getRawY())) {
                    mOnTouchOutsideViewListener.onTouchOutside(mTouchOutsideView, event);
                }
            }
        }
        // Called whether or not the listener fired, so the touch is never consumed here.
        return super.dispatchTouchEvent(event);
    }



    public void setOnTouchOutsideViewListener(View touchOutsideView, OnTouchOutsideViewListener listener) {
        this.mTouchOutsideView = touchOutsideView;
        this.mOnTouchOutsideViewListener = listener;
    }

    public OnTouchOutsideViewListener getOnTouchOutsideViewListener(){
        return mOnTouchOutsideViewListener;
    }
}
