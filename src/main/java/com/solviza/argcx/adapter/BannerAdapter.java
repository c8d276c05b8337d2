package com.solviza.argcx.adapter;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/** Pages of the module's banner: the served youth BannerAdapter (looping positions, page clicks). */
public abstract class BannerAdapter<T, VH extends RecyclerView.ViewHolder> extends com.youth.banner.adapter.BannerAdapter<T, VH> {

    public BannerAdapter(List<T> datas) {
        super(datas);
    }
}
