/*
 * Lists UavBean items, one row each, showing brand, carrier name and specs with the hardware id.
 * Tapping a row flips the bean's checked flag and redraws every row, so selection state lives in
 * the beans and several rows can be checked at once.
 */
package com.solviza.argc.farming.adapter;

import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solviza.argc.farming.R;
import com.solviza.argc.farming.bean.UavBean;

public class ChooseUavAdapter extends BaseQuickAdapter<UavBean, BaseViewHolder> {
    public ChooseUavAdapter() {
        super(R.layout.argclib_farming_item_choose_uac);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, UavBean item) {
        holder.setText(R.id.tv_pinpai, item.getPinPai());
        holder.setText(R.id.tv_name, item.getCarrierName());
        // Shown as specs and hardware id joined by a hyphen.
        holder.setText(R.id.tv_number, item.getCarrierSpecs() + "-" + item.getHardwareId());
        holder.getView(R.id.llRoot).setSelected(item.isChecked());

        // The listener is set again on every bind, so it always toggles the bean currently bound
        // to this row.
        holder.getView(R.id.llRoot).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                item.setChecked(!item.isChecked());
                // Redraws every row, not just the tapped one.
                notifyDataSetChanged();
            }
        });
    }
}
