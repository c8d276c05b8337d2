/*
 * Binds MyService entries to item_my_function rows. When diffing, entries with equal cmd values,
 * including both null, count as the same item, and their contents are compared with equals.
 */
package com.solviza.adapter;

import androidx.core.util.ObjectsCompat;

import com.solviza.argc.R;
import com.solviza.argc.databinding.ItemMyFunctionBinding;
import com.solviza.bean.MyService;

public class MyFuntionListAdapter extends BaseDataBindingAdapter<MyService, ItemMyFunctionBinding> {

    public MyFuntionListAdapter() {
        super(R.layout.item_my_function);
    }

    @Override
    protected boolean areItemsTheSame(MyService oldItem, MyService newItem) {
        return ObjectsCompat.equals(oldItem.cmd, newItem.cmd);
    }

    @Override
    protected boolean areContentsTheSame(MyService oldItem, MyService newItem) {
        return oldItem.equals(newItem);
    }

    @Override
    protected void convert(DataBindViewHolder<ItemMyFunctionBinding> holder, MyService item) {
        holder.binding.setMyfuntion(item);
        // The icon is set from resId directly on the view, outside the data binding, on every
        // bind.
        holder.binding.ivLable.setImageResource(item.resId);
    }
}
