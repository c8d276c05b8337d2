/*
 * Binds one row of a farm growth record list. The constructor looks up the row's month header,
 * type icon, name, record time, person, land and divider views once. Two public helpers set
 * per-row visibility: hideItemMonth compares the year and month of this record with the next one,
 * and showOrHideLine hides the divider on the last row. The date helpers split dash-separated
 * strings and expect at least two parts (three for the day format).
 */
package com.solviza.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solviza.argc.R;
import com.solviza.argc.farming.bean.FarmDetail;

public class FarmListViewHolder extends RecyclerView.ViewHolder {
    private static final String TAG = "FarmListViewHolder";
    private final String SEPARATOR = " | ";

    private TextView itemMonth;
    private ImageView itemTypePic;
    private TextView itemPhenophaseName;
    private TextView itemRecordTime;
    private TextView itemRecordPersonName;
    private TextView itemLandSunSize;
    private View itemLine;

    public FarmListViewHolder(View itemView) {
        super(itemView);
        initView(itemView);
    }

    /**
     * 获取年月
     * @param processDate
     * @return
     */
    private String getMonthForTime(String processDate) {
        // Joins the first two dash-separated parts with no separator, so "Y-M-D" gives "YM". A
        // string with no dash throws ArrayIndexOutOfBoundsException.
        String[] array = processDate.split("-");
        return array[0] + array[1];
    }

    /**
     * 处理时间样式
     * @param bean
     * @return
     */
    private String handleProcessData(FarmDetail bean) {
        String processDate = bean.getProcessDate();
        String[] array = processDate.split("-");
        // Builds "M - D" from the second and third parts, so the date needs at least two dashes.
        return array[1] + " - " + array[2];
    }

    /**
     * 是否隐藏月份控件
     * @param bean
     * @param nextBean
     */
    public void hideItemMonth(FarmDetail bean, FarmDetail nextBean) {
        // Both keys are year plus month, so rows from the same month in different years still
        // count as different months.
        String thisDate = getMonthForTime(bean.getProcessDate());
        String nextDate = getMonthForTime(nextBean.getProcessDate());
        // When the next record falls in the same month, this row's month label is hidden.
        if (thisDate.equals(nextDate)) {
            itemMonth.setVisibility(View.GONE);
        } else {
            itemMonth.setVisibility(View.VISIBLE);
        }
    }

    private void changeItemMonthDisplay(FarmDetail bean) {
        if(bean == null) return;
        String processDate = bean.getProcessDate();
        itemMonth.setVisibility(View.VISIBLE);
        // Drops the last three characters, which removes a trailing "-dd" part. A string shorter
        // than three characters throws.
        itemMonth.setText(processDate.substring(0, processDate.length()-3));
    }

    /**
     * 如果是最后一个则隐藏分割线
     * @param position
     * @param allCount
     */
    public void showOrHideLine(int position, int allCount) {
        // Positions are zero-based, so with allCount 5 only position 4 hides its line. INVISIBLE
        // keeps the line's space in the layout, unlike GONE.
        if (position == allCount - 1) {
            itemLine.setVisibility(View.INVISIBLE);
        } else {
            itemLine.setVisibility(View.VISIBLE);
        }
    }


    private void initView(View view) {
        itemMonth = view.findViewById(R.id.farm_growth_list_item_month);
        itemTypePic = view.findViewById(R.id.farm_growth_list_item_type_pic);
        itemPhenophaseName = view.findViewById(R.id.farm_growth_list_item_phenophase_name);
        itemRecordTime = view.findViewById(R.id.farm_growth_list_item_record_time);
        itemRecordPersonName = view.findViewById(R.id.farm_growth_list_item_record_person_name);
        itemLandSunSize = view.findViewById(R.id.farm_growth_list_item_land_name);
        itemLine = view.findViewById(R.id.farm_growth_list_item_land_line);
    }
}
