/*
 * Binds a list of LandGroup items to rows of the layout passed in, writing each group's name into
 * its item_tx text view, so that layout must contain a view with that id.
 */
package com.solviza.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solviza.argc.R;
import com.solviza.bean.LandGroup;

import java.util.List;

public class LandGroupAdapter extends BaseQuickAdapter<LandGroup, BaseViewHolder> {

    public LandGroupAdapter(int layoutResId, @Nullable List<LandGroup> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, LandGroup item) {
        helper.setText(R.id.item_tx, item.getName());
    }
}
