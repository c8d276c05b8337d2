/*
 * Binds each ObservableType to an observe-point row purely through data binding.
 */
package com.solviza.adapter;

import com.solviza.argc.R;
import com.solviza.argc.databinding.ItemObservePointBinding;
import com.solviza.bean.ObservableType;

public class ObservePointAdapter extends BaseDataBindingAdapter<ObservableType, ItemObservePointBinding> {

    public ObservePointAdapter() {
        super(R.layout.item_observe_point);
    }

    @Override
    protected void convert(DataBindViewHolder<ItemObservePointBinding> holder, ObservableType item) {
        holder.binding.setItem(item);
        // Applies the binding now, so the row shows the new item within this bind.
        holder.binding.executePendingBindings();
    }
}
