/*
 * Binds each ObservableType to a data-binding row by handing the item to the generated binding.
 */
package com.solviza.argc.farming.adapter;

import com.solviza.argc.common.adapter.BaseDataBindingAdapter;
import com.solviza.argc.common.adapter.DataBindingViewHolder;
import com.solviza.argc.farming.R;
import com.solviza.bean.ObservableType;
import com.solviza.argc.farming.databinding.ArgclibFarmingItemObservePointBinding;

public class ObservePointAdapter extends BaseDataBindingAdapter<ObservableType, ArgclibFarmingItemObservePointBinding> {

    public ObservePointAdapter() {
        super(R.layout.argclib_farming_item_observe_point);
    }

    @Override
    protected void convert(DataBindingViewHolder<ArgclibFarmingItemObservePointBinding> helper, ObservableType item) {
        helper.binding.setItem(item);
        // Applies the bindings now rather than on the next frame, so a recycled row shows the new
        // item as soon as it is laid out.
        helper.binding.executePendingBindings();
    }

}
