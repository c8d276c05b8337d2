/*
 * Binds each DrugsBean to the item_review_zhongyiji layout through data binding; the row shows
 * whatever that layout's binding reads from the bean.
 */
package com.solviza.adapter;

import androidx.annotation.NonNull;

import com.solviza.argc.R;
import com.solviza.argc.databinding.ItemReviewZhongyijiBinding;
import com.solviza.bean.DrugsBean;

public class FarmingZhongjiyiDetailNewAdapter extends BaseDataBindingAdapter<DrugsBean, ItemReviewZhongyijiBinding> {
    public FarmingZhongjiyiDetailNewAdapter() {
        super(R.layout.item_review_zhongyiji);
    }

    @Override
    protected void convert(@NonNull DataBindViewHolder<ItemReviewZhongyijiBinding> holder, DrugsBean item) {
        holder.binding.setDrugsBean(item);
    }
}
