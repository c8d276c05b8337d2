/*
 * A deprecated subclass of the Banner library view whose three constructors pass straight to
 * Banner, so it behaves as a plain Banner. It declares touch-tracking fields for drag state, start
 * and last positions, touch slop, and two flags that both start true, but no method here uses
 * them.
 */
package com.solviza.argc.monitoring.ui.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.youth.banner.Banner;

@Deprecated
public class TouchBanner extends Banner {

    private boolean mIsViewPager2Drag;

    private float mStartX;
    private float mStartY;
    private int mLastMotionY;

    private int mTouchSlop;
    private int mLastMotionX;

    private boolean isAllowHorizontalScroll = true;
    private boolean isIntercept = true;
    public TouchBanner(Context context) {
        super(context);
    }

    public TouchBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TouchBanner(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

}
