/*
 * Binds MyService rows to the shared service layout with the icon taken from resId, identifying
 * rows by cmd and comparing their contents with equals.
 */
package com.solviza.adapter;

import androidx.core.util.ObjectsCompat;

import com.solviza.argc.R;
import com.solviza.argc.databinding.ItemMyServicelayoutBinding;
import com.solviza.bean.MyService;

public class MyServiceMasterAdapter extends BaseDataBindingAdapter<MyService, ItemMyServicelayoutBinding> {

    public MyServiceMasterAdapter() {
        super(R.layout.item_my_servicelayout);
    }

    @Override
    protected void convert(DataBindViewHolder<ItemMyServicelayoutBinding> holder, MyService item) {
        holder.binding.setMyservice(item);
        // The icon comes straight from resId, set on the view outside the binding.
        holder.binding.ivLable.setImageResource(item.resId);
    }

    @Override
    protected boolean areContentsTheSame(MyService oldItem, MyService newItem) {
        return oldItem.equals(newItem);
    }

    /**
     * A row keeps its identity while cmd is unchanged, so edits to other fields rebind it in
     * place.
     */
    @Override
    protected boolean areItemsTheSame(MyService oldItem, MyService newItem) {
        return ObjectsCompat.equals(oldItem.cmd, newItem.cmd);
    }
}
