/*
 * Renders an editable crop list whose rows show species, detail and mode text, with the add-crop
 * and delete views receiving opposite setGone flags depending on whether the row is the last one.
 */
package com.solviza.ui.pro.patrol.adapter;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.solviza.argc.R;
import com.solviza.argcx.adapter.BaseQuickAdapter;
import com.solviza.argcx.adapter.viewholder.BaseViewHolder;
import com.solviza.ui.pro.patrol.bean.CropsBean;

public class SelectCropsAdapterNew extends BaseQuickAdapter<CropsBean, BaseViewHolder> {

    public SelectCropsAdapterNew() {
        super(R.layout.item_select_crops_new);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, CropsBean item) {
        // Null and empty ids both take this branch, so rows with and without an id pass opposite
        // flags for the three next views.
        if (TextUtils.isEmpty(item.getId())) {
            helper.setGone(R.id.tv_species_next, false).setGone(R.id.iv_species_detail_next, false).setGone(R.id.iv_mode_next, false);
        } else {
            helper.setGone(R.id.tv_species_next, true).setGone(R.id.iv_species_detail_next, true).setGone(R.id.iv_mode_next, true);
        }
        helper.setText(R.id.tv_species, item.getSpeciesName()).setText(R.id.tv_species_detail, item.getCropName()).setText(R.id.tv_mode, item.getName());
        // The last-row test runs only at bind time, so after a row is appended the former last row
        // must be rebound for its views to change; with three items only index 2 counts as last.
        int position = getItemPosition(item);
        helper.setGone(R.id.tv_add_crop, position != getData().size() - 1);
        helper.setGone(R.id.iv_delete, position == getData().size() - 1);

    }
}
