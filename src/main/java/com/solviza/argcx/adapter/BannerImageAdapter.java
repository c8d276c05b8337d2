/*
 * Banner adapter that builds every page as a full-size, center-cropped ImageView wrapped in a
 * BannerImageHolder, whatever the viewType.
 */
package com.solviza.argcx.adapter;

import android.view.ViewGroup;
import android.widget.ImageView;

import com.solviza.argcx.holder.BannerImageHolder;

import java.util.List;

public abstract class BannerImageAdapter<T> extends BannerAdapter<T, BannerImageHolder> {

    public BannerImageAdapter(List<T> data) {
        super(data);
    }

    @Override
    public BannerImageHolder onCreateHolder(ViewGroup parent, int viewType) {
        ImageView imageView = new ImageView(parent.getContext());
        imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // CENTER_CROP fills the whole page and trims the overflowing edges instead of letterboxing
        // images of other aspect ratios.
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return new BannerImageHolder(imageView);
    }
}
