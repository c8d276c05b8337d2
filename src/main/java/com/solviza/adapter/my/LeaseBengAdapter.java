/*
 * Binds TankPumpBean rows. The count is shown with a "个" suffix and the price per tank with "元/罐",
 * and the row background alternates between a tinted rounded shape and plain white.
 */
package com.solviza.adapter.my;

import androidx.annotation.NonNull;

import com.solviza.adapter.BaseDataBindingAdapter;
import com.solviza.adapter.DataBindViewHolder;
import com.solviza.argc.R;
import com.solviza.argc.databinding.ItemLeaseBengBinding;
import com.solviza.bean.my.TankPumpBean;

public class LeaseBengAdapter extends BaseDataBindingAdapter<TankPumpBean, ItemLeaseBengBinding> {
    public LeaseBengAdapter() {
        super(R.layout.item_lease_beng);
    }

    @Override
    protected void convert(@NonNull DataBindViewHolder<ItemLeaseBengBinding> holder, TankPumpBean data) {
        holder.binding.setLeaseBengBean(data);
        holder.binding.tvNum.setText(data.getCount() + "个");
        holder.binding.tvPrice.setText(data.getPrice() + "元/罐");
        // Even positions (0, 2, …) get the tinted shape and odd ones get white. NO_POSITION (-1)
        // gives -1 % 2 == -1, so it also falls to white.
        if (holder.getBindingAdapterPosition() % 2 == 0) {
            holder.setBackgroundRes(R.id.iRootLayout, R.drawable.shape_33e1e4e9_round_rect_r8);
        } else {
            holder.setBackgroundRes(R.id.iRootLayout, R.drawable.shape_white_rect);
        }
    }
}
