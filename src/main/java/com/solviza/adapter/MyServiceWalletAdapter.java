/*
 * Binds MyService rows to the shared service layout, setting each icon from resId; diffing treats
 * equal cmd as the same row and equals as unchanged content.
 */
package com.solviza.adapter;

import androidx.core.util.ObjectsCompat;

import com.solviza.argc.R;
import com.solviza.argc.databinding.ItemMyServicelayoutBinding;
import com.solviza.bean.MyService;

public class MyServiceWalletAdapter extends BaseDataBindingAdapter<MyService, ItemMyServicelayoutBinding> {


    public MyServiceWalletAdapter() {
        super(R.layout.item_my_servicelayout);
    }

    @Override
    protected void convert(DataBindViewHolder<ItemMyServicelayoutBinding> holder, MyService item) {
        holder.binding.setMyservice(item);
        // resId is applied to the icon view directly, outside the binding.
        holder.binding.ivLable.setImageResource(item.resId);
    }

    @Override
    protected boolean areContentsTheSame(MyService oldItem, MyService newItem) {
        return oldItem.equals(newItem);
    }

    /**
     * Only cmd decides identity, so changes to other fields rebind the row without moving it.
     */
    @Override
    protected boolean areItemsTheSame(MyService oldItem, MyService newItem) {
        return ObjectsCompat.equals(oldItem.cmd, newItem.cmd);
    }
}
