/*
 * Shows nutrient observation values as label and value rows. getItemViewType marks one row as
 * large when the count is odd. onCreateViewHolder makes that row 80dp tall, and convert shows the
 * bottom divider only on the last two positions.
 */
package com.solviza.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solviza.bean.ObservableType;

import farwolf.com.amap.R;

import java.util.List;

/**
 * 观测点营养元素数据
 */
public class NutrientObserverAdapter extends BaseQuickAdapter<ObservableType, BaseViewHolder> {

    /**
     * The two types differ only in row height; both inflate item_nutrient.
     */
    private static final int TYPE_NORMAL = 1;
    private static final int TYPE_LARGE = 2;

    public NutrientObserverAdapter(@Nullable List<ObservableType> data) {
        super(com.solviza.argc.R.layout.item_nutrient, data);
    }

    @Override
    public int getItemViewType(int position) {
        int itemCount = getItemCount();
        // With an odd count the second-to-last position is large: 5 items make position 3 large;
        // an even count has no large row.
        boolean isOdd = itemCount % 2 != 0;//是否奇数
        if (isOdd && position == itemCount - 2) {
            return TYPE_LARGE;
        }
        return TYPE_NORMAL;
    }

    @Override
    protected void convert(BaseViewHolder helper, ObservableType item) {
        helper.setText(R.id.tv_label, item.name);
        String unit = TextUtils.isEmpty(item.unit) ? "" : item.unit;
        // Empty observeValue shows "--" with no unit; otherwise the unit, or nothing if missing,
        // is appended directly, so "12" and "mg" give "12mg".
        String obValue = TextUtils.isEmpty(item.observeValue) ? "--" : item.observeValue+unit;
        helper.setText(R.id.tv_value, obValue);
        // Visible when position is at least itemCount minus 2; with 5 items that is positions 3
        // and 4.
        helper.setVisible(com.solviza.argc.R.id.view_bottom_divider, helper.getAdapterPosition() >= getItemCount() - 2);
    }

    @Override
    @NonNull
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType){
            case TYPE_LARGE:
                View inflate = LayoutInflater.from(parent.getContext()).inflate(com.solviza.argc.R.layout.item_nutrient, parent, false);
                ViewGroup.LayoutParams params = inflate.getLayoutParams();
                // Height is forced to 80dp after inflation, overriding the layout's own height.
                params.height = SizeUtils.dp2px(80);
                inflate.setLayoutParams(params);
                return createBaseViewHolder(inflate);
            case TYPE_NORMAL:
                return createBaseViewHolder(LayoutInflater.from(parent.getContext()).inflate(com.solviza.argc.R.layout.item_nutrient, parent, false));
            // Any other view type falls back to the base adapter's holder creation.
            default:
                return super.onCreateViewHolder(parent, viewType);
        }
    }
}
