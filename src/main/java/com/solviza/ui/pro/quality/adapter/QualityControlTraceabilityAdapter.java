/*
 * Binds each traceability record to the item_quality_control_traceability layout, showing the
 * name, crop type name and creation time as text, plus a cover image loaded with Glide. The image
 * url is Code.MAP_IMG_URL followed by the record's cover path. The image is center-cropped and
 * shows a default picture until it loads, and Glide's disk cache keeps only the fetched source
 * data.
 */
package com.solviza.ui.pro.quality.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestOptions;
import com.solviza.argcx.adapter.BaseQuickAdapter;
import com.solviza.argcx.adapter.viewholder.BaseViewHolder;
import com.solviza.pro.oss.Code;
import com.solviza.ui.pro.quality.bean.QualityControlTraceabilityBean;

import farwolf.com.amap.R;

public class QualityControlTraceabilityAdapter extends BaseQuickAdapter<QualityControlTraceabilityBean.RecordListBean, BaseViewHolder> {
    public QualityControlTraceabilityAdapter() {
        super(com.solviza.argc.R.layout.item_quality_control_traceability);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, QualityControlTraceabilityBean.RecordListBean item) {
        // View ids come from the amap R class, except tv_crops_name, which comes from the app's
        // own R class.
        helper.setText(R.id.tv_name, item.getName())
                .setText(com.solviza.argc.R.id.tv_crops_name, item.getCropsTypeName())
                .setText(R.id.tv_time, item.getCreateTime());

        Glide.with(getContext()).load(Code.MAP_IMG_URL + item.getCoverUrl())
                .apply(RequestOptions.bitmapTransform(new CenterCrop())
                        .placeholder(com.solviza.argc.R.mipmap.img_suyuan_default))
                .diskCacheStrategy(DiskCacheStrategy.DATA).into(helper.<ImageView>getView(R.id.iv_img));

    }
}
