/*
 * Maps each row's own item type to a layout. getDefItemViewType reads the type from the data item,
 * and onCreateDefViewHolder inflates the layout that addItemType registered for that type, so
 * every type must be registered before a row of it is created.
 */
package com.solviza.argcx.adapter;

import android.util.SparseIntArray;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solviza.argcx.adapter.entity.MultiItemEntity;
import com.solviza.argcx.adapter.viewholder.BaseViewHolder;

import java.util.List;

/** A quick adapter whose rows name their view type; each type is bound to a layout with addItemType. */
public abstract class BaseMultiItemQuickAdapter<T extends MultiItemEntity, VH extends BaseViewHolder>
        extends BaseQuickAdapter<T, VH> {

    private final SparseIntArray layouts = new SparseIntArray();

    public BaseMultiItemQuickAdapter(@Nullable List<T> data) {
        // The single layout id is 0 because holders come from the per-type map, not from the base
        // class's one layout.
        super(0, data);
    }

    public BaseMultiItemQuickAdapter() {
        this(null);
    }

    @Override
    protected int getDefItemViewType(int position) {
        return getData().get(position).getItemType();
    }

    protected void addItemType(int type, @LayoutRes int layoutResId) {
        layouts.put(type, layoutResId);
    }

    @Override
    protected VH onCreateDefViewHolder(@NonNull ViewGroup parent, int viewType) {
        // 0 marks a type that was never registered, so a type mapped to layout 0 also fails here.
        int layoutId = layouts.get(viewType, 0);
        if (layoutId == 0) {
            throw new IllegalArgumentException("ViewType: " + viewType + " found layoutResId, please use addItemType() first!");
        }
        return createBaseViewHolder(parent, layoutId);
    }
}
