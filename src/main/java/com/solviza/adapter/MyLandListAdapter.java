/*
 * Binds MyLandInfo rows, rendering titles that contain 万 with a styled 万 segment; rows are matched
 * by id and compared with equals, and updateStyle sets isNewStyle on every item, then redraws the
 * whole list.
 */
package com.solviza.adapter;

import androidx.core.util.ObjectsCompat;

import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.solviza.argc.databinding.ItemMyLandInfoBinding;
import com.solviza.bean.MyLandInfo;

import farwolf.com.amap.R;

import java.util.List;

public class MyLandListAdapter extends BaseDataBindingAdapter<MyLandInfo, ItemMyLandInfoBinding> {

    public MyLandListAdapter() {
        super(com.solviza.argc.R.layout.item_my_land_info);
    }


    @Override
    protected void convert(DataBindViewHolder<ItemMyLandInfoBinding> holder, MyLandInfo item) {
        holder.binding.setMyland(item);
        String title = item.title;
        if (ObjectUtils.isNotEmpty(title)) {
            try {
                // Only text before the first 万 is kept, followed by a 12sp white 万: "12.5万亩" shows
                // "12.5万". A title of just "万" splits to an empty array, so split[0] throws and
                // the catch leaves the view untouched.
                if (title.contains("万")) {
                    String[] split = title.split("万");
                    SpanUtils.with(holder.binding.tvFunctionTitle)
                            .append(split[0])
                            .append("万")
                            .setFontSize(12, true)
                            .setForegroundColor(ColorUtils.getColor(R.color.white))
                            .create();
                } else {
                    holder.binding.tvFunctionTitle.setText(title);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        }

    }

    /**
     * Items are changed in place rather than replaced, so a full notifyDataSetChanged is needed
     * for rows to rebind.
     */
    public void updateStyle(boolean isNewStyle) {
        List<MyLandInfo> data = this.getData();
        if (null != data) {
            for (MyLandInfo info : data) {
                info.isNewStyle = isNewStyle;
            }
            notifyDataSetChanged();
        }
    }

    @Override
    protected boolean areContentsTheSame(MyLandInfo oldItem, MyLandInfo newItem) {
        return oldItem.equals(newItem);
    }

    @Override
    protected boolean areItemsTheSame(MyLandInfo oldItem, MyLandInfo newItem) {
        return ObjectsCompat.equals(oldItem.id, newItem.id);
    }
}
