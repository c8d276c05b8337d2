/*
 * Keeps a RecyclerView in step with an ObservableList. While the adapter is attached, a list
 * callback turns each change into the matching notify call: inserts, removals and item changes are
 * passed on as ranges, while moves and unspecified changes become a full refresh. Rows are
 * inflated through DataBindingUtil and bound by setting the item as one binding variable and
 * executing the binding at once. The click handler is set anew at every bind and reads the
 * holder's position at tap time, so it still finds the right item after rows shift.
 */
package com.solviza.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A data-binding list adapter over an ObservableList: each row inflates the item layout and gets
 * its item as the binding variable with the given id; changes of the list update the rows. A tap
 * on a row goes to the item listener.
 */
public class CommAdapter<T> extends RecyclerView.Adapter<CommAdapter.BindingHolder> {

    /**
     * Gets the item and its adapter position as they are at the time of the tap, not at bind time.
     */
    public interface OnItemClickListener<T> {
        void itemClick(T item, int position);
    }

    private final ObservableList<T> mData;
    private final int mVariableId;
    @LayoutRes
    private final int mLayoutId;
    @Nullable
    private OnItemClickListener<T> mListener;

    /**
     * Registered only while the adapter is attached to a RecyclerView. Detaching removes it, so
     * the list stops calling into this adapter.
     */
    private final ObservableList.OnListChangedCallback<ObservableList<T>> mCallback =
            new ObservableList.OnListChangedCallback<ObservableList<T>>() {
                @Override
                public void onChanged(ObservableList<T> sender) {
                    notifyDataSetChanged();
                }

                @Override
                public void onItemRangeChanged(ObservableList<T> sender, int positionStart, int itemCount) {
                    notifyItemRangeChanged(positionStart, itemCount);
                }

                @Override
                public void onItemRangeInserted(ObservableList<T> sender, int positionStart, int itemCount) {
                    notifyItemRangeInserted(positionStart, itemCount);
                }

                @Override
                public void onItemRangeMoved(ObservableList<T> sender, int fromPosition, int toPosition, int itemCount) {
                    // A move event covers itemCount rows, but notifyItemMoved handles a single
                    // item, so a full refresh is used for any count.
                    notifyDataSetChanged();
                }

                @Override
                public void onItemRangeRemoved(ObservableList<T> sender, int positionStart, int itemCount) {
                    notifyItemRangeRemoved(positionStart, itemCount);
                }
            };

    /**
     * @param data       the rows; the adapter follows its changes
     * @param variableId the BR id of the item variable in the layout
     * @param layoutId   the row layout
     */
    public CommAdapter(ObservableList<T> data, int variableId, @LayoutRes int layoutId) {
        // The list is kept by reference. Changes made before attaching raise no notifications, but
        // the first layout after attaching reads the current size anyway.
        mData = data;
        mVariableId = variableId;
        mLayoutId = layoutId;
    }

    public void setOnItemClickListener(@Nullable OnItemClickListener<T> listener) {
        mListener = listener;
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // Paired with the removal in onDetachedFromRecyclerView, so the callback is registered
        // only while the adapter is attached.
        mData.addOnListChangedCallback(mCallback);
    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        mData.removeOnListChangedCallback(mCallback);
        super.onDetachedFromRecyclerView(recyclerView);
    }

    @NonNull
    @Override
    public BindingHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), mLayoutId, parent, false);
        return new BindingHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull BindingHolder holder, int position) {
        T item = mData.get(position);
        holder.binding.setVariable(mVariableId, item);
        // Applies the new item now rather than on the next frame, so the row measures with its new
        // content in this layout pass.
        holder.binding.executePendingBindings();
        holder.itemView.setOnClickListener(v -> {
            // NO_POSITION means the row is being removed or the data changed before layout caught
            // up, so such a tap is dropped.
            int current = holder.getBindingAdapterPosition();
            if (mListener != null && current != RecyclerView.NO_POSITION) {
                mListener.itemClick(mData.get(current), current);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    /** A row's holder with its binding. */
    public static class BindingHolder extends RecyclerView.ViewHolder {
        public final ViewDataBinding binding;

        /**
         * The binding's root view becomes the holder's itemView.
         */
        BindingHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
