/*
 * Shows each LandCropSubmitJson crop as a name label with an icon loaded through GlideUtil, using
 * the app's own BaseQuickAdapter and view holder.
 */
package com.solviza.argc.farming.adapter;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.imageview.ShapeableImageView;
import com.solviza.argc.farming.R;
import com.solviza.argc.farming.util.GlideUtil;
import com.solviza.argcx.adapter.BaseQuickAdapter;
import com.solviza.argcx.adapter.viewholder.BaseViewHolder;
import com.solviza.bean.crop.LandCropSubmitJson;

import java.util.List;

public class FarmingCropAdapter extends BaseQuickAdapter<LandCropSubmitJson, BaseViewHolder> {

    /**
     * Passes the caller's id to the superclass in place of the default item layout. That layout
     * must still contain crop_image_view and cropname_tv for convert to find them.
     */
    public FarmingCropAdapter(int viewType, @Nullable List<LandCropSubmitJson> data) {
        super(viewType, data);
    }

    public FarmingCropAdapter(@Nullable List<LandCropSubmitJson> data) {
        super(R.layout.argclib_farming_item_farming_crop_info, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, LandCropSubmitJson item) {
        ShapeableImageView cropImageView = helper.getView(R.id.crop_image_view);
        TextView cropnameTv = helper.getView(R.id.cropname_tv);
        cropnameTv.setText(item.getCropName());
        // The same image view is given both as the first argument and as the last one.
        GlideUtil.loadx(cropImageView, item.getCropIcon(), cropImageView);
    }
}
