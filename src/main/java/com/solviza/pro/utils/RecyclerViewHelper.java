/*
 * Sets up a RecyclerView as a grid in one call: a layout manager whose vertical scrolling can be
 * switched off, the gap converted to pixels, a spacing decoration added once, then the adapter.
 */
package com.solviza.pro.utils;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/** Sets up the pro module's picture grids. */
public final class RecyclerViewHelper {

    private RecyclerViewHelper() {
    }

    /**
     * A grid of spanCount columns with the adapter, scrolling or not, and equal gaps between the
     * cells; space is a dimension resource id, or a size in dp when it names no resource.
     */
    public static void initRecyclerViewG(Context context, RecyclerView recyclerView, boolean canScroll,
                                         RecyclerView.Adapter<?> adapter, int spanCount, int space) {
        // With canScroll false, canScrollVertically always returns false, so the grid never
        // scrolls by itself.
        GridLayoutManager layoutManager = new GridLayoutManager(context, spanCount) {
            @Override
            public boolean canScrollVertically() {
                return canScroll && super.canScrollVertically();
            }
        };
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setNestedScrollingEnabled(canScroll);
        int spacePx;
        // A value that names no dimension throws NotFoundException and is then treated as dp, e.g.
        // 8 at density 2.75 gives 22 px after truncation.
        try {
            spacePx = context.getResources().getDimensionPixelSize(space);
        } catch (android.content.res.Resources.NotFoundException e) {
            spacePx = (int) (space * context.getResources().getDisplayMetrics().density);
        }
        final int gap = spacePx;
        // Skipped when the view already has any decoration, so repeated calls do not stack gaps.
        if (recyclerView.getItemDecorationCount() == 0) {
            recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                                           @NonNull RecyclerView.State state) {
                    int position = parent.getChildAdapterPosition(view);
                    int column = position % spanCount;
                    // Splits the gap so every cell keeps the same width: with gap 30 and 3
                    // columns, left/right come out as 0/20, 10/10 and 20/0.
                    outRect.left = column * gap / spanCount;
                    outRect.right = gap - (column + 1) * gap / spanCount;
                    // Items in the first row get no top gap, so none shows above the grid.
                    if (position >= spanCount) {
                        outRect.top = gap;
                    }
                }
            });
        }
        recyclerView.setAdapter(adapter);
    }
}
