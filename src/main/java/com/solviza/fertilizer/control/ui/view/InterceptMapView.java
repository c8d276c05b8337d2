package com.solviza.fertilizer.control.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;

import com.solviza.map.impl.AmapView;

/**
 * The device map: an AMap view that can be turned into a preview ({@link #setIntercept}), where
 * the map takes no gestures and a tap goes to the intercept listener instead (the irrigation home
 * page opens the full map from its preview this way).
 */
public class InterceptMapView extends AmapView {

    /**
     * A tap on the map while it is intercepted.
     */
    public interface OnInterceptListener {
        void onIntercept();
    }

    private boolean mIntercept;
    private OnInterceptListener mInterceptListener;
    private final GestureDetector mTapDetector;

    public InterceptMapView(Context context) {
        this(context, null);
    }

    public InterceptMapView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public InterceptMapView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mTapDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                if (mInterceptListener != null) {
                    mInterceptListener.onIntercept();
                }
                return true;
            }
        });
    }

    public void setIntercept(boolean intercept) {
        mIntercept = intercept;
    }

    public boolean isIntercept() {
        return mIntercept;
    }

    public void setInterceptListener(OnInterceptListener listener) {
        mInterceptListener = listener;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return mIntercept || super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mIntercept) {
            return mTapDetector.onTouchEvent(event);
        }
        return super.onTouchEvent(event);
    }
}
