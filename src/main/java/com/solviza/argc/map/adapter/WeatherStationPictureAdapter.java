/*
 * Shows weather station pictures in a data-bound list, with each row getting its WeatherStationPic
 * through the binding. Glide loads the image from a URL that OssPathUtils.matchUrl derives from
 * the picture path and a third of the screen width. WeatherPictureTransformation is applied to the
 * loaded bitmap.
 */
package com.solviza.argc.map.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.solviza.argc.common.adapter.BaseDataBindingAdapter;
import com.solviza.argc.common.adapter.DataBindingViewHolder;
import com.solviza.argc.common.utils.OssPathUtils;
import com.solviza.argc.map.R;
import com.solviza.argc.map.bean.WeatherStationPic;
import com.solviza.argc.map.databinding.WeatherStationPictureItemView;
import com.solviza.argc.map.utils.WeatherPictureTransformation;

public class WeatherStationPictureAdapter extends BaseDataBindingAdapter<WeatherStationPic, WeatherStationPictureItemView> {

    public WeatherStationPictureAdapter() {
        super(R.layout.argclib_map_item_weather_station_picture);
    }

    @Override
    protected void convert(@NonNull DataBindingViewHolder<WeatherStationPictureItemView> helper, WeatherStationPic item) {
        helper.binding.setPicture(item);
        final ImageView imageView = helper.binding.ivPicture;
        String url = OssPathUtils.matchUrl(item.picture, ScreenUtils.getScreenWidth() / 3);
        Glide.with(imageView)
                .load(url)
                .apply(RequestOptions.bitmapTransform(new WeatherPictureTransformation()))
                .into(imageView);
        // Flushes the binding now rather than on the next frame, so the row's bound values are
        // applied at once.
        helper.binding.executePendingBindings();
    }

    @Override
    protected boolean areItemsTheSame(WeatherStationPic oldItem, WeatherStationPic newItem) {
        // Only the picture path counts for both identity and contents, so two items with the same
        // picture are treated as the same and unchanged, whatever their other fields hold.
        return ObjectUtils.equals(oldItem.picture, newItem.picture);
    }

    @Override
    protected boolean areContentsTheSame(WeatherStationPic oldItem, WeatherStationPic newItem) {
        return ObjectUtils.equals(oldItem.picture, newItem.picture);
    }
}
