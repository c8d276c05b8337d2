/*
 * Lists POI search results as single-line rows showing each result's name, with no click handling
 * or selection state inside the adapter.
 */
package com.solviza.ui.pro.patrol.adapter;

import androidx.annotation.NonNull;

import com.solviza.argcx.adapter.BaseQuickAdapter;
import com.solviza.argcx.adapter.viewholder.BaseViewHolder;
import com.solviza.ui.pro.patrol.bean.SearchPoiBean;

import farwolf.com.amap.R;

public class SelectMapAdapter extends BaseQuickAdapter<SearchPoiBean.PoisBean, BaseViewHolder> {


    public SelectMapAdapter() {
        super(com.solviza.argc.R.layout.item_popup_text);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, SearchPoiBean.PoisBean item) {
        helper.setText(R.id.tv_name, item.getName());
    }
}
