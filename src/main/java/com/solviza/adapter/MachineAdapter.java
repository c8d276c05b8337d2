/*
 * Binds each Machine to an item_machine row and forwards row clicks, together with that row's
 * machine, to the listener given at construction.
 */
package com.solviza.adapter;

import android.view.View;

import com.solviza.argc.R;
import com.solviza.argc.databinding.MachineView;
import com.solviza.bean.Machine;

public class MachineAdapter extends BaseDataBindingAdapter<Machine, MachineView> {

    private OnMachineItemClickListener onClickListener;

    public MachineAdapter(OnMachineItemClickListener onClickListener) {
        super(R.layout.item_machine);
        this.onClickListener = onClickListener;
    }


    @Override
    protected void convert(DataBindViewHolder<MachineView> holder, Machine item) {
        holder.binding.setMachine(item);
        // With no listener the binding gets null and the row has no click handler. Otherwise the
        // lambda captures this row's item.
        holder.binding.setOnClickListener(onClickListener == null ? null : v -> onClickListener.onClick(v, item));
    }

    public interface OnMachineItemClickListener {
        void onClick(View view, Machine farmer);
    }

}
