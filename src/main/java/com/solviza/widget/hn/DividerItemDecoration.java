/*
 * Adds dividers between RecyclerView items, for either vertical or horizontal lists. The divider
 * drawable comes from a given resource id or from the theme's listDivider, and setOrientation
 * accepts only the two constants. getItemOffsets reserves a gap after every item, the drawable's
 * intrinsic height or width, and onDraw paints one divider per attached child inside that gap.
 * Both paths dereference the drawable, so it must resolve when the decoration is built.
 */
package com.solviza.widget.hn;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 描述：自定义分割线
 */
public class DividerItemDecoration extends RecyclerView.ItemDecoration {
    /**
     * 水平
     */
    public static final int HORIZONTAL_LIST = 0;
    /**
     * 垂直
     */
    public static final int VERTICAL_LIST = 1;
    /**
     * Always HORIZONTAL_LIST or VERTICAL_LIST, since setOrientation throws for any other value.
     */
    private int mOrientation;
    private Drawable mDivider;
    /**
     * xml属性
     */
    private static final int[] ATTRS = new int[]{
            android.R.attr.listDivider
    };

    public DividerItemDecoration(Context context, int orientation, int drawableId) {
        mDivider = ContextCompat.getDrawable(context, drawableId);
        setOrientation(orientation);
    }

    public DividerItemDecoration(Context context, int orientation) {
        // Reads the theme's list divider, then recycles the TypedArray as soon as the drawable has
        // been taken.
        final TypedArray a = context.obtainStyledAttributes(ATTRS);
        mDivider = a.getDrawable(0);
        a.recycle();
        setOrientation(orientation);
    }
    /**
     * 设置布局方向
     */
    public void setOrientation(int orientation) {
        if (orientation != HORIZONTAL_LIST && orientation != VERTICAL_LIST) {
            throw new IllegalArgumentException("invalid orientation");
        }
        mOrientation = orientation;
    }

    /**
     * 确定item之间的间隔
     * 相当于给RecyclerView分配一个区域后，itemView的显示位置。getItemOffsets里面可以确定item的位置，如果这里数值是0，
     * 即不留间隙，那么每个ItemView两两重叠
     */
    @Override
    public void getItemOffsets(Rect outRect, int itemPosition, RecyclerView parent) {
        if (mOrientation == VERTICAL_LIST) {
            // 再这里决定了分割线的高度
            outRect.set(0, 0, 0, mDivider.getIntrinsicHeight());
        } else {
            // Horizontal lists get the gap on the right of every item, the last one included.
            outRect.set(0, 0, mDivider.getIntrinsicWidth(), 0);
        }
    }

    /**
     * 在getItemOffsets()之后执行，如果getItemOffsets()方法没有中item之间设置间隔的话，这里定义item之间的绘制内容
     */
    @Override
    public void onDraw(Canvas c, RecyclerView parent) {
        if (mOrientation == VERTICAL_LIST) {
            drawVertical(c, parent);
        } else {
            drawHorizontal(c, parent);
        }
    }
    /**
     * 横向列表绘制divider
     */
    public void drawHorizontal(Canvas c, RecyclerView parent) {
        final int top = parent.getPaddingTop();
        final int bottom = parent.getHeight() - parent.getPaddingBottom();
        final int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            final View child = parent.getChildAt(i);
            final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            // The divider starts just past the child's right margin and spans the parent's padded
            // height, e.g. child right 300, margin 8 and width 2 give 308 to 310.
            final int left = child.getRight() + params.rightMargin;
            final int right = left + mDivider.getIntrinsicWidth();
            mDivider.setBounds(left, top, right, bottom);
            mDivider.draw(c);
        }
    }

    /**
     * 竖向列表绘制divider
     */
    public void drawVertical(Canvas c, RecyclerView parent) {
        final int left = parent.getPaddingLeft();
        final int right = parent.getWidth() - parent.getPaddingRight();
        final int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            final View child = parent.getChildAt(i);
            final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            // The divider starts just below the child's bottom margin and spans the padded width,
            // e.g. child bottom 200, margin 4 and height 1 give 204 to 205.
            final int top = child.getBottom() + params.bottomMargin;
            final int bottom = top + mDivider.getIntrinsicHeight();
            mDivider.setBounds(left, top, right, bottom);
            mDivider.draw(c);
        }
    }

}
