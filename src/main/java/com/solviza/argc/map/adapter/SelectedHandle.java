/*
 * Lets a class gain single-select operations on a BaseQuickAdapter by implementing this interface.
 * Each default method passes the implementer to the matching SelectedUtils static method.
 */
package com.solviza.argc.map.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

/**
 * 单选的数据
 */

public interface SelectedHandle {

    /**
     * 清除选中
     *
     * @param adapter
     */
    default void clearSelected(BaseQuickAdapter<?, ?> adapter) {
        SelectedUtils.clearSelected(this, adapter);
    }

    /**
     * 更新选中
     *
     * @param selected
     * @param adapter
     */
    default void updateSelected(Selected selected, BaseQuickAdapter<?, ?> adapter) {
        SelectedUtils.updateSelected(this, selected, adapter);
    }

    /**
     * 返回条目
     *
     * @return
     */
    @SuppressWarnings("unchecked")
    default List<? extends Selected> getDataSource() {
        // Without an override this yields the new empty list from SelectedUtils; getClusterType
        // likewise gives -1.
        return SelectedUtils.getDataSource(this);
    }

    default int getClusterType() {
        return SelectedUtils.getClusterType(this);
    }
}
