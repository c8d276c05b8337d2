/*
 * A FarmerShowListPage built around one tag string, which it passes to the parent and returns as
 * both its title and its page tag. It hides the adapter's top option, loads through init when
 * selected and stops scrolling when deselected.
 */
package com.solviza.fragment.tab;

import android.content.Context;

import com.solviza.bean.FarmerShow;

import java.util.List;

public class TagShowListPage extends FarmerShowListPage {

    TagShowListPage(Context context, ShowType type, String tag) {
        super(context, type, tag);
        // The empty tip is set in the constructor, so it is in place before the first load runs.
        setEmptyTip("暂无数据");
        mAdapter.setShowTop(false);
    }

    @Override
    public List<FarmerShow> getData() {
        return mAdapter.getData();
    }

    @Override
    public String getTitle() {
        return tag;
    }

    @Override
    public String obtainTag() {
        return tag;
    }

    @Override
    public void onSelected() {
        init();
    }

    @Override
    public void onDeselected() {
        stopScroll();
    }
}
