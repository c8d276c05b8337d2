/*
 * Binds partition beans into list rows, each showing the bean's name, a check icon and a map icon.
 * The check icon's image follows the bean's checked flag on every bind, but the icon is visible
 * only while the multiple-choice flag is on, and that flag starts false.
 */
package com.solviza.ui.pro.patrol.adapter;

import android.content.Context;
import android.text.TextUtils;

import com.solviza.ui.pro.patrol.bean.FindOwnPartitionsFroAppBean;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import farwolf.com.amap.R;

import java.util.List;

public class ChoiceSudareaAdapter extends CommonAdapter<FindOwnPartitionsFroAppBean> {
    /**
     * Read on each bind; the setter does not notify the adapter, so rows already on screen keep
     * their old icon visibility until they are rebound.
     */
    private boolean multipleChoice;

    public ChoiceSudareaAdapter(Context context, List<FindOwnPartitionsFroAppBean> list) {
        super(context, com.solviza.argc.R.layout.item_choice_sudarea, list);
    }

    @Override
    public void convert(ViewHolder holder, FindOwnPartitionsFroAppBean findOwnPartitionsFroAppBean, int position) {
        holder.setText(R.id.tv_name, findOwnPartitionsFroAppBean.getName());
        holder.setVisible(com.solviza.argc.R.id.ivChecked, multipleChoice);
        if (findOwnPartitionsFroAppBean.isChecked()) {
            holder.setImageResource(com.solviza.argc.R.id.ivChecked, com.solviza.argc.R.mipmap.checked);
        } else {
            holder.setImageResource(com.solviza.argc.R.id.ivChecked, com.solviza.argc.R.mipmap.no_check);
        }
        // Null and empty map ids both hide the map icon.
        if(!TextUtils.isEmpty(findOwnPartitionsFroAppBean.getMapId())){
            holder.setVisible(com.solviza.argc.R.id.iv_map,true);
        }else {
            holder.setVisible(com.solviza.argc.R.id.iv_map,false);
        }
    }

    public boolean isMultipleChoice() {
        return multipleChoice;
    }

    public void setMultipleChoice(boolean multipleChoice) {
        this.multipleChoice = multipleChoice;
    }
}
