package com.solviza.argc.map.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

/**
 * A ViewPager whose swiping can be switched off. When off, it neither intercepts nor consumes
 * touches, so child views still get them.
 */
public class HorizontalScrollAbleViewPager extends ViewPager {

    private boolean isEnableScroll = true;

    public HorizontalScrollAbleViewPager(@NonNull Context context) {
        super(context);
    }

    public HorizontalScrollAbleViewPager(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if(!isEnableScroll){
            // Leaves the whole gesture to the children instead of paging.
            return false;
        }

        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if(!isEnableScroll){
            return false;
        }

        return super.onTouchEvent(ev);
    }

    public void setEnableScroll(boolean enable) {
        isEnableScroll = enable;
    }
}
