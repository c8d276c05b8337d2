/*
 * Wraps both touch entry points of ViewPager in try/catch. When the pager's own handling throws
 * IllegalArgumentException, the event is reported as unhandled; any other result passes through
 * unchanged.
 */
package com.solviza.argc.video.imgvideo;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

/**
 * 图片/视频浏览的 ViewPager。页面里的 PhotoView 双指缩放时，ViewPager 拦截触摸事件可能因手指索引越界
 * 抛出 IllegalArgumentException（pointerIndex out of range），这里吞掉该异常，把事件留给页面处理。
 */
public class PhotoViewPager extends ViewPager {

    public PhotoViewPager(@NonNull Context context) {
        super(context);
    }

    public PhotoViewPager(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        try {
            return super.onInterceptTouchEvent(ev);
        } catch (IllegalArgumentException e) {
            // false means the pager does not take the gesture, so the page's view keeps receiving
            // the events.
            return false;
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        try {
            return super.onTouchEvent(ev);
        } catch (IllegalArgumentException e) {
            // The event is reported as not consumed here, rather than the exception escaping the
            // touch dispatch.
            return false;
        }
    }
}
