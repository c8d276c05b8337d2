/*
 * Feeds patrol-land entries into a RecyclerView, one row per PatrolLandDetail. Binding is
 * delegated to PatrolLandListViewHolder, and row clicks go to an optional OnItemViewClickListener.
 * The adapter keeps the list object it is given rather than a copy. So setPatrolLandData must
 * supply a list before addPatrolLandData or clearData do anything, and both of those also change
 * the caller's list.
 */
package com.solviza.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.solviza.argc.R;
import com.solviza.bean.PatrolLandList;

import java.util.List;

public class PatrolLandListAdapter extends RecyclerView.Adapter<PatrolLandListViewHolder> {
    private final Context mContext;
    /**
     * Null until setPatrolLandData receives a non-empty list; getItemCount treats null and empty
     * alike as no rows.
     */
    private List<PatrolLandList.PatrolLandDetail> mList;
    private OnItemViewClickListener mListener;

    public PatrolLandListAdapter(Context context) {
        mContext = context;
    }

    public void addPatrolLandData(List<PatrolLandList.PatrolLandDetail> list) {
        // Appends only when the current list is already non-empty, so a call made first, or after
        // clearData, is ignored.
        if (checkListNotNull(list) && checkListNotNull(mList)) {
            mList.addAll(list);
            notifyDataSetChanged();
        }
    }

    public void clearData() {
        if (checkListNotNull(mList)) {
            mList.clear();
            notifyDataSetChanged();
        }
    }

    public void setPatrolLandData(List<PatrolLandList.PatrolLandDetail> list) {
        // Null or empty input is ignored and the old rows stay; use clearData to empty the list.
        if (checkListNotNull(list)) {
            mList = list;
            notifyDataSetChanged();
        }
    }

    @Override
    public void onBindViewHolder(@NonNull PatrolLandListViewHolder holder, int position) {
        //加载 view
        if (checkListNotNull(mList)) {
            PatrolLandList.PatrolLandDetail PatrolLandBean = mList.get(position);
            holder.changeItemDisplay(PatrolLandBean);
            if (mListener != null && PatrolLandBean != null) {
                // The handler captures the position from this bind.
                holder.itemView.setOnClickListener(v -> mListener.itemViewClick(holder, position, PatrolLandBean));
            }
        }
    }

    @NonNull
    @Override
    public PatrolLandListViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(mContext);
        View view = inflater.inflate(R.layout.watchland_listview, parent, false);
        return new PatrolLandListViewHolder(view);
    }

    private boolean checkListNotNull(List list) {
        return list != null && list.size() > 0;
    }

    @Override
    public int getItemCount() {
        return checkListNotNull(mList)?mList.size():0;
    }

    public interface OnItemViewClickListener {
        void itemViewClick(PatrolLandListViewHolder holder, int position, PatrolLandList.PatrolLandDetail PatrolLandBean);
    }

    public void setListener(OnItemViewClickListener listener) {
        mListener = listener;
    }
}
