/*
 * Course list adapter on FarmerShowAdapter using the all_courses_item layout. convert fills each
 * row with the course name, the lecturer name plus title, and a resized photo loaded through
 * GlideUtil. It also gives the row an HnFarmerShowItemClickListener that opens the course detail
 * screen.
 */
package com.solviza.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseViewHolder;
import com.solviza.argc.R;
import com.solviza.base.manager.GlideUtil;
import com.solviza.bean.FarmerShow;

import java.util.List;

public class HnFarmerShowAdapt extends FarmerShowAdapter {

    public HnFarmerShowAdapt(Context context) {
        super(R.layout.all_courses_item, context);
        isBaseAdapt = true;
    }

    @Override
    protected void convert(@NonNull final BaseViewHolder viewHolder, final FarmerShow item) {
        final ImageView imageView = viewHolder.getView(R.id.img_path);

        //课程:项目名称
        viewHolder.setText(R.id.tv_curriculumName, item.getName());
        //描述
        String description = item.title;
        // A null or empty title becomes empty, so the row shows the lecturer name and two spaces
        // rather than the text "null".
        if (TextUtils.isEmpty(description)) description = "";
        viewHolder.setText(farwolf.com.amap.R.id.tv_name, item.getLecturerName() + "  " + description);

        // Appends an x-oss-process resize query for a 900 by 600 image to the matched URL.
        String phUrl = GlideUtil.matchUrl(item.getPhotoUrl()) + "?x-oss-process=image/resize,w_900,h_600";
        GlideUtil.loadx(imageView, phUrl, imageView, R.mipmap.comprehensive_03);
        viewHolder.itemView.setOnClickListener(new HnFarmerShowItemClickListener(this, item));
    }

    // 供同包的点击监听读取 mContext
    Context getAdapterContext() {
        return mContext;
    }

    @Override
    public int getItemCount() {
        return super.getItemCount();
    }

    @Override
    public void setEmptyView(View emptyView) {
        super.setEmptyView(emptyView);
    }

    @Override
    public void setNewData(@Nullable List<FarmerShow> data) {
        super.setNewData(data);
    }

    @Override
    public void setupItem(@NonNull BaseViewHolder holder, FarmerShow item, FarmerShow.ChangedFields changed) {

    }
}
