/*
 * A RecyclerView that clips its drawing to a rounded rectangle whose corners are chosen by XML
 * attributes, with chainable methods for common layout managers and scrolling. The constructor
 * reads the corner attributes into radiusArray, installs a vertical layout manager and sets a
 * white background when none is set. onMeasure stores the view size and onDraw stores the scroll
 * offsets; draw1 reads both to build the clip path on every draw. A callback set through
 * setICallbackImpl is handed the adapter on later setAdapter calls that pass a BaseQuickAdapter.
 */
package com.solviza.widget.hn;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.ColorRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ColorUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.solviza.argc.R;
import com.solviza.manager.WrapContentLinearLayoutManager;

/**
 * 支持圆角裁剪的RecyclerView
 */
public class IRecyclerView extends RecyclerView {
    public ICallback<BaseQuickAdapter> mICallbackImpl;

    public boolean leftTopCorner;
    public boolean leftBottomCorner;
    public boolean rightTopCorner;
    public boolean rightBottomCorner;

    public int scrollY = 0;
    public int scrollX;

    public int vWidth;
    public int vHeight;

    /**
     * Corner radii in Path.addRoundRect order: x and y pairs for top-left, top-right, bottom-right
     * and bottom-left; all zero gives square corners.
     */
    public float[] radiusArray = {0, 0, 0, 0, 0, 0, 0, 0};

    //记录IRecyclerView中滚动到的位置
    public int mHistoryScrollToPosition = -1;

    //是否可以滚动  true-可以
    public boolean mScrollEnable = true;

    public IRecyclerView(@NonNull Context context) {
        this(context, null);
    }

    public IRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public void setScrollEnable(boolean enable) {
        mScrollEnable = enable;
    }

    public IRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        attrs(context, attrs);

        resetLayoutManangerVertical();
        setDefBg();
    }

    public IRecyclerView resetBgColor(@ColorRes int color) {
        setBackgroundColor(ColorUtils.getColor(color));
        return this;
    }

    public IRecyclerView resetLayoutMananger(int colums) {
        setLayoutManager(new GridLayoutManager(getContext(), colums));
        return this;
    }

    public IRecyclerView resetLayoutMananger(LinearLayoutManager manger) {
        setLayoutManager(manger);
        return this;
    }


    public IRecyclerView resetLayoutManangerVertical() {
        return vertical();
    }


    public void setDefBg() {
        if (getBackground() == null) {
            setBackgroundColor(ColorUtils.getColor(farwolf.com.amap.R.color.white));
        }
    }

    public IRecyclerView vertical() {
        setLayoutManager(new WrapContentLinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        return this;
    }

    public IRecyclerView setGridLayoutmanager(int colums) {
        setLayoutManager(new GridLayoutManager(getContext(), colums));
        return this;
    }

    //仅在还没有分隔线时添加
    @Override
    public void addItemDecoration(@NonNull ItemDecoration decor) {
        // A decoration is added only when none exists yet, and later calls are silently dropped;
        // the indexed overload is called, so this override does not call itself again.
        if (getItemDecorationCount() == 0)
            addItemDecoration(decor, -1);
    }

    public void attrs(@NonNull Context context, @Nullable AttributeSet attrs) {


        if (attrs != null) {

            // Indices read from the styleable: 0 is the radius, and 1 to 4 are the left-bottom,
            // left-top, right-bottom and right-top flags. For example, radius 12 with only
            // left-top set gives {12, 12, 0, 0, 0, 0, 0, 0}.
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.ProgressCornersWebView);

            leftTopCorner = typedArray.getBoolean(2, false);
            rightTopCorner = typedArray.getBoolean(4, false);
            leftBottomCorner = typedArray.getBoolean(1, false);
            rightBottomCorner = typedArray.getBoolean(3, false);
            int radius = (int) typedArray.getDimension(0, 0);
            if (leftTopCorner) {
                radiusArray[0] = radius;
                radiusArray[1] = radius;
            }

            if (rightTopCorner) {
                radiusArray[2] = radius;
                radiusArray[3] = radius;
            }

            if (leftBottomCorner) {
                radiusArray[6] = radius;
                radiusArray[7] = radius;
            }

            if (rightBottomCorner) {
                radiusArray[4] = radius;
                radiusArray[5] = radius;
            }

            typedArray.recycle();
        }
    }

    @Override
    public void onDraw(Canvas canvas) {

        // The offsets must be stored before draw1 runs, which shifts the clip rectangle by them so
        // it stays over the visible area when the view's own scroll is non-zero.
        scrollX = getScrollX();
        scrollY = getScrollY();
        Path path = draw1();

        canvas.clipPath(path);

        super.onDraw(canvas);
    }

    private Path draw1() {
        Path path = new Path();
        // Uses the size recorded in onMeasure; before the first measure both values are 0 and the
        // clip is empty.
        RectF rect = new RectF(scrollX, scrollY, vWidth + scrollX, vHeight + scrollY);
        path.addRoundRect(rect, radiusArray, Path.Direction.CW);

        return path;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        vWidth = getMeasuredWidth();
        vHeight = getMeasuredHeight();
    }

    public IRecyclerView resetLayoutMananger() {

        setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        return this;
    }

    public IRecyclerView setICallbackImpl(ICallback<BaseQuickAdapter> ICallbackImpl) {
        mICallbackImpl = ICallbackImpl;
        return this;
    }

    /**
     * 给RecyclerView设定adapter
     *
     * @param adapter
     */
    @Override
    public void setAdapter(@Nullable Adapter adapter) {
        super.setAdapter(adapter);
        // The callback fires after super.setAdapter, only for a non-null BaseQuickAdapter and only
        // if setICallbackImpl was called first; setting the callback afterwards does not replay
        // it.
        if (mICallbackImpl != null && adapter != null && adapter instanceof BaseQuickAdapter) {
            mICallbackImpl.doAction((BaseQuickAdapter) adapter);
        }
    }

    /**
     * RecyclerView位移到当前index，即列表第一项为当前index项；
     * 如果当前index项已经显示在了页面的可见区内，位移可能不会产生
     *
     * @param index
     * @param count 距离顶部的偏移量
     */
    public void smoothScrollToPositionWithOffset(int index, int count) {
        // The index is recorded even when no scroll happens. The move is immediate, not animated,
        // and GridLayoutManager qualifies because it extends LinearLayoutManager.
        mHistoryScrollToPosition = index;
        RecyclerView.LayoutManager layoutManager = getLayoutManager();
        //利用LinearLayoutManager的scrollToPositionWithOffset(index, count);
        if (layoutManager instanceof LinearLayoutManager) {
            ((LinearLayoutManager) layoutManager).scrollToPositionWithOffset(index, count);
        }
    }

    public void smoothScrollToPositionWithOffsetx(int index, int count) {

        LinearSmoothScroller linearSmoothScroller = new LinearSmoothScroller(getContext()) {
            @Override
            protected void onTargetFound(View targetView, State state, Action action) {
                super.onTargetFound(targetView, state, action);
                // dx and dy are the distances that put the target's start at the list's start;
                // their Euclidean length sets the deceleration time.
                int dx = calculateDxToMakeVisible(targetView, SNAP_TO_START);
                int dy = calculateDyToMakeVisible(targetView, SNAP_TO_START);
                int dis = (int) Math.sqrt(dx * dx + dy * dy); //  滚动距离
                int time = calculateTimeForDeceleration(dis);  // 滚动时间
                if (time > 0) {
                    // Subtracting count stops the target count pixels below the start. With the
                    // target 300 px below the top, dy is -300, so for count 50 the scroll is 300 -
                    // 50 = 250. When time is 0, the update made by super.onTargetFound stands.
                    action.update(-dx, -dy - count, time, mDecelerateInterpolator); //  核心代码
                }
            }
        };
        linearSmoothScroller.setTargetPosition(index);
        RecyclerView.LayoutManager layoutManager = getLayoutManager();
        // Only linear layout managers, grid included, get the scroll; with any other manager the
        // call does nothing.
        if (layoutManager instanceof LinearLayoutManager) { //判断是否可以设定smooth
            layoutManager.startSmoothScroll(linearSmoothScroller);
        }
    }
}
