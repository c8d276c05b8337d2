/*
 * Binds each LandGroup to a row of the land group item layout by setting the group on the row's
 * generated binding.
 */
package com.solviza.argc.land.creator.adapter;

import androidx.annotation.NonNull;

import com.solviza.argc.common.adapter.BaseDataBindingAdapter;
import com.solviza.argc.common.adapter.DataBindingViewHolder;
import com.solviza.argc.land.creator.R;
import com.solviza.argc.land.creator.bean.LandGroup;
import com.solviza.argc.land.creator.databinding.LandGroupItemView;

public class LandGroupAdapter extends BaseDataBindingAdapter<LandGroup, LandGroupItemView> {

    public LandGroupAdapter() {
        super(R.layout.argclib_landcreator_item_land_group);
    }

    @Override
    protected void convert(@NonNull DataBindingViewHolder<LandGroupItemView> holder, LandGroup item) {
        holder.binding.setGroup(item);
        // Flushing pending bindings at once keeps a recycled row from briefly showing the group it
        // held before.
        holder.binding.executePendingBindings();
    }
}
