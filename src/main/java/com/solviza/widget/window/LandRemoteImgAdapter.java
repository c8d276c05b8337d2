/*
 * Binds each remote image bean to a row. A row with an image URL shows the picture, a shortened
 * date and a cloud-level icon. A row without one hides those views and shows the in-production
 * text.
 */
package com.solviza.widget.window;

import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.solviza.argc.R;
import com.solviza.argc.map.bean.RemoteDetailImageBean;
import com.solviza.argcx.adapter.BaseQuickAdapter;
import com.solviza.argcx.adapter.viewholder.BaseViewHolder;
import com.solviza.base.manager.GlideUtil;

public class LandRemoteImgAdapter extends BaseQuickAdapter<RemoteDetailImageBean, BaseViewHolder> {

    public LandRemoteImgAdapter() {
        super(R.layout.item_land_remote_img);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder baseViewHolder, RemoteDetailImageBean remoteDetailImageBean) {
        // Both branches set all three visibilities, because recycled rows keep the state of the
        // bean they showed before.
        if (!TextUtils.isEmpty(remoteDetailImageBean.imageUrl)) {
            baseViewHolder.setVisible(R.id.ll_describe, true);
            baseViewHolder.setVisible(farwolf.com.amap.R.id.iv_img, true);
            baseViewHolder.setVisible(R.id.tv_in_production, false);
            ImageView viewById = baseViewHolder.getView(farwolf.com.amap.R.id.iv_img);
            GlideUtil.loadx(getContext(),remoteDetailImageBean.imageUrl,viewById);
            // Keeps characters 5 to 9 of the date, so a non-empty imageDate must be at least 10
            // characters long or substring throws.
            baseViewHolder.setText(R.id.tv_img_data, TextUtils.isEmpty(remoteDetailImageBean.imageDate) ? "" : remoteDetailImageBean.imageDate.substring(5,10));
            // cloud is parsed on each test, and a null or non-numeric value throws. For example,
            // 12 gives the empty-cloud icon, 30 or 70 the cloud icon, and 85 the full-cloud icon.
            if (Double.parseDouble(remoteDetailImageBean.cloud) < 30) {
                baseViewHolder.setImageResource(R.id.iv_cloud, R.mipmap.remote_emptycloud);
            } else if (Double.parseDouble(remoteDetailImageBean.cloud) <= 70 && Double.parseDouble(remoteDetailImageBean.cloud) >= 30) {
                baseViewHolder.setImageResource(R.id.iv_cloud, R.mipmap.remote_cloud);
            } else {
                baseViewHolder.setImageResource(R.id.iv_cloud, R.mipmap.remote_fullcloud);
            }
        } else {
            baseViewHolder.setVisible(R.id.ll_describe, false);
            baseViewHolder.setVisible(farwolf.com.amap.R.id.iv_img, false);
            baseViewHolder.setVisible(R.id.tv_in_production, true);
        }

    }
}
