/*
 * Shows a farm's activity records as a timeline list. Each row gets the record's formatted date,
 * name, icon, creator, month-day time, and a land count with total area. A row after the first
 * hides its date label when its year-month equals the previous record's, so records of one month
 * group under one label only when the data is ordered by date. The divider line is hidden on the
 * last row. Data enters through setFarmListData, addFarmListData or clearFarmListData. Clicks
 * reach an optional listener, which must be set before rows are bound.
 */
package com.solviza.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ObjectUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solviza.Debug;
import com.solviza.argc.R;
import com.solviza.base.manager.GlideUtil;
import com.solviza.argc.farming.bean.FarmDetail;

import java.util.ArrayList;
import java.util.List;

public class FarmListNewAdapter extends BaseQuickAdapter<FarmDetail, BaseViewHolder> {

    public OnFarmListItemClickListener mListener;

    /**
     * Joins the first two dash-separated parts, so "yyyy-MM-dd" gives "yyyyMM". The result differs
     * whenever either the year or the month differs.
     */
    private String getMonthForTime(String data) {
        String[] split = data.split("-");
        return split[0] + split[1];
    }

    /**
     * Returns the second and third dash-separated parts joined by " - ", so "yyyy-MM-dd" becomes
     * "MM - dd". A date with fewer than three parts throws.
     */
    private String handleProcessData(FarmDetail item) {
        String[] split = item.getProcessDate().split("-");
        return split[1] + " - " + split[2];
    }

    /**
     * Null or empty lists are skipped, so nothing is appended for them.
     */
    public void addFarmListData(List<FarmDetail> data) {
        if (checkListNotNull(data)) {
            addData(data);
        }
    }

    private boolean checkListNotNull(List data) {
        return ObjectUtils.isNotEmpty(data);
    }

    public void clearFarmListData() {
        setNewData(new ArrayList<>());
    }

    public void setFarmListData(List<FarmDetail> data) {
        setNewData(data);
    }

    public void setItemClickListener(OnFarmListItemClickListener listener) {
        mListener = listener;
    }

    public interface OnFarmListItemClickListener {
        void onItemClick(View view, int position, FarmDetail item);
    }

    public FarmListNewAdapter(@Nullable List<FarmDetail> data) {
        super(R.layout.farm_growth_list_item_view, data);
    }

    /**
     * The context is not used; the adapter starts with no data.
     */
    public FarmListNewAdapter(Context context) {
        super(R.layout.farm_growth_list_item_view);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, FarmDetail item) {
        int position = holder.getLayoutPosition();
        TextView month = holder.getView(R.id.farm_growth_list_item_month);
        ImageView ivIcon = holder.getView(R.id.farm_growth_list_item_type_pic);
        TextView tvTypeName = holder.getView(R.id.farm_growth_list_item_phenophase_name);
        TextView tvTime = holder.getView(R.id.farm_growth_list_item_record_time);
        TextView tvName = holder.getView(R.id.farm_growth_list_item_record_person_name);
        TextView tvLandCountAndTotalArea = holder.getView(R.id.farm_growth_list_item_land_name);
        View lineView = holder.getView(R.id.farm_growth_list_item_land_line);
        // Made visible on every bind because a recycled row may still have the label hidden by
        // hideItemMonth.
        month.setVisibility(View.VISIBLE);
        month.setText(item.getFormatProcessDate());
        tvTypeName.setText(item.getLogName());
        GlideUtil.loadx(ivIcon, item.getLogIcon(), ivIcon);
        tvName.setText(item.getCreator());
        tvTime.setText(handleProcessData(item));
        String totalAreaSize = item.getLandSum();
        String landCount = String.valueOf(item.getLandSize());
        String infoStr = landCount + "个地块 | " + totalAreaSize + "亩";
        SpannableString ss = new SpannableString(infoStr);
        ForegroundColorSpan span = new ForegroundColorSpan(Color.parseColor("#c2c2c2"));
        // Greys only the "|" separator. With landCount "12" the text is "12个地块 | …亩": the four
        // characters after the count are 个, 地, 块 and a space, so offsets 6 to 7 cover the bar.
        ss.setSpan(span, landCount.length() + 4, landCount.length() + 5, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        tvLandCountAndTotalArea.setText(ss);
        if (Debug.debug()) {
            Log.e("位置", "position = " + position);
        }
        // The first row has no previous record, so it keeps its month label.
        if (position > 0) {
            hideItemMonth(month, item, mData.get(position - 1));
            showOrHideLine(lineView, position, mData.size());
        }
        if (mListener != null) {
            // A listener set after this row was bound takes effect only once the row binds again,
            // and the click reports the position captured at bind time.
            holder.itemView.setOnClickListener(v -> mListener.onItemClick(holder.itemView, position, item));
        }
    }

    public void hideItemMonth(TextView month, FarmDetail currentItem, FarmDetail previousItem) {
        String currentMonth = getMonthForTime(currentItem.getProcessDate());
        String previousMonth = getMonthForTime(previousItem.getProcessDate());
        if (currentMonth.equals(previousMonth)) {
            month.setVisibility(View.GONE);
        } else {
            month.setVisibility(View.VISIBLE);
        }
    }

    public void showOrHideLine(View line, int position, int size) {
        // INVISIBLE rather than GONE keeps the line's space in the layout.
        if (position == size - 1) {
            line.setVisibility(View.INVISIBLE);
        } else {
            line.setVisibility(View.VISIBLE);
        }
    }
}
