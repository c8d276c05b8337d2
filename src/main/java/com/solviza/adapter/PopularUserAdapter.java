/*
 * Shows popular users through data binding: each SearchFarmerShowBean is set as the farmerShowBean
 * variable of the item_popular_user binding.
 */
package com.solviza.adapter;

import com.solviza.argc.R;
import com.solviza.argc.databinding.ItemPopularUserBinding;
import com.solviza.bean.SearchFarmerShowBean;

public class PopularUserAdapter extends BaseDataBindingAdapter<SearchFarmerShowBean, ItemPopularUserBinding> {
    @Override
    protected void convert(DataBindViewHolder<ItemPopularUserBinding> helper, SearchFarmerShowBean item) {
        helper.binding.setFarmerShowBean(item);

    }



    public PopularUserAdapter() {
        super(R.layout.item_popular_user);
    }
}
