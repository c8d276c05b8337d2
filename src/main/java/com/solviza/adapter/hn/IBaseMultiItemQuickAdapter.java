/*
 * Adds no behaviour to BaseMultiItemQuickAdapter; it only passes the item list to the base for
 * multi-type rows.
 */
package com.solviza.adapter.hn;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

public abstract class IBaseMultiItemQuickAdapter<T extends MultiItemEntity, K extends BaseViewHolder>
        extends BaseMultiItemQuickAdapter<T, K> {

    public IBaseMultiItemQuickAdapter(List<T> data) {
        super(data);
    }

}
