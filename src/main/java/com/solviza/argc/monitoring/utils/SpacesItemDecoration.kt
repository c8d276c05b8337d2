/*
 * Adds gaps between list items by setting per-item offsets, picking the rule by layout manager
 * type.
 */
package com.solviza.argc.monitoring.utils

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * 列表项间距：沿列表方向在相邻两项之间留出 space 像素（网格时每列右侧、每行下方各留 space），最后一项之后不留。
 */
class SpacesItemDecoration(private val space: Int) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) {
            return
        }
        val last = position == state.itemCount - 1
        // GridLayoutManager is tested first because it extends LinearLayoutManager.
        when (val layoutManager = parent.layoutManager) {
            is GridLayoutManager -> {
                val spanCount = layoutManager.spanCount
                // Only the last column gets no right gap: with spanCount 3, positions 0 and 1 get
                // one, 2 does not.
                if ((position + 1) % spanCount != 0) outRect.right = space
                // Rows before the last get a bottom gap: 7 items in 3 columns leave 1 in the last
                // row, so positions 0 to 5 get it; with 6 items the remainder 0 counts as a full
                // row, so only 0 to 2.
                if (position < state.itemCount - (state.itemCount % spanCount).let { if (it == 0) spanCount else it }) {
                    outRect.bottom = space
                }
            }
            is LinearLayoutManager -> {
                if (!last) {
                    if (layoutManager.orientation == RecyclerView.HORIZONTAL) outRect.right = space else outRect.bottom = space
                }
            }
            else -> if (!last) outRect.bottom = space
        }
    }
}
