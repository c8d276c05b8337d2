/*
 * Binds a list of DataBean items into a layout the caller chooses, writing each item's name into
 * the text view item_tx.
 */
package com.solviza.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solviza.argc.R;
import com.solviza.bean.DataBean;

import java.util.List;

public class DataBeanAdapter extends BaseQuickAdapter<DataBean, BaseViewHolder> {

    private int selectItem = 0;

    public DataBeanAdapter(int layoutResId, @Nullable List<DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DataBean item) {
        // The layout passed to the constructor must contain item_tx for this lookup to find a
        // view.
        helper.setText(R.id.item_tx, item.name);
    }

    private int showType = 0;
}
