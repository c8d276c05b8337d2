/*
 * Shows farming create options as text buttons. Each button gets its title, an icon placed above
 * the text and loaded from resId, and its type stored as the view tag.
 */
package com.solviza.adapter;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solviza.argc.R;
import com.solviza.argc.farming.bean.FarmingCreateBean;

import java.util.List;

public class FarmingCreateAdapter extends BaseQuickAdapter<FarmingCreateBean, BaseViewHolder> {

    public FarmingCreateAdapter(@Nullable List<FarmingCreateBean> data) {
        super(R.layout.item_fragment_farming_create, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, FarmingCreateBean item) {
        // The root of the item layout must be a TextView, because itemView is cast to one
        // directly.
        TextView tv = (TextView) helper.itemView;
        tv.setText(item.title);
        tv.setCompoundDrawablesWithIntrinsicBounds(null,
            mContext.getResources().getDrawable(item.resId), null, null);
        tv.setTag(item.type);
    }
}
