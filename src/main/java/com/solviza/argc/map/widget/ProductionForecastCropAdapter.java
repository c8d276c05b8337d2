/*
 * Fills the popup's crop rows. Each row shows the crop's content text and a faded divider that is
 * hidden on the last row, and gets a click listener bound to that crop.
 */
package com.solviza.argc.map.widget;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solviza.argc.map.R;
import com.solviza.argcx.cropselect.bean.DictCropBean;

class ProductionForecastCropAdapter extends BaseQuickAdapter<DictCropBean, BaseViewHolder> {

    /**
     * 面板
     */
    final ProductionForecastPanelLayout panelLayout;

    /**
     * The row layout must contain iCropTv and iSpLineTv, because convert looks both up.
     */
    ProductionForecastCropAdapter(ProductionForecastPanelLayout panelLayout, @LayoutRes int layoutResId) {
        super(layoutResId);
        this.panelLayout = panelLayout;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, DictCropBean item) {
        final TextView iCropTv = helper.getView(R.id.iCropTv);
        final View iSpLineTv = helper.getView(R.id.iSpLineTv);
        iSpLineTv.setAlpha(0.2f);
        iCropTv.setText(item.getContent());
        // The last row is at position itemCount - 1. For example, with 3 crops row 2 hides the
        // divider and rows 0 and 1 show it.
        iSpLineTv.setVisibility(helper.getLayoutPosition() == getItemCount() - 1 ? View.GONE : View.VISIBLE);
        //处理点击
        helper.itemView.setOnClickListener(new CropItemClickListener(ProductionForecastCropAdapter.this, item));
    }
}
