/*
 * Shows each head bean's nickname as one row in the shared single-line item layout, binding
 * nothing else and keeping no selection state.
 */
package com.solviza.ui.pro.patrol.adapter;

import androidx.annotation.NonNull;

import com.solviza.argcx.adapter.BaseQuickAdapter;
import com.solviza.argcx.adapter.viewholder.BaseViewHolder;
import com.solviza.ui.pro.patrol.bean.SelectHeadBean;

import farwolf.com.amap.R;

public class FarmSelectHeadAdapter extends BaseQuickAdapter<SelectHeadBean, BaseViewHolder> {

    public FarmSelectHeadAdapter() {
        super(com.solviza.argc.R.layout.item_choice_sudarea);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, SelectHeadBean item) {
        helper.setText(R.id.tv_name, item.getNickname());
    }
}
