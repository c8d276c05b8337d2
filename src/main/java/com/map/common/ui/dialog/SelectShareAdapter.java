/*
 * RecyclerView adapter that shows one row per item, with the item's name and its image resource,
 * and reports row clicks by position to a listener. setSelectAdapter must supply the list before
 * the RecyclerView asks for the item count, because getItemCount reads mData.size() directly.
 */
package com.map.common.ui.dialog;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.map.common.ui.databinding.UiLibItemSelectShareBinding;

import java.util.ArrayList;
import java.util.List;

public class SelectShareAdapter<T> extends RecyclerView.Adapter<SelectShareAdapter.ViewHolder> {

    /**
     * Defaults to SimpleDialogTextFormatter; binding only checks it for null before setting the
     * text.
     */
    public DialogTextFormatter dialogTextFormatter = new SimpleDialogTextFormatter();
    private List<T> mData;
    public int selectRes;
    public int unSelectRes;
    public List<Integer> mSelectList = new ArrayList<>();
    public boolean isSingle = true;
    /**
     * Starts at Integer.MAX_VALUE, meaning no limit on selections.
     */
    public int mMaxSelect = Integer.MAX_VALUE;
    private OnItemClickListener mOnItemClickListener;
    private Activity activity;

    /**
     * Keeps the caller's list reference, so later changes to that list show up after the adapter
     * is notified.
     */
    public void setSelectAdapter(List<T> mData, Activity activity) {
        this.mData = mData;
        this.activity = activity;
    }

    @SuppressLint("ResourceType")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        // Each item must be a LibDialogBean, or the cast throws ClassCastException.
        LibBaseDialogBean dialogBean = (LibDialogBean) mData.get(position);
        if (dialogTextFormatter != null && dialogBean != null) {
            holder.binding.tvSelectText.setText(dialogBean.getName());
        }
        holder.binding.ivSelectCheckbox.setImageResource(dialogBean.getResource());
        holder.binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is captured at bind time, and the listener must be set before any
                // row is clicked.
                mOnItemClickListener.onItemClick(v, position);
            }
        });

    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToParent is false because the RecyclerView attaches the row itself.
        UiLibItemSelectShareBinding mShareBinding = UiLibItemSelectShareBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ViewHolder(mShareBinding);
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        UiLibItemSelectShareBinding binding;

        public ViewHolder(@NonNull UiLibItemSelectShareBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
