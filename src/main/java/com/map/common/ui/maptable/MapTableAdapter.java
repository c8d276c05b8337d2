/*
 * Shows a list of rows in a RecyclerView table, where each element is read as a MapTableInfoBean
 * and its sort number, name, new farmer count and money are written into an inflated item binding.
 * setSelectAdapter must run before the adapter is attached, because getItemCount and
 * onBindViewHolder read the list it stores. The type it stores picks how each row's background is
 * drawn.
 */
package com.map.common.ui.maptable;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.map.common.ui.R;
import com.map.common.ui.databinding.LibUiItemTableLayoutBinding;

import java.util.List;

public class MapTableAdapter<T> extends RecyclerView.Adapter<MapTableAdapter.ViewHolder> {

    private List<T> mData;
    private Context context;
    private OnItemClickListener mOnItemClickListener;
    private int type = 0;
    int noResourceCurrent;
    int noCurrentColor;
    int resourceCurrent;
    int currentColor;


    /**
     * Keeps the caller's list itself, so later changes to it show only after a notify call. Type 0
     * gives every row a white bordered background, and any other value gives alternating row
     * backgrounds.
     */
    public void setSelectAdapter(List<T> data, Context context, int type) {
        this.mData = data;
        this.context = context;
        this.type = type;

    }

    @SuppressLint("ResourceType")
    @Override
    public void onBindViewHolder(@NonNull MapTableAdapter.ViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        // The cast expects every element to be a MapTableInfoBean whatever T is, and any other
        // element throws ClassCastException here.
        MapTableInfoBean resultDTO = (MapTableInfoBean) mData.get(position);
        // Pads single-digit sort values to two characters, so 7 shows as "07" while 12 shows as
        // "12".
        if(resultDTO.getSort()<10){
            holder.binding.tvSort.setText("0"+resultDTO.getSort());
        }else {
            holder.binding.tvSort.setText(""+resultDTO.getSort());
        }
        // Joining with "" turns a null name into the text "null" rather than failing.
        holder.binding.tvName.setText(""+resultDTO.getName());
        holder.binding.tvNewFarm.setText(""+resultDTO.getNewFarmerCount());
        holder.binding.tvMoney.setText(""+resultDTO.getMoney());

        if(type==0){
            holder.binding.clAllBg.setBackgroundResource(R.drawable.ui_background_rectangle_white_border);
        }else {
            // Counts rows from one, so positions 1 and 3 (second and fourth rows) get the gray
            // bordered background, while positions 0 and 2 stay plain white.
            if ((position+1)%2==0){
                holder.binding.clAllBg.setBackgroundResource(R.drawable.ui_background_rectangle_gray_8_border);
            }else {
                holder.binding.clAllBg.setBackgroundResource(R.drawable.ui_background_rectangle_white);
            }
        }
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        LibUiItemTableLayoutBinding binding;

        public ViewHolder(@NonNull LibUiItemTableLayoutBinding itemView) {
            super(itemView.getRoot());
            binding = itemView;
        }
    }

    @NonNull
    @Override
    public MapTableAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing false leaves attaching the item view to the RecyclerView, which adds it itself.
        LibUiItemTableLayoutBinding view = LibUiItemTableLayoutBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ViewHolder(view);
    }

    @Override
    public int getItemCount() {
        // Needs setSelectAdapter to have stored a list first, or this throws NullPointerException.
        return mData.size();
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }


    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }
}
