/*
 * Binds each DrugsBean into a data-binding row of the review-detail drug list. The layout's
 * generated binding handles all field display, so convert only sets the bean variable.
 */
package com.solviza.argc.farming.adapter;

import androidx.annotation.NonNull;

import com.solviza.argc.common.adapter.BaseDataBindingAdapter;
import com.solviza.argc.common.adapter.DataBindingViewHolder;
import com.solviza.argc.farming.R;
import com.solviza.argc.farming.bean.DrugsBean;
import com.solviza.argc.farming.databinding.ArgclibFarmingItemReviewZhongyijiBinding;

/**
 * @desc 种植 - 审核 - 详情 - 种植用药
 */
public class FarmingZhongjiyiDetailNewAdapter extends BaseDataBindingAdapter<DrugsBean, ArgclibFarmingItemReviewZhongyijiBinding> {

    public FarmingZhongjiyiDetailNewAdapter() {
        super(R.layout.argclib_farming_item_review_zhongyiji);
    }

    @Override
    protected void convert(@NonNull DataBindingViewHolder<ArgclibFarmingItemReviewZhongyijiBinding> helper, DrugsBean item) {
        // The generated binding updates the row's views from this variable.
        helper.binding.setDrugsBean(item);
    }

}
