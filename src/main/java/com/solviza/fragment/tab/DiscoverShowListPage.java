package com.solviza.fragment.tab;

import android.content.Context;

import com.solviza.bean.FarmerShow;

import java.util.List;

/** The farmer community's "发现" tab: shows near the user's location, newest pages first. */
public class DiscoverShowListPage extends FarmerShowListPage {

    public DiscoverShowListPage(Context context) {
        super(context, ShowType.DISCOVER);
        setEmptyTip("暂无数据");
    }

    @Override
    public List<FarmerShow> getData() {
        return mAdapter.getData();
    }

    @Override
    public String getTitle() {
        return "发现";
    }

    @Override
    public String obtainTag() {
        return null;
    }

    @Override
    public void onSelected() {
        // Loads the first page the first time the tab is shown.
        init();
    }

    @Override
    public void onDeselected() {
        stopScroll();
    }
}
