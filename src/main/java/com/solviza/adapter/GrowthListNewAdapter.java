/*
 * RecyclerView adapter for the growth-log list. setGrowthListData replaces the held list and
 * addGrowthListData extends it. Each bind fills a GrowthListViewHolder and compares the row with
 * the one above for the month heading and divider. It also attaches a GrowthItemClickListener when
 * an item listener is set.
 */
package com.solviza.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.solviza.argc.R;
import com.solviza.bean.GrowthList;

import java.util.List;

/**
 * 说明:
 * 生长日志列表的adapter
 */
public class GrowthListNewAdapter extends RecyclerView.Adapter<GrowthListViewHolder> {

    public interface OnGrowthListItemClickListener {
        void onItemClick(View v , int position, GrowthList.GrowthDetail data);
    }

    private List<GrowthList.GrowthDetail> mGrowthList;
    private Context mContext;
    /**
     * Package-private so GrowthItemClickListener can read it when a click happens rather than when
     * the row is bound.
     */
    OnGrowthListItemClickListener mListener;

    public GrowthListNewAdapter(Context context) {
        this.mContext = context;
    }

    /**
     * 追加列表数据
     */
    public void addGrowthListData(List<GrowthList.GrowthDetail> growthList) {
        // Appends only when both lists are non-empty, so adding before any data has been set, or
        // while the held list is empty, is ignored.
        if (checkListNotNull(growthList) && checkListNotNull(mGrowthList)) {
            mGrowthList.addAll(growthList);
            notifyDataSetChanged();
        }
    }

    public void clearGrowthListData(){
        if (checkListNotNull(mGrowthList)) {
            mGrowthList.clear();
            notifyDataSetChanged();
        }
    }

    public void setGrowthListData(List<GrowthList.GrowthDetail> growthList) {
        if (checkListNotNull(growthList)) {
            // Keeps the caller's list object itself, so later add and clear calls modify that
            // list. A null or empty argument is ignored and leaves the old rows on screen.
            mGrowthList = growthList;
            notifyDataSetChanged();
        }
    }

    @NonNull
    @Override
    public GrowthListViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(mContext).inflate(R.layout.farm_growth_list_item_view, parent, false);
        return new GrowthListViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull GrowthListViewHolder holder, int position) {
        if (!checkListNotNull(mGrowthList)) return;
        GrowthList.GrowthDetail growthDetail = mGrowthList.get(position);
        //1. 填充数据
        holder.changeItemDisplayForGrowth(growthDetail);
        //2. 隐藏相同月份的月份标题
        if (position > 0) {
            // Only rows from index 1 on reach this point, so row 0 keeps what
            // changeItemDisplayForGrowth set. With 3 rows, row 2 hides its divider and row 1 shows
            // it.
            holder.hideItemMonth(growthDetail, mGrowthList.get(position - 1));
            //3. 最后一条item,不显示分割线
            holder.showOrHideLine(position, mGrowthList.size());
        }
        if (mListener != null) {
            holder.itemView.setOnClickListener(new GrowthItemClickListener(this, holder, position, growthDetail));
        }
    }

    private boolean checkListNotNull(List<GrowthList.GrowthDetail> growthList) {
        // Null and empty count alike, so getItemCount reports 0 and binding returns early for
        // either.
        return growthList != null && growthList.size() > 0;
    }

    @Override
    public int getItemCount() {
        return checkListNotNull(mGrowthList) ? mGrowthList.size() : 0;
    }

    public void setItemClickListener(OnGrowthListItemClickListener listener) {
        this.mListener = listener;
    }
}
