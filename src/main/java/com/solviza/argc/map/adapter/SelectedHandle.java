package com.solviza.argc.map.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

/**
 * 单选的数据
 */

public interface SelectedHandle<T extends Selected> {

    /**
     * 清除选中
     *
     * @param adapter
     */
    void clearSelected(BaseQuickAdapter<T, ?> adapter);

    /**
     * 更新选中
     *
     * @param selected
     * @param adapter
     */
    void updateSelected(T selected, BaseQuickAdapter<T, ?> adapter);

    /**
     * 返回条目
     *
     * @return
     */
    List<T> getDataSource();

    /**
     * SelectedUtils.getClusterType supplies -1 as the default value.
     */
    int getClusterType();
}
