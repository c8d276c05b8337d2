/*
 * Lists head beans by nickname with a check image on each row, using the survey item layout.
 */
package com.solviza.ui.pro.patrol.adapter;

import com.solviza.argcx.adapter.BaseQuickAdapter;
import com.solviza.argcx.adapter.viewholder.BaseViewHolder;
import com.solviza.ui.pro.patrol.bean.SelectHeadBean;

import farwolf.com.amap.R;

public class FarmSelectOtherHeadAdapter extends BaseQuickAdapter<SelectHeadBean, BaseViewHolder> {

    public FarmSelectOtherHeadAdapter() {
        super(com.solviza.argc.R.layout.item_survey);
    }

    @Override
    protected void convert(BaseViewHolder helper, SelectHeadBean item) {
        helper.setText(R.id.tv_name, item.getNickname());
        // The adapter only reads the checked flag, so after the flag changes the row must be
        // rebound for the image to switch between the checked and unchecked mipmaps.
        if (item.isChecked()) {
            helper.setImageResource(cn.jzvd.R.id.checkbox, com.solviza.argc.R.mipmap.checked);
        } else {
            helper.setImageResource(cn.jzvd.R.id.checkbox, com.solviza.argc.R.mipmap.no_check);
        }
    }
}
