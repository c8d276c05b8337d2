/*
 * Feeds a list of growth records into a RecyclerView, creating GrowthListViewHolder rows and
 * handing all per-row display to them. For each row after the first, it also passes the previous
 * record so the holder can hide a repeated month header. It passes the row count as well, so the
 * last row's connecting line can be hidden. Row clicks go to an optional listener with the bound
 * position and record.
 */
package com.solviza.argc.farming.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.solviza.argc.farming.R;
import com.solviza.argc.farming.bean.GrowthList;

import java.util.List;

public  class GrowthListNewAdapter extends RecyclerView.Adapter<GrowthListViewHolder> {

    /**
     * Held by reference: setGrowthListData keeps the caller's list, so clear and add change that
     * same list.
     */
    private List<GrowthList.GrowthDetail> mGrowthList;
    private Context mContext;
    private OnGrowthListItemClickListener mListener;

    public interface OnGrowthListItemClickListener {
        void onItemClick(View v, int position, GrowthList.GrowthDetail data);
    }

    public GrowthListNewAdapter(Context context) {
        mContext = context;
    }

    /**
     * Appends only when both the incoming list and the current list are non-null and non-empty.
     * Otherwise nothing changes.
     */
    public void addGrowthListData(List<GrowthList.GrowthDetail> growthList) {
        if (checkListNotNull(growthList) && checkListNotNull(mGrowthList)) {
            mGrowthList.addAll(growthList);
            notifyDataSetChanged();
        }
    }

    public void clearGrowthListData() {
        if (checkListNotNull(mGrowthList)) {
            mGrowthList.clear();
            notifyDataSetChanged();
        }
    }

    /**
     * Null or empty input is ignored, leaving the previous data shown.
     */
    public void setGrowthListData(List<GrowthList.GrowthDetail> growthList) {
        if (checkListNotNull(growthList)) {
            mGrowthList = growthList;
            notifyDataSetChanged();
        }
    }

    @Override
    @NonNull
    public GrowthListViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        final View view = LayoutInflater.from(mContext).inflate(R.layout.argclib_farming_growth_list_item_view, parent, false);
        return new GrowthListViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull GrowthListViewHolder holder, final int position) {
        if (checkListNotNull(mGrowthList)) {
            final GrowthList.GrowthDetail growthDetail = mGrowthList.get(position);
            holder.changeItemDisplayForGrowth(growthDetail);
            // Row 0 has no predecessor, so its month header visibility comes only from
            // changeItemDisplayForGrowth. Later rows run hideItemMonth afterward, so its decision
            // wins.
            if (position > 0) {
                holder.hideItemMonth(growthDetail, mGrowthList.get(position - 1));
                holder.showOrHideLine(position, mGrowthList.size());
            }
            if (null != mListener) {
                // The position is captured at bind time and passed to the listener.
                holder.itemView.setOnClickListener(v -> mListener.onItemClick(holder.itemView, position, growthDetail));
            }
        }
    }

    /**
     * Treats null and empty alike, which makes getItemCount return 0 in both cases.
     */
    private boolean checkListNotNull(List list) {
        return list != null && list.size() > 0;
    }

    @Override
    public int getItemCount() {
        return checkListNotNull(mGrowthList) ? mGrowthList.size() : 0;
    }

    public void setItemClickListener(OnGrowthListItemClickListener listener) {
        mListener = listener;
    }
}
