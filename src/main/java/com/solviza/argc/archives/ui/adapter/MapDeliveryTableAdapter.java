/*
 * Binds GoodsInfo rows into table-item views for a RecyclerView, showing name, ordered count and
 * received count with unit, and greying out rejected rows. setSelectAdapter supplies the list
 * before the adapter is attached, onCreateViewHolder inflates one ItemDeliveryTableBinding per
 * holder, and onBindViewHolder fills that binding from the item at the given position.
 */
package com.solviza.argc.archives.ui.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.solviza.argc.archives.data.service.response.GoodsInfo;
import com.solviza.argc.archives.databinding.ItemDeliveryTableBinding;

import java.util.List;

public class MapDeliveryTableAdapter<T> extends RecyclerView.Adapter<MapDeliveryTableAdapter.ViewHolder> {

    private OnItemClickListener mOnItemClickListener;
    private List<T> mData;
    private Context context;
    private int type = 0;

    /**
     * Must be called before the adapter is attached, since getItemCount and onBindViewHolder read
     * mData directly.
     */
    public void setSelectAdapter(List<T> data, Context context, int type) {
        this.mData = data;
        this.context = context;
        this.type = type;
    }


    /**
     * 对外暴露接口
     */
    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }


    @SuppressLint("ResourceType")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        // Items are cast to GoodsInfo whatever T is, so the list must hold GoodsInfo objects or
        // binding throws ClassCastException.
        GoodsInfo info = (GoodsInfo) mData.get(position);
        // Both branches set every text color and the icon visibility because holders are recycled;
        // otherwise a row reused after a rejected one would keep its grey text and stop icon.
        if (info.getRejectedStatus() == 2) {
            //拒绝
            holder.binding.tvName.setTextColor(Color.parseColor("#C6CAD3"));
            holder.binding.tvCount.setTextColor(Color.parseColor("#C6CAD3"));
            holder.binding.tvReceivedQuantity.setTextColor(Color.parseColor("#C6CAD3"));
            holder.binding.ivIsStop.setVisibility(View.VISIBLE);
        } else {
            holder.binding.tvName.setTextColor(Color.parseColor("#1D2C51"));
            holder.binding.tvCount.setTextColor(Color.parseColor("#1D2C51"));
            holder.binding.tvReceivedQuantity.setTextColor(Color.parseColor("#1D2C51"));
            holder.binding.ivIsStop.setVisibility(View.GONE);
        }
        holder.binding.tvName.setText(info.getGoodsName() + "");
        // String concatenation joins count and unit with no space between them, so a count of 3
        // with unit kg shows as 3kg.
        holder.binding.tvCount.setText(info.getGoodsCount() + "" + info.getGoodsUnit());

        holder.binding.tvReceivedQuantity.setText(info.getRealCount() + "" + info.getGoodsUnit());

    }

    @NonNull
    @Override
    public MapDeliveryTableAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemDeliveryTableBinding binding = ItemDeliveryTableBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }


    public static class ViewHolder extends RecyclerView.ViewHolder {


        /**
         * Holds the inflated binding so onBindViewHolder reaches the row's views without
         * findViewById.
         */
        ItemDeliveryTableBinding binding;

        public ViewHolder(@NonNull ItemDeliveryTableBinding binding) {
            super(binding.getRoot());
            this.binding = binding;

        }


    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }
    int resourceCurrent, noResourceCurrent, currentColor, noCurrentColor;

}
