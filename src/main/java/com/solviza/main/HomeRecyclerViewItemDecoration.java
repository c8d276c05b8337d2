/*
 * Spacing for a StaggeredGridLayoutManager list: each item gets half the gap on its inner side, so
 * two neighbouring columns meet with a full mSpace between them. Every position outside the final
 * group gets a bottom gap of mSpace; a list no larger than one group gets none.
 */
package com.solviza.main;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

public class HomeRecyclerViewItemDecoration extends RecyclerView.ItemDecoration {

    private final int mSpace;

    public HomeRecyclerViewItemDecoration(int mSpace) {
        this.mSpace = mSpace;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Both casts assume a StaggeredGridLayoutManager; any other layout manager makes them
        // throw.
        StaggeredGridLayoutManager.LayoutParams params = (StaggeredGridLayoutManager.LayoutParams) view.getLayoutParams();
        StaggeredGridLayoutManager manager = (StaggeredGridLayoutManager) parent.getLayoutManager();
        int index = params.getSpanIndex();
        int spanCount = manager.getSpanCount();
        int itemCount = parent.getAdapter().getItemCount();
        // An item with no span assigned yet gets no offsets.
        if (index == -1) {
            return;
        }

        // Even span indexes count as the left column, with half the gap on the right; odd ones get
        // it on the left, so adjacent items add up to mSpace.
        if (index % 2 == 0) {/*左侧*/
            outRect.left = 0;
            outRect.right = mSpace / 2;
        } else {
            outRect.left = mSpace / 2;
            outRect.right = 0;
        }

        if (itemCount > spanCount) {
            // (itemCount - 1) % spanCount + 1 is the size of the final group: 7 items in 2 spans
            // gives 1, so positions 0–5 get a bottom gap; 8 items gives 2, again positions 0–5.
            if (parent.getChildAdapterPosition(view) < itemCount - ((itemCount - 1) % spanCount + 1)) {
                outRect.bottom = mSpace;
            }
        }
    }
}
