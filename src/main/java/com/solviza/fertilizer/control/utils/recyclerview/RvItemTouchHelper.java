/*
 * Lets a RecyclerView reorder items by long-press drag in any direction, moving the element in the
 * backing list and telling the adapter about the move; mList must be the same list the adapter
 * shows.
 */
package com.solviza.fertilizer.control.utils.recyclerview;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Collections;
import java.util.List;

public class RvItemTouchHelper<T> extends ItemTouchHelper.Callback {

    public List<T> mList;

    public RecyclerView.Adapter mAdapter;

    public RvItemTouchHelper(List<T> list, RecyclerView.Adapter adapter) {
        mList = list;
        mAdapter = adapter;
    }

    //在拖动时：可以响应上下左右拖动，不响应任何方向的滑动，返回值：dragFlags,swipeFlags
    @Override
    public int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        // Swipe flags are zero, so items are never swiped and onSwiped has nothing to do.
        return ItemTouchHelper.Callback.makeMovementFlags(ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT, 0);
    }

    @Override
    public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {

    }

    //拖动过程中
    @Override
    public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder, @NonNull RecyclerView.ViewHolder target) {
        //不让容器处理触摸事件
        recyclerView.getParent().requestDisallowInterceptTouchEvent(true);
        int fromPosition = viewHolder.getBindingAdapterPosition();//得到拖动 ViewHolder 的position
        int toPosition = target.getBindingAdapterPosition();//得到目标 ViewHolder 的 position
        // Adjacent swaps move one item while shifting the ones between, matching notifyItemMoved:
        // dragging from 1 to 3 in [A,B,C,D] gives [A,C,B,D] and then [A,C,D,B].
        if (fromPosition < toPosition) {
            //分别把中间所有的 item 的位置重新交换
            for (int i = fromPosition; i < toPosition; i++) {
                Collections.swap(mList, i, i + 1);
            }
        } else {
            for (int i = fromPosition; i > toPosition; i--) {
                Collections.swap(mList, i, i - 1);
            }
        }
        mAdapter.notifyItemMoved(fromPosition, toPosition);
        // Returning true tells ItemTouchHelper the move was applied.
        return true;
    }

    @Override
    public boolean isLongPressDragEnabled() {
        return true;
    }
}
