/*
 * Lists nutrient observations as label and value rows and makes one row taller depending on its
 * position. getItemViewType marks a single row as large when the item count is odd.
 * onCreateViewHolder gives that row an 80dp height from the same layout. convert fills in the
 * label, then the value with its unit or a dash, and shows a bottom divider on the last two rows.
 */
package com.solviza.argc.farming.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solviza.argc.farming.R;
import com.solviza.bean.ObservableType;

import java.util.List;

public class NutrientObserverAdapter extends BaseQuickAdapter<ObservableType, BaseViewHolder> {

    private static final int TYPE_NORMAL = 1;
    private static final int TYPE_LARGE = 2;

    public NutrientObserverAdapter(@Nullable List<ObservableType> data) {
        super(R.layout.argclib_farming_item_nutrient, data);
    }

    @Override
    public int getItemViewType(int position) {
        int count = getItemCount();
        boolean mod2Enable = count % 2 != 0;
        // Only an odd count has a large row, and it is the second-to-last: with 5 items position 3
        // is large and positions 0–2 and 4 are normal.
        if (mod2Enable && position == count - 2) {
            return TYPE_LARGE;
        }
        return TYPE_NORMAL;
    }

    @Override
    protected void convert(BaseViewHolder holder, ObservableType item) {
        holder.setText(R.id.tv_label, item.name);
        String unit = TextUtils.isEmpty(item.unit) ? "" : item.unit;
        // A missing value shows "--" without the unit; otherwise the unit, or nothing, is appended
        // directly, so "12" and "mg" give "12mg".
        holder.setText(R.id.tv_value, TextUtils.isEmpty(item.observeValue) ? "--" : item.observeValue + unit);
        int indexPosition = holder.getAdapterPosition();
        // The last two positions show the divider; with 5 items those are positions 3 and 4.
        boolean showDivider = indexPosition >= getItemCount() - 2;
        holder.setVisible(R.id.view_bottom_divider, showDivider);
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_NORMAL) {
            return createBaseViewHolder(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.argclib_farming_item_nutrient, parent, false));
        } else if (viewType == TYPE_LARGE) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.argclib_farming_item_nutrient, parent, false);
            ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
            layoutParams.height = SizeUtils.dp2px(80);
            view.setLayoutParams(layoutParams);
            return createBaseViewHolder(view);
        }
        // Any other view type is left to the base implementation.
        return super.onCreateViewHolder(parent, viewType);
    }
}
