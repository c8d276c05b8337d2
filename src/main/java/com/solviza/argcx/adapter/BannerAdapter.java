package com.solviza.argcx.adapter;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/** Pages of the module's banner: the served youth BannerAdapter (looping positions, page clicks). */
public abstract class BannerAdapter<T, VH extends RecyclerView.ViewHolder> extends com.youth.banner.adapter.BannerAdapter<T, VH> {

    public BannerAdapter(List<T> datas) {
        super(datas);
    }

    /** Every page's data (getData(position) is the served single-page form). */
    public List<T> getData() {
        return mDatas;
    }

    /** Replaces the pages and redraws them. */
    public void setNewData(List<T> datas) {
        setDatas(datas);
    }
}
