/*
 * Binds head beans to the shared single-line item layout, showing only each nickname, the same
 * binding FarmSelectHeadAdapter uses.
 */
package com.solviza.ui.pro.patrol.adapter;

import androidx.annotation.NonNull;

import com.solviza.argcx.adapter.BaseQuickAdapter;
import com.solviza.argcx.adapter.viewholder.BaseViewHolder;
import com.solviza.ui.pro.patrol.bean.SelectHeadBean;

import farwolf.com.amap.R;

public class FarmSelectTypeAdapter extends BaseQuickAdapter<SelectHeadBean, BaseViewHolder> {

    public FarmSelectTypeAdapter() {
        super(com.solviza.argc.R.layout.item_choice_sudarea);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, SelectHeadBean item) {
        helper.setText(R.id.tv_name, item.getNickname());
    }
}
