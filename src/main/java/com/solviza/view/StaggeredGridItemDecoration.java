/*
 * Gives each item of a staggered grid horizontal padding by column parity and bottom padding for
 * all but the last spanCount adapter positions. It only writes left, right and bottom offsets, and
 * leaves top untouched.
 */
package com.solviza.view;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import org.jetbrains.annotations.NotNull;

/**
 * 交错布局 ItemDecoration
 */
public class StaggeredGridItemDecoration extends RecyclerView.ItemDecoration {
    /**
     * Full gap in pixels. Adjacent columns each get half of it, so two neighbours together leave
     * one full gap between them.
     */
    private final int mSpace;

    public StaggeredGridItemDecoration(int space) {
        this.mSpace = space;
    }

    @Override
    public void getItemOffsets(@NotNull Rect outRect, @NotNull View view, @NotNull RecyclerView parent, @NotNull RecyclerView.State state) {
        StaggeredGridLayoutManager.LayoutParams lp = (StaggeredGridLayoutManager.LayoutParams) view.getLayoutParams();
        StaggeredGridLayoutManager lm = (StaggeredGridLayoutManager) parent.getLayoutManager();
        // The item's column index, used for its parity only.
        int spanIndex = lp.getSpanIndex();
        int spanCount = lm.getSpanCount();
        int itemCount = parent.getAdapter().getItemCount();
        // 尚未分配列时不设置间距
        if (spanIndex == StaggeredGridLayoutManager.LayoutParams.INVALID_SPAN_ID) {
            return;
        }
        // Example with space 20: an even column gets right 10 and an odd column gets left 10,
        // giving 20 between them.
        if (spanIndex % 2 == 0) {
            //左侧的设置左边上下间距
            outRect.left = 0;
            outRect.right = mSpace / 2;
        } else {
            //右侧的设置右边上下边距
            outRect.left = mSpace / 2;
            outRect.right = 0;
        }
        // 非最后一排的下边设置间距
        if (itemCount > spanCount) {
            if (parent.getChildAdapterPosition(view) < itemCount - spanCount) {
                outRect.bottom = mSpace;
            }
        }
    }
}
