/*
 * Static helpers that keep at most one Selected item flagged in a BaseQuickAdapter's list. Both
 * methods look up the first item whose isSelected is true. When one exists, only the changed rows
 * are refreshed; when none exists, every item is reset and the whole list is redrawn. Every
 * element of the adapter data must implement Selected or the casts fail.
 */
package com.solviza.argc.map.adapter;

import android.util.Log;

import com.annimon.stream.IntPair;
import com.annimon.stream.Stream;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.solviza.argc.http.ApiCenter;

import java.util.ArrayList;
import java.util.List;

public final class SelectedUtils<T extends Selected> {


    /**
     * 清除选择
     *
     * @param adapter
     */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void clearSelected(SelectedHandle handle, BaseQuickAdapter adapter) {
        List data = adapter.getData();
        IntPair<? extends Selected> pair = Stream.ofNullable((List<Selected>) data)
                .findIndexed((i, it) -> it.isSelected())
                .orElse(null);
        if (pair == null) {
            for (Object datum : data) {
                ((Selected) datum).setSelected(false);
            }
            adapter.notifyDataSetChanged();
        } else {
            // Only the first flagged item is cleared, so the list is expected to hold at most one.
            int index = pair.getFirst();
            pair.getSecond().setSelected(false);
            adapter.notifyItemChanged(index);

            if (ApiCenter.debug) {
                Log.i("优化", "[清空选中]->" + index);
            }
        }
    }

    /**
     * 更新选择
     *
     * @param _item
     * @param adapter
     */
    @SuppressWarnings("rawtypes")
    public static void updateSelected(SelectedHandle handle, Selected _item, BaseQuickAdapter adapter) {
        List data = adapter.getData();
        //获取 是否选中
        @SuppressWarnings("unchecked")
        IntPair<? extends Selected> pair = Stream.ofNullable((List<Selected>) data)
                .findIndexed((i, it) -> it.isSelected())
                .orElse(null);
        if (pair == null) {
            for (Object datum : data) {
                ((Selected) datum).setSelected(false);
            }
            _item.setSelected(true);
            adapter.notifyDataSetChanged();
        } else {
            // Example: with A, B, C where B is flagged and C is chosen, row 1 is cleared and
            // redrawn, then C is set and row 2 redrawn. Choosing B again clears and re-sets it, so
            // it stays selected.
            int index = pair.getFirst();
            pair.getSecond().setSelected(false);
            adapter.notifyItemChanged(index);
            _item.setSelected(true);
            adapter.notifyItemChanged(data.indexOf(_item));

            if (ApiCenter.debug) {
                Log.i("优化", "[选中]->" + index);
            }
        }
    }


    /**
     * 实现类的类型
     *
     * @param handle
     * @return
     */
    @SuppressWarnings("rawtypes")
    public static int getClusterType(SelectedHandle handle) {
        // Both remaining helpers ignore handle and return fixed values: -1 and a new empty list.
        return -1;
    }

    @SuppressWarnings("rawtypes")
    public static List getDataSource(SelectedHandle handle) {
        return new ArrayList<>();
    }
}
