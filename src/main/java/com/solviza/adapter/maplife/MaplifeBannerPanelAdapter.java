/*
 * Grid adapter for one banner page that passes each entry tap back to the owning
 * MaplifeBannerAdapter.
 */
package com.solviza.adapter.maplife;

import com.solviza.argc.common.aop.annotation.SingleClick;
import com.solviza.bean.home.HomePanelBean;
import com.solviza.widget.home.HomePanelAdaptExt;

import java.util.List;

class MaplifeBannerPanelAdapter extends HomePanelAdaptExt {
    final MaplifeBannerAdapter adapter;

    MaplifeBannerPanelAdapter(MaplifeBannerAdapter adapter, int layoutResId, List data) {
        super(layoutResId, data);
        this.adapter = adapter;
    }

    @SingleClick
    @Override
    public void onCallback(HomePanelBean data) {
        // The base callback runs first, then the banner adapter handles the activity jump.
        super.onCallback(data);
        adapter.onClick(data);
    }
}
