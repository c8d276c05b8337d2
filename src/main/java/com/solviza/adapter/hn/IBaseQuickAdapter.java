/*
 * Shared base for the single-layout list adapters, adding a no-op callback hook and a setNewData
 * override that only delegates.
 */
package com.solviza.adapter.hn;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solviza.umeng.hn.StatisticEvent;

import java.util.List;

/**
 * The adapter that extends 'BaseQuickAdapter' and implements StatisticEvent.
 *
 * @param <T> The data type
 * @param <K> ViewHolder
 */
public abstract class IBaseQuickAdapter<T, K extends BaseViewHolder>
        extends BaseQuickAdapter<T, K> implements StatisticEvent {
    public IBaseQuickAdapter(int layoutResId, @Nullable List<T> data) {
        super(layoutResId, data);
    }

    public IBaseQuickAdapter(@Nullable List<T> data) {
        super(data);
    }

    public IBaseQuickAdapter(int layoutResId) {
        super(layoutResId);
    }

    /**
     * Default does nothing; subclasses override it to react to an item, as the course adapter's
     * click listener calls it.
     */
    public void callback(T t) {

    }

    /**
     * Only delegates, so replacing the list behaves exactly as in BaseQuickAdapter.
     */
    @Override
    public void setNewData(@Nullable List<T> data) {
        super.setNewData(data);
    }
}
