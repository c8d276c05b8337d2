/*
 * Binds each FarmerShow course into a grid cell: it sets the title text, loads the photo through
 * GlideUtil and attaches a click listener that carries the item and this adapter. The adapter
 * keeps the owning MapLifeHotCourseItem, so listeners can run its role check and reach the
 * adapter's context.
 */
package com.solviza.widget.tab.live;

import android.content.Context;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.android.material.imageview.ShapeableImageView;
import com.solviza.adapter.BaseDataBindingAdapter;
import com.solviza.adapter.DataBindViewHolder;
import com.solviza.argc.databinding.ItemFarmerShowBindingII;
import com.solviza.base.manager.GlideUtil;
import com.solviza.bean.FarmerShow;

import farwolf.com.amap.R;

class CourseAdapter extends BaseDataBindingAdapter<FarmerShow, ItemFarmerShowBindingII> {
    /**
     * Owner view; click listeners call its checkRole before any course detail screen is opened.
     */
    final MapLifeHotCourseItem hotCourseItem;

    CourseAdapter(MapLifeHotCourseItem hotCourseItem, int layoutResId) {
        super(layoutResId);
        this.hotCourseItem = hotCourseItem;
    }

    // mContext is protected in another package, so item listeners read it through here
    Context adapterContext() {
        return mContext;
    }

    @Override
    protected void convert(@NonNull DataBindViewHolder<ItemFarmerShowBindingII> helper, FarmerShow item) {
        ShapeableImageView iv = (ShapeableImageView) helper.getView(R.id.iv);
        ((TextView) helper.getView(com.solviza.argc.R.id.titleTv)).setText(item.getName());
        GlideUtil.loadx(iv, item.getPhotoUrl(), iv);
        // A new listener is set on every bind because a recycled item view shows a different
        // FarmerShow each time.
        helper.itemView.setOnClickListener(new CourseItemClickListener(this, item));
    }
}
