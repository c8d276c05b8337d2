/*
 * RecyclerView that clips its drawing to a rounded rectangle, with per-corner radii from XML
 * attributes and the size taken from onMeasure. Construction reads those attributes, installs a
 * vertical wrap-content linear layout manager and falls back to a white background. Chainable
 * methods swap in vertical, horizontal or grid layout managers or set a background colour. It
 * keeps only one item decoration and hands a BaseQuickAdapter to an optional callback when the
 * adapter is set. It also offers an immediate scroll and an animated scroll that place an item at
 * an offset from the start.
 */
package com.solviza.argc.farming.view;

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
import com.solviza.argc.farming.R;
import com.solviza.argc.map.ui.layoutManager.WrapContentLinearLayoutManager;

public class IRecyclerView extends RecyclerView {
    public boolean leftTopCorner;
    public boolean rightTopCorner;
    public boolean rightBottomCorner;
    public boolean leftBottomCorner;

    public int vWidth;
    public int vHeight;
    /**
     * Last position passed to smoothScrollToPositionWithOffset; it stays -1 until that method is
     * first called.
     */
    public int mHistoryScrollToPosition = -1;
    public boolean mScrollEnable = true;

    public int scrollX;
    public int scrollY = 0;
    /**
     * Eight radii as x/y pairs in Path.addRoundRect order: top-left, top-right, bottom-right,
     * bottom-left. All zero gives square corners.
     */
    public float[] radiusArray = new float[]{0, 0, 0, 0, 0, 0, 0, 0};
    public ICallback<BaseQuickAdapter> mICallbackImpl;

    /**
     * 添加分割线，只保留第一个
     */
    @Override
    public void addItemDecoration(@NonNull ItemDecoration decor) {
        // Only the first decoration is kept, and later calls are ignored while one is present; -1
        // appends it.
        if (getItemDecorationCount() == 0) {
            super.addItemDecoration(decor, -1);
        }

    }

    public IRecyclerView(@NonNull Context context) {
        this(context, null);
    }

    /**
     * Reads the corner flags and one radius from the styleable. The radius is truncated to whole
     * pixels and written to both x and y of each enabled corner; for example, 8 dp at density 2
     * puts 16 at indices 0 and 1 for the top-left. Bottom-right uses 4 and 5 and bottom-left uses
     * 6 and 7, to match the array order. With null attrs, all radii stay zero.
     */
    public void attrs(@NonNull Context context, @Nullable AttributeSet attrs) {
        if (attrs != null) {
            TypedArray attributes =
                    context.obtainStyledAttributes(attrs, R.styleable.FarmingProgressCornersWebView);
            leftTopCorner = attributes.getBoolean(
                    R.styleable.FarmingProgressCornersWebView_fmLeftTopCorner, false);
            rightTopCorner = attributes.getBoolean(
                    R.styleable.FarmingProgressCornersWebView_fmRightTopCorner, false);
            leftBottomCorner = attributes.getBoolean(
                    R.styleable.FarmingProgressCornersWebView_fmLeftBottomCorner, false);
            rightBottomCorner = attributes.getBoolean(
                    R.styleable.FarmingProgressCornersWebView_fmRightBottomCorner, false);
            int radius = (int) attributes.getDimension(
                    R.styleable.FarmingProgressCornersWebView_fmCornerRadius, 0);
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
            attributes.recycle();
        }
    }

    public IRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public IRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        attrs(context, attrs);

        // This runs after super, so any layout manager RecyclerView created from XML is replaced
        // with the vertical one.
        resetLayoutManangerVertical();
        // Sets white only when no background came from XML or a style.
        setDefBg();
    }

    @Override
    public void onDraw(Canvas canvas) {
        // The rounded rectangle is offset by the scroll position so the clip stays over the
        // visible bounds. Its size is the last one measured in onMeasure.
        scrollX = getScrollX();
        scrollY = getScrollY();
        Path path = new Path();
        path.addRoundRect(new RectF(scrollX, scrollY, scrollX + vWidth, scrollY + vHeight), radiusArray, Path.Direction.CW);
        // The clip is set before super.onDraw, so what super.onDraw draws is clipped. The
        // background is drawn before onDraw and is not rounded by this clip.
        canvas.clipPath(path);
        super.onDraw(canvas);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Cached for the clip rectangle in onDraw.
        vWidth = getMeasuredWidth();
        vHeight = getMeasuredHeight();
    }


    public IRecyclerView resetLayoutMananger(LinearLayoutManager manager) {
        this.setLayoutManager(manager);
        return this;
    }

    /**
     * 表格
     */
    public IRecyclerView resetLayoutMananger(int spanCount) {
        // Builds a grid of spanCount spans with GridLayoutManager's default vertical orientation.
        return setGridLayoutmanager(spanCount);
    }

    public void setDefBg() {
        if (getBackground() == null) {
            setBackgroundColor(ColorUtils.getColor(R.color.white));
        }
    }

    //背景颜色
    public IRecyclerView resetBgColor(@ColorRes int colorId) {
        this.setBackgroundColor(ColorUtils.getColor(colorId));
        return this;
    }

    //纵向
    public IRecyclerView resetLayoutManangerVertical() {
        return vertical();
    }

    public IRecyclerView vertical() {
        this.setLayoutManager(new WrapContentLinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        return this;
    }

    //水平
    public IRecyclerView resetLayoutMananger() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(),
                LinearLayoutManager.HORIZONTAL, false);
        this.setLayoutManager(linearLayoutManager);//这里用线性显示 类似于listview
        return this;
    }

    public IRecyclerView setGridLayoutmanager(int spanCount) {
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), spanCount);
        this.setLayoutManager(gridLayoutManager);
        return this;
    }

    public IRecyclerView setICallbackImpl(ICallback<BaseQuickAdapter> mICallbackImpl) {
        this.mICallbackImpl = mICallbackImpl;
        return this;
    }

    @Override
    public void setAdapter(@Nullable Adapter adapter) {
        super.setAdapter(adapter);
        // The callback fires only for a BaseQuickAdapter, and only if it was set before
        // setAdapter; the instanceof check already excludes null. Setting the callback later does
        // not reach an adapter already attached.
        if (this.mICallbackImpl != null && adapter != null && adapter instanceof BaseQuickAdapter) {
            this.mICallbackImpl.doAction((BaseQuickAdapter) adapter);
        }
    }

    /**
     * 滚动到指定位置
     */
    public void smoothScrollToPositionWithOffset(int position, int offx) {
        // Stored before the layout manager check, so it updates even when no scroll happens.
        // Despite the name, this jumps without animation, placing the item's start edge offx
        // pixels from the list's start edge.
        this.mHistoryScrollToPosition = position;
        LayoutManager lm = getLayoutManager();
        if (lm instanceof LinearLayoutManager) {
            ((LinearLayoutManager) lm).scrollToPositionWithOffset(position, offx);
        }
    }

    public void smoothScrollToPositionWithOffsetx(int position, final int offx) {
        RecyclerView.SmoothScroller scroller = new LinearSmoothScroller(this.getContext()) {
            @Override
            protected void onTargetFound(View targetView, State state, Action action) {
                // The super call sets the default action, which is then replaced below with a
                // snap-to-start scroll shifted by offx.
                super.onTargetFound(targetView, state, action);
                int dx = calculateDxToMakeVisible(targetView, -1); //-1 即 SNAP_TO_START，代表要将targetView与父View左侧对齐
                int dy = calculateDyToMakeVisible(targetView, -1);
                final int time = calculateTimeForDeceleration((int) Math.sqrt(dx * dx + dy * dy));
                if (time > 0) {
                    // offx is subtracted from the vertical distance, not the horizontal one. For
                    // example, a target 300 px below the top gives dy of -300, so the scroll is
                    // 300 minus offx; with offx 50 the item stops 50 px below the top. A zero time
                    // keeps the default action.
                    action.update(-dx, -dy - offx, time, mDecelerateInterpolator);
                }
            }

        };
        scroller.setTargetPosition(position);
        LayoutManager lm = getLayoutManager();
        // GridLayoutManager extends LinearLayoutManager, so grids pass this check too; other
        // layout managers get no scroll.
        if (lm instanceof LinearLayoutManager) {
            lm.startSmoothScroll(scroller);
        }
    }

    public void setScrollEnable(boolean scrollEnable) {
        mScrollEnable = scrollEnable;
    }
}
