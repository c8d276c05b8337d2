/*
 * Holds one growth-log row's views and fills them from a GrowthDetail. changeItemDisplayForGrowth
 * sets the crop icon, the title, the shortened reporter and land text, and a month heading cut
 * from the record time. The adapter then calls hideItemMonth to hide that heading when the
 * previous row has the same year and month. It calls showOrHideLine to hide the divider on the
 * last row.
 */
package com.solviza.adapter;

import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solviza.GlideApp;
import com.solviza.argc.R;
import com.solviza.bean.GrowthList;

class GrowthListViewHolder extends RecyclerView.ViewHolder {
    private static final String TAG = GrowthListViewHolder.class.getSimpleName();
    private TextView itemMonth; //月份
    private ImageView itemTypePic; // 作物图标
    private TextView itemPhenophaseName; //生育期或作物名称
    private TextView itemRecordTime; //记录时间
    private TextView itemRecordPersonName; //上报人
    private TextView itemLandName; // "地块名称|地块分组名称"
    private View itemLine;

    /**
     * The bar sits at index 1 of this three-character separator, which is the index the colour
     * span in changeItemDisplayForGrowth targets.
     */
    private final String SEPARATOR = " | ";

    public GrowthListViewHolder(View itemView) {
        super(itemView);
        initView(itemView);
    }

    /**
     * 控制月份标题的显示
     */
    private void changeItemMonthDisplay(GrowthList.GrowthDetail growthDetail){
        if (growthDetail == null) {
            return;
        }
        String recordTime = growthDetail.getRecordTime();
        if (TextUtils.isEmpty(recordTime)) {
            itemMonth.setVisibility(View.GONE);
        } else {
            itemMonth.setVisibility(View.VISIBLE);
            // Drops the last three characters, so a ten-character yyyy-mm-dd value keeps its first
            // seven, yyyy-mm.
            String substring = recordTime.substring(0, recordTime.length() - 3);//格式:yyyy-mm
            itemMonth.setText(substring);
        }
    }

    /**
     * 获取时间的年月信息
     */
    private String getMonthForTime(String recordTime) {
        if (TextUtils.isEmpty(recordTime)) {
            return null;
        }
        // Joins the first two dash-separated parts, so a yyyy-mm-dd value yields yyyymm and the
        // day plays no part in the comparison.
        String[] split = recordTime.split("-");
        return split[0] + split[1]; // 年月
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

    /**
     * 填充生育期数据
     */
    public void changeItemDisplayForGrowth(GrowthList.GrowthDetail growthDetail) {
        // A null row returns before touching any view, so every view keeps what was last bound
        // into it.
        if (growthDetail == null) {
            return;
        }
        //设置作物的图标
        String photoPath = growthDetail.getRootPath() + growthDetail.getCropPhoto();
        GlideApp.with(itemView.getContext())
                .load(photoPath)
                .error(R.mipmap.rice)
                .into(itemTypePic);

        // Shows the heading whenever a record time exists. For rows after the first, the adapter's
        // hideItemMonth call may hide it again straight after.
        changeItemMonthDisplay(growthDetail);

        //填充生育期或者作物名称
        String phenophaseName = growthDetail.getPhenophaseName();
        if(TextUtils.isEmpty(phenophaseName)){
            itemPhenophaseName.setText(growthDetail.getCrop());
        }else{
            itemPhenophaseName.setText(phenophaseName);
        }
        //上报人
        String creator = growthDetail.getCreator();
        String creatorNew = creator;
        // Names longer than four characters keep four and gain an ellipsis, so a six-character
        // name shows as its first four plus "...".
        if (creator.length() > 4) {
            creatorNew = creator.substring(0, 4) + "...";
        }
        itemRecordPersonName.setText(creatorNew);
        //上报时间
        itemRecordTime.setText(growthDetail.getRecordTime());
        //地块名称|分组名称
        String landName = TextUtils.isEmpty(growthDetail.getLandName()) ? "" : growthDetail.getLandName();
        // Land names over 10 characters are cut to 10 plus "...", and the group name below to 6. A
        // missing land name becomes empty, so the text then starts with the separator.
        if (!TextUtils.isEmpty(landName) && landName.length() > 10) {
            landName = landName.substring(0, 10) + "...";
        }
        String landGroupName = growthDetail.getLandGroupName();
        // The separator is added even without a group name, so the span below always falls on the
        // bar.
        String landAndGroup = landName + SEPARATOR; //地块;
        if (!TextUtils.isEmpty(landGroupName)) {
            if (landGroupName.length() > 6) {
                landGroupName = landGroupName.substring(0, 6) + "...";
            }
            landAndGroup += landGroupName;
        }
        SpannableString spanString = new SpannableString(landAndGroup);
        //设置" | "的颜色
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.parseColor("#c2c2c2"));
        // Greys only the bar. With a 4-character land name, the text is the name followed by " | "
        // and the group, and the span covers index 5 up to 6.
        spanString.setSpan(colorSpan, landName.length() + 1, landName.length() + 2, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        itemLandName.setText(spanString);
    }

    /**
     * 隐藏相同月份的月份标题
     */
    void hideItemMonth(GrowthList.GrowthDetail growthDetail, GrowthList.GrowthDetail preGrowthDetail) {
        String recordTime = growthDetail.getRecordTime();
        String preRecordTime = preGrowthDetail.getRecordTime();
        // If either record time is missing, the heading is hidden, since no month comparison is
        // possible.
        if (TextUtils.isEmpty(recordTime) || TextUtils.isEmpty(preRecordTime)) {
            itemMonth.setVisibility(View.GONE);
        } else {
            String recordMonth = getMonthForTime(recordTime);
            String preRecordMonth = getMonthForTime(preRecordTime);
            if (recordMonth.equals(preRecordMonth)) {
                itemMonth.setVisibility(View.GONE);
            } else {
                itemMonth.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * 显示或隐藏分割线
     */
    public void showOrHideLine(int position, int size) {
        // INVISIBLE rather than GONE keeps the divider's space in the layout on the last row.
        if (position == size -1) { // 最后一条不显示
            itemLine.setVisibility(View.INVISIBLE);
        } else {
            itemLine.setVisibility(View.VISIBLE);
        }
    }
}
