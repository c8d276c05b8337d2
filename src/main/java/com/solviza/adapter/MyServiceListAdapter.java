/*
 * Binds MyService rows to the shared service layout, setting the icon from each item's resId; rows
 * are identified by cmd and compared by equals.
 */
package com.solviza.adapter;

import androidx.core.util.ObjectsCompat;

import com.solviza.argc.R;
import com.solviza.argc.databinding.ItemMyServicelayoutBinding;
import com.solviza.bean.MyService;

public class MyServiceListAdapter extends BaseDataBindingAdapter<MyService, ItemMyServicelayoutBinding> {


    public MyServiceListAdapter() {
        super(R.layout.item_my_servicelayout);
    }

    @Override
    protected void convert(DataBindViewHolder<ItemMyServicelayoutBinding> holder, MyService item) {
        holder.binding.setMyservice(item);
        // The icon is set directly from resId alongside the data binding.
        holder.binding.ivLable.setImageResource(item.resId);


    }

    @Override
    protected boolean areContentsTheSame(MyService oldItem, MyService newItem) {
        return oldItem.equals(newItem);
    }

    /**
     * Equal cmd values mean the same row, so other field changes update it in place instead of
     * moving it.
     */
    @Override
    protected boolean areItemsTheSame(MyService oldItem, MyService newItem) {
        return ObjectsCompat.equals(oldItem.cmd, newItem.cmd);
    }
}
