/*
 * Fills one growth-record row with the crop photo, the phenophase or crop name, the record time
 * and a shortened creator name. It also builds a land line from the truncated land name, a gray
 * separator and the truncated land-group name. changeItemDisplayForGrowth paints the row and shows
 * a month header taken from the record time. The adapter then calls hideItemMonth, which hides
 * that header when the previous record is in the same year-month, and showOrHideLine for the
 * connector. View references are looked up once in the constructor.
 */
package com.solviza.argc.farming.adapter;

import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.solviza.argc.farming.R;
import com.solviza.argc.farming.bean.GrowthList;

class GrowthListViewHolder extends RecyclerView.ViewHolder {

    private static final String TAG = "GrowthListViewHolder";
    private final String SEPARATOR = " | ";
    private TextView itemMonth;
    private ImageView itemTypePic;
    private TextView itemPhenophaseName;
    private TextView itemRecordTime;
    private TextView itemRecordPersonName;
    private TextView itemLandName;
    private View itemLine;

    public GrowthListViewHolder(View itemView) {
        super(itemView);
        initView(itemView);
    }

    /**
     * Shows the record time minus its last three characters, so a 'yyyy-MM-dd' value becomes
     * 'yyyy-MM'. An empty time hides the header.
     */
    private void changeItemMonthDisplay(GrowthList.GrowthDetail data) {
        if (data == null) {
            return;
        }
        String textStr = data.getRecordTime();
        if (TextUtils.isEmpty(textStr)) {
            itemMonth.setVisibility(View.GONE);
        } else {
            itemMonth.setVisibility(View.VISIBLE);
            itemMonth.setText(textStr.substring(0, textStr.length() - 3));
        }
    }

    /**
     * Joins the first two '-'-separated parts, so 'yyyy-MM-dd' gives 'yyyyMM'. The input must
     * contain at least one '-', or times[1] is out of range.
     */
    private String getMonthForTime(String time) {
        if (TextUtils.isEmpty(time)) {
            return null;
        }

        String[] times = time.split("-");
        return times[0] + times[1];
    }

    private void initView(View itemView) {
        itemMonth = itemView.findViewById(R.id.farm_growth_list_item_month);
        itemTypePic = itemView.findViewById(R.id.farm_growth_list_item_type_pic);
        itemPhenophaseName = itemView.findViewById(R.id.farm_growth_list_item_phenophase_name);
        itemRecordTime = itemView.findViewById(R.id.farm_growth_list_item_record_time);
        itemRecordPersonName = itemView.findViewById(R.id.farm_growth_list_item_record_person_name);
        itemLandName = itemView.findViewById(R.id.farm_growth_list_item_land_name);
        itemLine = itemView.findViewById(R.id.farm_growth_list_item_land_line);
    }

    public void changeItemDisplayForGrowth(GrowthList.GrowthDetail data) {
        // Nothing is set for a record that lacks a land group name or a land name.
        if (null != data && !TextUtils.isEmpty(data.getLandGroupName())
                && !TextUtils.isEmpty(data.getLandName())) {
            // The image URL is the root path joined with the crop photo path. The rice drawable
            // shows if loading fails.
            Glide.with(itemView.getContext())
                    .load(data.getRootPath() + data.getCropPhoto())
                    .error(R.mipmap.argclib_farming_rice)
                    .into(itemTypePic);
            changeItemMonthDisplay(data);
            String phenophaseName = data.getPhenophaseName();
            // Uses the crop name when no phenophase name is present.
            if (TextUtils.isEmpty(phenophaseName)) {
                itemPhenophaseName.setText(data.getCrop());
            } else {
                itemPhenophaseName.setText(phenophaseName);
            }
            String rescorderNameStr = data.getCreator();

            // The creator must be non-null. Names over four characters are cut, so 'ABCDEFG'
            // becomes 'ABCD...'.
            if (rescorderNameStr.length() > 4) {
                rescorderNameStr = rescorderNameStr.substring(0, 4) + "...";
            }
            itemRecordPersonName.setText(rescorderNameStr);
            itemRecordTime.setText(data.getRecordTime());
            String landNameStr = data.getLandName();
            // Land names over ten characters keep the first ten plus '...'.
            if (!TextUtils.isEmpty(landNameStr)
                    && landNameStr.length() > 10) {
                landNameStr = landNameStr.substring(0, 10) + "...";
            }
            String areaName = data.getLandGroupName();
            String tmpName = landNameStr + SEPARATOR;
            if (!TextUtils.isEmpty(areaName)) {
                // Group names over six characters keep the first six plus '...'.
                if (areaName.length() > 6) {
                    areaName = areaName.substring(0, 6) + "...";
                }
                tmpName += areaName;
            }

            SpannableString spannableStr = new SpannableString(tmpName);
            int color = Color.parseColor("#c2c2c2");
            ForegroundColorSpan span = new ForegroundColorSpan(color);
            // The span covers only index land-name length + 1, the '|' in SEPARATOR. For land
            // 'A1', the text 'A1 | B' colors index 3 gray.
            spannableStr.setSpan(span, landNameStr.length() + 1, landNameStr.length() + 2, Spannable
                    .SPAN_INCLUSIVE_EXCLUSIVE);
            itemLandName.setText(spannableStr);
        }
    }

    /**
     * Compares the year-month keys of this record and the previous one. The header stays visible
     * only when they differ, and it is hidden if either time is empty.
     */
    void hideItemMonth(GrowthList.GrowthDetail data, GrowthList.GrowthDetail compareData) {
        String curTime = data.getRecordTime();
        String preTime = compareData.getRecordTime();

        if (TextUtils.isEmpty(curTime) || TextUtils.isEmpty(preTime)) {
            itemMonth.setVisibility(View.GONE);
            return;
        }

        String curDate = getMonthForTime(curTime);
        String preDate = getMonthForTime(preTime);

        if (curDate.equals(preDate)) {
            itemMonth.setVisibility(View.GONE);
        } else {
            itemMonth.setVisibility(View.VISIBLE);
        }
    }

    public void showOrHideLine(int position, int itemSize) {
        // INVISIBLE rather than GONE drops the last row's connector but keeps the row's layout
        // size unchanged.
        if (position == itemSize - 1) {
            itemLine.setVisibility(View.INVISIBLE);
        } else {
            itemLine.setVisibility(View.VISIBLE);
        }
    }
}
