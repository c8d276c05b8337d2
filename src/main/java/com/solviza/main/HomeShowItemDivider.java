/*
 * Like HomeRecyclerViewItemDecoration, but it leaves position 0 without any offsets and adds
 * marginHorizontal on each outer edge. It also always treats the last spanCount positions as the
 * bottom row, without using the remainder.
 */
package com.solviza.main;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import org.jetbrains.annotations.NotNull;

class HomeShowItemDivider extends RecyclerView.ItemDecoration {

    /**
     * Gap between columns (split in half on each side) and below rows.
     */
    private final int mSpace;
    /**
     * Extra space on the outer edge of each column.
     */
    private final int marginHorizontal;

    public HomeShowItemDivider(int mSpace, int marginHorizontal) {
        this.mSpace = mSpace;
        this.marginHorizontal = marginHorizontal;
    }

    @Override
    public void getItemOffsets(@NotNull Rect outRect, @NotNull View view, @NotNull RecyclerView parent, @NotNull RecyclerView.State state) {
        StaggeredGridLayoutManager.LayoutParams params = (StaggeredGridLayoutManager.LayoutParams) view.getLayoutParams();
        StaggeredGridLayoutManager manager = (StaggeredGridLayoutManager) parent.getLayoutManager();
        int index = params.getSpanIndex();
        int spanCount = manager.getSpanCount();
        int itemCount = parent.getAdapter().getItemCount();
        int position = manager.getPosition(view);
        // Position 0 and items without a span yet get zero offsets on every side.
        if (index == -1 || position == 0) {
            return;
        }

        // Even span indexes count as left, with the outer margin on the left; odd ones mirror it.
        if (index % 2 == 0) {/*左侧*/
            outRect.left = marginHorizontal;
            outRect.right = mSpace / 2;
        } else {
            outRect.left = mSpace / 2;
            outRect.right = marginHorizontal;
        }

        if (itemCount > spanCount) {
            // The last spanCount positions get no bottom gap, e.g. 7 items in 2 spans gives gaps
            // under positions 1–4 (0 is skipped) and none under 5 and 6.
            if (position < itemCount - spanCount) {
                outRect.bottom = mSpace;
            }
        }
    }
}
