/*
 * Binds each AgriculturalResp to a new-style policy row. It shows the subtitle, hides the divider
 * on the last data row, and attaches a NewVersionItemClickListener that opens that entry's detail.
 */
package com.solviza.widget.tab.live;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solviza.argc.R;
import com.solviza.bean.hn.resp.AgriculturalResp;

class NewVersionAdapter extends BaseQuickAdapter<AgriculturalResp, BaseViewHolder> {

    final MapLifeNyzcItem                                 outer;

    NewVersionAdapter(MapLifeNyzcItem outer, int layout){
        super(layout);
        this.outer = outer;
    }

    @Override
    protected
    void convert(@NonNull BaseViewHolder holder, AgriculturalResp item)
    {
        final View iItemDecorationLine = holder.getView(R.id.iItemDecorationLine);
        final TextView nyxw_content_tv = holder.getView(R.id.nyxw_content_tv);

        int totalSize = getItemCount();
        // Header and footer counts are subtracted from the holder position. With none of either
        // and three items, the third row gets position 2, which equals totalSize - 1, so its
        // divider is hidden.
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

        nyxw_content_tv.setText(item.getSubTitle());

        // A new listener is made on each bind and captures this row's item, so a recycled view
        // opens the entry it now shows.
        holder.itemView.setOnClickListener(new NewVersionItemClickListener(this, item));
    }
}
