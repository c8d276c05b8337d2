/*
 * Binds a list of farm entries to rows of a quick adapter. The no-argument constructor fixes the
 * row layout to the home farm panel, while the other two constructors hand a layout or initial
 * data straight to the base class.
 */
package com.solviza.adapter;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseViewHolder;
import com.solviza.adapter.hn.IBaseQuickAdapter;
import com.solviza.argc.R;
import com.solviza.bean.AllFarmBean;
import com.solviza.widget.window.HomeFarmPanelLandDisplayWindow;

import java.util.List;

public class HomeFarmPanelRecycleAdapter extends IBaseQuickAdapter<AllFarmBean.FarmListBean, BaseViewHolder> {
    public HomeFarmPanelRecycleAdapter(int layoutResId, @Nullable List<AllFarmBean.FarmListBean> data) {
        super(layoutResId, data);
    }

    public HomeFarmPanelRecycleAdapter(@Nullable List<AllFarmBean.FarmListBean> data) {
        super(data);
    }

    public HomeFarmPanelRecycleAdapter() {
        super(R.layout.fragment_home_farm_panel);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, AllFarmBean.FarmListBean item) {
        HomeFarmPanelLandDisplayWindow homeFarmPanelLandDisplayWindow1 = helper.getView(R.id.iHomeFarmPanelLandDisplayWindow);
        TextView tv_farm_name = helper.getView(farwolf.com.amap.R.id.tv_farm_name);
        TextView tv_short_des = helper.getView(R.id.tv_short_des);
        TextView tv_detail=helper.getView(R.id.tv_detail);
    }
}
