/*
 * Binds farm crop entries into a list, writing each crop's name into a text view and loading its
 * icon into a shaped image view.
 */
package com.solviza.adapter.crop;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.imageview.ShapeableImageView;
import com.solviza.argc.R;
import com.solviza.argcx.adapter.BaseQuickAdapter;
import com.solviza.argcx.adapter.viewholder.BaseViewHolder;
import com.solviza.base.manager.GlideUtil;
import com.solviza.bean.crop.FarmCropInfo;

import java.util.List;

/**
 * 描述：种植作物adapter
 */
public class FarmingCropAdapter extends BaseQuickAdapter<FarmCropInfo, BaseViewHolder> {

    /**
     * A caller-supplied layout needs views with the ids crop_image_view and cropname_tv, since
     * convert looks both up.
     */
    public FarmingCropAdapter(int layoutResId, @Nullable List<FarmCropInfo> data) {
        super(layoutResId, data);
    }

    /**
     * Uses the default item_farming_crop_info layout.
     */
    public FarmingCropAdapter(@Nullable List<FarmCropInfo> data) {
        super(R.layout.item_farming_crop_info, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, FarmCropInfo item) {
        ShapeableImageView imageView = helper.getView(R.id.crop_image_view);
        TextView textView = helper.getView(R.id.cropname_tv);
        textView.setText(item.getCropName());
        GlideUtil.loadx(imageView,item.getCropIcon(),imageView);
    }
}
