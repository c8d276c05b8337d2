/*
 * Banner adapter whose page holders are bare ImageViews that fill the parent and are
 * centre-cropped. It is left abstract so subclasses load each item of type T into that view.
 */
package com.solviza.adapter.hn;

import android.view.ViewGroup;
import android.widget.ImageView;

import com.youth.banner.adapter.BannerAdapter;
import com.youth.banner.holder.BannerImageHolder;

import java.util.List;

abstract public class HnBannerImageAdapter<T> extends BannerAdapter<T, BannerImageHolder> {

    @Override
    public BannerImageHolder onCreateHolder(ViewGroup parent, int viewType) {
        ImageView imageView = new ImageView(parent.getContext());
        imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return new BannerImageHolder(imageView);
    }

    public HnBannerImageAdapter(List<T> datas) {
        super(datas);
    }
}
