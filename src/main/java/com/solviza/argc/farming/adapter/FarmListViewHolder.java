/*
 * Holds the views of a farm log row and fills them from a FarmDetail. changeItemDisplayForFarm
 * sets every field and shows the month title whenever processDate has at least three characters.
 * The caller then adjusts the row with hideItemMonth, using the previous row, and with
 * showOrHideLine, using the list size. hideItemMonth must run after changeItemDisplayForFarm, or
 * its visibility is overwritten.
 */
package com.solviza.argc.farming.adapter;

import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.solviza.argc.farming.R;
import com.solviza.argc.farming.bean.FarmDetail;
import com.solviza.argc.farming.util.GlideUtil;

public class FarmListViewHolder extends RecyclerView.ViewHolder {

    /**
     * 类名
     */
    private static final String TAG = "FarmListViewHolder";
    /**
     * 数据的分隔符
     */
    private final String SEPARATOR = " | ";

    /**
     * 月份
     */
    private TextView itemMonth;
    /**
     * 小图标
     */
    private ImageView itemTypePic;
    /**
     * 记录点名称
     */
    private TextView itemRecordTime_placeholder_unused_guard;
    /**
     * 作业日志名称
     */
    private TextView itemPhenophaseName;
    /**
     * 作业日期
     */
    private TextView itemRecordTime;
    /**
     * 作业人
     */
    private TextView itemRecordPersonName;
    /**
     * 地块数 | 面积
     */
    private TextView itemLandSunSize;
    /**
     * 分割线
     */
    private View itemLine;

    /**
     * Looks up every view once, so binding needs no findViewById calls.
     */
    public FarmListViewHolder(View itemView) {
        super(itemView);
        initView(itemView);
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

    /**
     * 填充作业日志数据：月份标题、图标、名称、作业人、日期以及 "地块数 | 面积"
     */
    public void changeItemDisplayForFarm(FarmDetail bean) {
        // A null bean returns early, leaving whatever the recycled views showed before.
        if (bean == null) {
            return;
        }
        changeItemMonthDisplay(bean);
        // The default image shows while loading and on failure.
        Glide.with(itemView)
                .load(GlideUtil.matchUrl(bean.getLogIcon()))
                .placeholder(R.mipmap.argclib_farming_default_img)
                .error(R.mipmap.argclib_farming_default_img)
                .into(itemTypePic);
        itemPhenophaseName.setText(bean.getLogName());
        itemRecordPersonName.setText(bean.getCreator());
        itemRecordTime.setText(handleProcessData(bean));
        // The span offsets assume SEPARATOR is space, bar, space: with land size 3 the prefix 3个地块
        // has 4 characters, so the span covers index 5 up to 6.
        String landSize = bean.getLandSize() + "个地块";
        SpannableString spanString = new SpannableString(landSize + SEPARATOR + bean.getLandSum() + "亩");
        // Greys only the bar of the separator.
        spanString.setSpan(new ForegroundColorSpan(Color.parseColor("#c2c2c2")),
                landSize.length() + 1, landSize.length() + 2, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        itemLandSunSize.setText(spanString);
    }

    /**
     * 月份标题：processDate 去掉最后三位，"yyyy-MM-dd" 显示为 "yyyy-MM"
     */
    private void changeItemMonthDisplay(FarmDetail bean) {
        String processDate = bean.getProcessDate();
        // Below three characters there is nothing to trim, so the title is hidden; exactly three
        // leaves an empty but visible title.
        if (processDate == null || processDate.length() < 3) {
            itemMonth.setVisibility(View.GONE);
            return;
        }
        itemMonth.setVisibility(View.VISIBLE);
        itemMonth.setText(processDate.substring(0, processDate.length() - 3));
    }

    /**
     * "yyyy-MM-dd" 转为 "MM - dd"；其他格式原样返回
     */
    private String handleProcessData(FarmDetail bean) {
        String processDate = bean.getProcessDate();
        if (processDate == null) {
            return "";
        }
        // A yyyy-MM-dd HH:mm:ss value also splits into three parts, so the time stays attached,
        // giving MM - dd HH:mm:ss.
        String[] array = processDate.split("-");
        // Fewer than three parts, as in yyyy-MM, returns the text unchanged; parts after the third
        // are dropped.
        if (array.length < 3) {
            return processDate;
        }
        return array[1] + " - " + array[2];
    }

    /**
     * 年月，"yyyy-MM-dd" 得 "yyyyMM"；无法解析时返回原值
     */
    private String getMonthForTime(String processDate) {
        if (processDate == null) {
            return null;
        }
        String[] array = processDate.split("-");
        // The value is only compared for equality, so a single-part date returns the text itself
        // and identical texts still count as one month.
        return array.length < 2 ? processDate : array[0] + array[1];
    }

    /**
     * 与上一条同月时隐藏月份标题
     */
    public void hideItemMonth(FarmDetail bean, FarmDetail preBean) {
        // bean must be non-null; a null preBean, as for the first row, or a null processDate
        // leaves the title visible, while two rows sharing year and month hide the second one's
        // title.
        String thisMonth = getMonthForTime(bean.getProcessDate());
        String preMonth = preBean == null ? null : getMonthForTime(preBean.getProcessDate());
        itemMonth.setVisibility(thisMonth != null && thisMonth.equals(preMonth) ? View.GONE : View.VISIBLE);
    }

    /**
     * 最后一条隐藏分割线（INVISIBLE 保持行高一致）
     */
    public void showOrHideLine(int position, int allCount) {
        // With allCount 5, only position 4 hides the line.
        itemLine.setVisibility(position == allCount - 1 ? View.INVISIBLE : View.VISIBLE);
    }
}
