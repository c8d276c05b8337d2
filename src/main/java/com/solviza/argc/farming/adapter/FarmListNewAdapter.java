/*
 * Shows FarmDetail entries as a list. Data is replaced, appended or cleared through the three list
 * methods. Binding hands each entry to FarmListViewHolder, along with the previous entry so the
 * holder can hide a repeated month label. A row tap reports the view, its position and its
 * FarmDetail to the registered listener.
 */
package com.solviza.argc.farming.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.solviza.argc.farming.R;
import com.solviza.argc.farming.bean.FarmDetail;

import java.util.List;

public class FarmListNewAdapter extends RecyclerView.Adapter<FarmListViewHolder> {

    private List<FarmDetail> mFarmList;
    private Context mContext;
    private OnFarmListItemClickListener mListener;

    public FarmListNewAdapter(Context context) {
        mContext = context;
    }

    /**
     * 追加列表数据
     */
    public void addFarmListData(List<FarmDetail> farmList) {
        // Appends only when both lists are non-empty, so appending before setFarmListData has
        // stored data does nothing. The entries go into the list object the caller passed to
        // setFarmListData.
        if (checkListNotNull(farmList) && checkListNotNull(mFarmList)) {
            mFarmList.addAll(farmList);
            notifyDataSetChanged();
        }
    }

    /**
     * 清空列表数据
     */
    public void clearFarmListData() {
        // Empties the caller's list object that was stored by setFarmListData.
        if (checkListNotNull(mFarmList)) {
            mFarmList.clear();
            notifyDataSetChanged();
        }
    }

    /**
     * A null or empty list is ignored and the old data stays; use clearFarmListData to empty the
     * adapter.
     */
    public void setFarmListData(List<FarmDetail> farmList) {
        if (checkListNotNull(farmList)) {
            mFarmList = farmList;
            notifyDataSetChanged();
        }
    }

    private boolean checkListNotNull(List<FarmDetail> list) {
        if (list != null && list.size() > 0) {
            return true;
        }
        return false;
    }

    @NonNull
    @Override
    public FarmListViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(mContext).inflate(R.layout.argclib_farming_growth_list_item_view,
                parent, false);
        final FarmListViewHolder angriculViewHolder = new FarmListViewHolder(itemView);
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read at click time, so it stays correct after rows move.
                int position = angriculViewHolder.getAdapterPosition();
                if (mListener != null && position != RecyclerView.NO_POSITION) {
                    mListener.onItemClick(v, position, mFarmList.get(position));
                }
            }
        });
        return angriculViewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull FarmListViewHolder holder, int position) {
        if (checkListNotNull(mFarmList)) {
            FarmDetail bean = mFarmList.get(position);
            holder.changeItemDisplayForFarm(bean);
            // Row 0 has no previous entry, so it skips both the month comparison and
            // showOrHideLine.
            if (position > 0) {
                holder.hideItemMonth(bean, mFarmList.get(position - 1));
                holder.showOrHideLine(position, mFarmList.size());
            }
        }

    }

    @Override
    public int getItemCount() {
        // A null or empty list shows no rows.
        if (checkListNotNull(mFarmList)) {
            return mFarmList.size();
        }
        return 0;
    }

    public void setItemClickListener(OnFarmListItemClickListener listener) {
        mListener = listener;
    }

    public interface OnFarmListItemClickListener {
        void onItemClick(View v, int position, FarmDetail mFarm);
    }
}
