/*
 * Fills single-line rows with crop-type beans, choosing which bean field to show from a mode
 * string given at construction.
 */
package com.solviza.ui.pro.patrol.adapter;

import androidx.annotation.NonNull;

import com.solviza.argc.R;
import com.solviza.argcx.adapter.BaseQuickAdapter;
import com.solviza.argcx.adapter.viewholder.BaseViewHolder;
import com.solviza.ui.pro.patrol.bean.SelectCropTypeBean;

public class CropSelectTypeAdapter extends BaseQuickAdapter<SelectCropTypeBean, BaseViewHolder> {

    String typeStr;

    public CropSelectTypeAdapter(String typeStr) {
        super(R.layout.item_choice_sudarea);
        this.typeStr=typeStr;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, SelectCropTypeBean item) {
        // typeStr must be non-null because equals is called on it; the first literal shows the
        // species name, the second the crop name, and any other value falls back to the bean's
        // name.
        if(typeStr.equals("作物种类")){
            helper.setText(farwolf.com.amap.R.id.tv_name, item.getSpeciesName());
        }else if(typeStr.equals("细分种类")){
            helper.setText(farwolf.com.amap.R.id.tv_name, item.getCropName());
        }else {
            helper.setText(farwolf.com.amap.R.id.tv_name, item.getName());
        }
    }
}
