/*
 * Binds ImageDateBean items to date rows, showing the cloud value as a percentage, the image date,
 * and a highlighted background for the chosen item.
 */
package com.solviza.pro.adapter;

import com.solviza.argc.R;
import com.solviza.argcx.adapter.BaseQuickAdapter;
import com.solviza.argcx.adapter.viewholder.BaseViewHolder;
import com.solviza.pro.bean.ImageDateBean;

public class ImageDateAdapter extends BaseQuickAdapter<ImageDateBean, BaseViewHolder> {

    public ImageDateAdapter() {
        super(R.layout.item_image_date);
    }

    @Override
    protected void convert(BaseViewHolder helper, ImageDateBean item) {
        // The cloud value gets a percent sign appended, e.g. 12 becomes "12%".
        helper.setText(R.id.tv_data,item.getCloud()+"%");
        helper.setText(farwolf.com.amap.R.id.tv_date,item.getImageDate());
        // Both branches set a background so a recycled row never keeps the previous item's
        // highlight.
        if (item.isChoose()) {
            helper.setBackgroundResource(farwolf.com.amap.R.id.ll_date, R.drawable.bg_shape_date);
        } else {
            helper.setBackgroundResource(farwolf.com.amap.R.id.ll_date, R.drawable.bg_shape_f3f3f3);
        }
    }

}
