/*
 * Lists AMap point-of-interest results, showing each PoiItem's title in the tv_poi view of the
 * item_poi layout.
 */
package com.solviza.adapter;

import com.amap.api.services.core.PoiItem;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solviza.argc.R;

public class PoiAdapter extends BaseQuickAdapter<PoiItem, BaseViewHolder> {


    @Override
    protected void convert(BaseViewHolder helper, PoiItem item) {
        helper.setText(R.id.tv_poi,item.getTitle());
    }

    public PoiAdapter() {

        super(R.layout.item_poi);
    }
}
