/*
 * A LinearLayout with exactly one child, laid out movedMaxDis pixels below the top, that opens and
 * closes by scrolling its own content rather than by moving the child. With the layout as tall as
 * the child, only the child's bottom visibilityHeight stays in view when closed. onMeasure derives
 * movedMaxDis from the child's measured height, and onLayout applies it as the child's offset. The
 * touch helpers drag the content with scrollBy and total the drag in movedDis. On finger up,
 * touchActionUp either animates to fully open or fully closed through the Scroller, which
 * computeScroll steps each frame, or passes a tap to ShortSlideListener.
 */
package com.solviza.view.base;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Scroller;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solviza.argc.R;

/**
 * 底部滑动布局。可向上滑动显示、向下滑动隐藏
 */
public class SlideBottomLayout extends LinearLayout {
    /**
     * Created here and also lazily in computeScroll, because the one-argument constructor never
     * calls initConfig.
     */
    private Scroller mScroller;

    private View childView;//SlideLayout内的唯一子View

    private int movedMaxDis;//最大可移动距离：等于childView（list）的高度-最小显示距离
    private float visibilityHeight;//最小显示距离
    private float hideWeight = 0.25f;//抬起时滑动距离超过最大可移动距离*权重则切换显示状态
    /**
     * Set as soon as an open or close starts, not when its animation ends.
     */
    private boolean arriveTop = false;//是否已展开到顶部

    /**
     * Y of the last handled touch; touchActionMove advances it after each applied step, so dy is
     * the change since the previous event rather than since the press.
     */
    private int downY;
    private int moveY;
    /**
     * Kept between 0 and movedMaxDis by touchActionMove.
     */
    private int movedDis;//记录当前移动的距离

    private ShortSlideListener shortSlideListener;

    /**
     * Reads no attributes, so visibilityHeight stays 0 and the background is left unchanged.
     */
    public SlideBottomLayout(@NonNull Context context) {
        super(context);
    }

    public SlideBottomLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initAttrs(context, attrs);
    }

    public SlideBottomLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttrs(context, attrs);
    }

    private void initAttrs(Context context, AttributeSet attrs) {
        // Only the first styleable attribute is read, as a pixel dimension defaulting to 0.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.SlideBottomLayout);
        visibilityHeight = a.getDimension(0, 0);
        a.recycle();
        initConfig(context);
    }

    /**
     * 初始化Scroller并设置透明背景
     * @param context
     */
    private void initConfig(Context context){
        if (mScroller == null) {
            mScroller = new Scroller(context);
        }
        setBackgroundColor(Color.TRANSPARENT);
    }

    /**
     * 执行Scroller的滚动
     */
    @Override
    public void computeScroll() {
        super.computeScroll();
        if (mScroller == null) {
            mScroller = new Scroller(getContext());
        }
        // While the animation runs, each frame jumps to the current Y and posts another redraw,
        // which calls computeScroll again; computeScrollOffset returns false once the animation is
        // done.
        if (mScroller.computeScrollOffset()) {
            scrollTo(0, mScroller.getCurrY());
            postInvalidate();
        }
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        //对childView的检查以及初始化
        if (getChildCount() == 0 || getChildAt(0) == null) {
            throw new RuntimeException("there have no child-View in the SlideBottomLayout\uff01");
        }
        if (getChildCount() > 1) {
            throw new RuntimeException("there just alow one child-View in the SlideBottomLayout!");
        }
        childView = getChildAt(0);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        // Shifts the child down after LinearLayout's own layout, so scrolling the content up by
        // movedMaxDis brings the child's top to the layout's top.
        childView.layout(0, movedMaxDis, childView.getMeasuredWidth(), childView.getMeasuredHeight() + movedMaxDis);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Runs after super so the child's measured height is known; for example, a 600px child
        // with visibilityHeight 100 gives movedMaxDis 500.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        //计算最大可以移动的高度
        movedMaxDis = (int) (childView.getMeasuredHeight() - visibilityHeight);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        float touchY = ev.getY();
        // A true result from a helper consumes the event; otherwise LinearLayout handles it.
        // ACTION_UP falls into default and returns the super result when it is not consumed.
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                if (touchActionDown(touchY)) {
                    return true;
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (touchActionMove(touchY)) {
                    return true;
                }
                break;
            case MotionEvent.ACTION_UP:
                if (touchActionUp(touchY)) {
                    return true;
                }
            default:
        }
        return super.onTouchEvent(ev);
    }

    /**
     * 把childView滚动至顶部
     */
    public void scroll2TopImmediate() {
       // Animates from the current offset by the remaining distance; at scrollY 200 with
       // movedMaxDis 500 it scrolls 300 more. movedDis and arriveTop are updated at once, before
       // the animation plays.
       mScroller.startScroll(0,getScrollY(),0,movedMaxDis - getScrollY());
        //重新绘制
        invalidate();
        movedDis = movedMaxDis;
        arriveTop = true;
    }

    /**
     * 把childView滚动至底部
     */
    public void scroll2BottomImmediate() {
        // Scrolls back by the whole current offset, ending at scroll 0.
        mScroller.startScroll(0,getScrollY(),0,-getScrollY());
        //重新绘制
        postInvalidate();
        movedDis = 0;
        arriveTop = false;
    }

    /**
     * 设置隐藏比例权重
     *
     * @param hideWeight
     */
    public void setHideWeight(float hideWeight) {
        if (hideWeight <= 0 || hideWeight > 1) {
            throw new IllegalArgumentException("hideWeight should belong (0f,1f]");
        }
        this.hideWeight = hideWeight;
    }

    /**
     * 隐藏，滚动至底部
     */
    public void hide() {
        scroll2BottomImmediate();
    }

    /**
     * 显示，滚动至顶部
     */
    public void show() {
        scroll2TopImmediate();
    }

    /**
     * 转换显示层级
     * @return 切换后是否已展开到顶部
     */
    public boolean switchVisible() {
        // The state returned is already final, because both scroll methods set arriveTop before
        // animating.
        if (arriveTop()) {
            hide();
        } else {
            show();
        }
        return arriveTop();
    }

    /**
     * 滑动距离默认流程
     *
     * @param touchY 触摸点Y坐标
     * @return 是否消耗Touch事件
     */
    public boolean touchActionDown(float touchY) {
        downY = (int) touchY;
        //已展开到顶部，或按下位置在可见区域内时接管touch事件
        return arriveTop || downY >= movedMaxDis;
    }

    /**
     * 滑动距离默认流程
     *
     * @param touchY 触摸点Y坐标
     * @return 是否消耗Touch事件
     */
    public boolean touchActionMove(float touchY) {
        moveY = (int) touchY;
        // A positive dy means the finger moved up; for example, downY 800 and moveY 780 give dy
        // 20.
        int dy = downY - moveY;
        //手指向上滑动,移动view
        if (dy > 0) {
            //统计当前滑动高度
            movedDis += dy;
            // After the clamp, reaching movedMaxDis stops scrolling, leaves downY unchanged and
            // returns false, so the event is not consumed.
            if (movedDis > movedMaxDis) {
                movedDis = movedMaxDis;
            }
            //只移动到最大可以移动的高度
            if (movedDis < movedMaxDis) {
                scrollBy(0, dy);
                downY = moveY;
                return true;
            }
            return false;
        }//向下滑动
        else {
            //统计当前滑动高度
            movedDis += dy;
            // A downward drag lowers movedDis, with a floor of 0. No scroll is applied once it
            // reaches 0, but the event is still consumed.
            if (movedDis < 0) {
                movedDis = 0;
            }
            //移动
            if (movedDis > 0) {
                scrollBy(0, dy);
            }
            downY = moveY;
            return true;
        }
    }

    /**
     * 滑动距离默认流程<br/>
     * 滑动超过权重距离则切换显示状态；未滑动且点在最小显示距离内时回调短距滑动监听；否则隐藏
     *
     * @param touchY 触摸点Y坐标
     * @return 是否消耗Touch事件
     */
    public boolean touchActionUp(float touchY) {
        // With movedMaxDis 500 and hideWeight 0.25, the threshold is 125; dragging up 200 from
        // closed opens the layout. Only this branch consumes the event.
        if (movedDis > movedMaxDis * hideWeight) {
            //切换view的显示层级
            switchVisible();
            return true;
        } else if (shortSlideListener != null && movedDis == 0 && touchY - movedMaxDis < visibilityHeight) {
            shortSlideListener.onShortSlide(touchY);
        } else {
            hide();
        }
        return false;
    }

    public boolean arriveTop() {
        return arriveTop;
    }

    public void setShortSlideListener(ShortSlideListener shortSlideListener) {
        this.shortSlideListener = shortSlideListener;
    }

    /**
     * movedMaxDis is only recomputed in onMeasure, so the new height takes effect on the next
     * measure pass.
     */
    public void setVisibilityHeight(float visibilityHeight) {
        this.visibilityHeight = visibilityHeight;
    }
}
