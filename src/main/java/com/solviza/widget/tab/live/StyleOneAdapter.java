/*
 * Binds each AgriculturalResp to a style-one policy row with its name, subtitle and release time.
 * It hides the divider on the last data row and attaches a StyleOneItemClickListener that opens
 * the entry's detail.
 */
package com.solviza.widget.tab.live;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solviza.argc.R;
import com.solviza.bean.hn.resp.AgriculturalResp;

class StyleOneAdapter extends BaseQuickAdapter<AgriculturalResp, BaseViewHolder> {

    final MapLifeNyzcItem outer;


    StyleOneAdapter(MapLifeNyzcItem outer, int layout){
        super(layout);
        this.outer = outer;
    }

    @Override
    protected
    void convert(@NonNull BaseViewHolder holder, AgriculturalResp item)
    {
        final TextView zyzc_title_tv = holder.getView(R.id.zyzc_title_tv);
        final View iItemDecorationLine = holder.getView(R.id.iItemDecorationLine);
        final TextView zyzc_content_tv = holder.getView(R.id.zyzc_content_tv);
        final TextView zyzc_date_tv = holder.getView(R.id.zyzc_date_tv);

        zyzc_title_tv.setText(item.getName());
        zyzc_content_tv.setText(item.getSubTitle());
        zyzc_date_tv.setText(item.getReleaseTime());

        int totalSize = getItemCount();
        // Header and footer counts are subtracted so the position counts data rows only. With no
        // headers or footers and two items, the second row gets position 1, which equals totalSize
        // - 1, so it shows no divider; the first row shows one.
        int adapterPositon = holder.getBindingAdapterPosition() - getHeaderLayoutCount() - getFooterLayoutCount();

        if (iItemDecorationLine != null)
        {
            if (adapterPositon == totalSize - 1)
            {
                iItemDecorationLine.setVisibility(View.GONE);
            }
            else
            {
                iItemDecorationLine.setVisibility(View.VISIBLE);
            }
        }

        // Each bind attaches a new listener holding the current item, so recycled rows never open
        // an entry they showed before.
        holder.itemView.setOnClickListener(new StyleOneItemClickListener(this, item));
    }
}
