/*
 * Inflates item views through data binding and sends every list update through replace, which
 * diffs the old and new lists on a background pool and applies the result on the main thread. Each
 * replace bumps dataVersion, and a finished diff is dropped if the version has moved on, so only
 * the newest request is shown. pendingData holds the list being diffed so addData builds on it
 * rather than on stale data. Subclasses supply the item, content and payload comparisons, and
 * getItemCount counts header and footer rows beside an empty view when setHeaderFooterEmpty
 * enabled them.
 */
package com.solviza.adapter;

import android.annotation.SuppressLint;
import android.os.AsyncTask;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.DiffUtil;

import com.blankj.utilcode.util.ThreadUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import farwolf.com.amap.R;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public abstract class BaseDataBindingAdapter<T, V extends ViewDataBinding> extends BaseQuickAdapter<T, DataBindViewHolder<V>> {
    /**
     * Copies of the flags given to setHeaderFooterEmpty, kept because getItemCount needs them.
     */
    private boolean mHeadAndEmptyEnable;
    private boolean mFootAndEmptyEnable;

    /**
     * @param layoutResId The layout resource id of each item.
     */
    protected BaseDataBindingAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected View getItemView(int layoutResId, ViewGroup parent) {
        // A layout without data binding makes inflate return null and the item falls back to plain
        // inflation; otherwise the binding is stored on the root view under the dataBinding tag so
        // it can be found from the view.
        ViewDataBinding binding = DataBindingUtil.inflate(mLayoutInflater, layoutResId, parent, false);
        if (binding == null) {
            return super.getItemView(layoutResId, parent);
        }
        View view = binding.getRoot();
        view.setTag(R.id.dataBinding, binding);
        return view;
    }

    @NonNull
    @Override
    protected DataBindViewHolder<V> createBaseViewHolder(View view) {
        return new DataBindViewHolder<>(view);
    }

    @Override
    public void addData(@Nullable Collection<? extends T> newData) {
        if (newData == null) {
            newData = new ArrayList<>();
        }

        // Copies the newest data (a pending list if a diff is still running) and goes through
        // replace, so additions are diffed too. A null collection appends nothing but still runs a
        // replace.
        List<T> temp = new ArrayList<>(pendingData != null ? pendingData : getData());
        temp.addAll(newData);
        replace(temp);
    }


    @Override
    public void replaceData(@NonNull Collection<? extends T> data) {
        replace(data);
    }

    /**
     * Incremented by replace and syncSetNewData; each background diff keeps the value it started
     * with and is applied only if it still matches.
     */
    private int dataVersion;

    /**
     * Newest list handed to a background diff that has not been applied yet, or null.
     */
    private List<T> pendingData;

    /**
     * With the default false, no old row matches any new row, so a diff removes every old row and
     * inserts every new one.
     */
    protected boolean areItemsTheSame(T oldItem, T newItem) {
        return false;
    }

    protected boolean areContentsTheSame(T oldItem, T newItem) {
        return false;
    }

    /**
     * Null means no partial payload, so changed rows get a full bind.
     */
    protected Object getChangePayload(T oldItem, T newItem) {
        return null;
    }

    @SuppressLint("StaticFieldLeak")
    protected void replace(Collection<? extends T> data) {
        // The copy keeps later changes to the caller's collection out of the list being diffed in
        // the background.
        final ArrayList<T> changeList = data == null ? null : new ArrayList<>(data);
        final int startVersion = ++dataVersion;
        pendingData = null;
        final List<T> oldItems = mData;
        // With no current list there is nothing to diff, so the new list is adopted with a full
        // refresh; null then leaves the adapter as it is.
        if (oldItems == null) {
            if (changeList == null) {
                return;
            }
            mData = changeList;
            notifyDataSetChanged();
        } else {
            // Null data clears the adapter. mData becomes an empty list.
            if (changeList == null) {
                int itemCount = oldItems.size();
                mData = new ArrayList<>();
                notifyItemRangeRemoved(0, itemCount);
            } else {
                pendingData = changeList;
                new AsyncTask<Void, Void, DiffUtil.DiffResult>() {
                    @Override
                    protected DiffUtil.DiffResult doInBackground(Void... voids) {
                        // The callback works on the captured oldItems and changeList, not on
                        // mData, so a swap of mData during the diff does not change what is
                        // compared.
                        return DiffUtil.calculateDiff(new DiffUtil.Callback() {
                            @Override
                            public int getOldListSize() {
                                return oldItems.size();
                            }

                            @Override
                            public int getNewListSize() {
                                return changeList.size();
                            }

                            @Override
                            public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
                                T oldItem = oldItems.get(oldItemPosition);
                                T newItem = changeList.get(newItemPosition);
                                return BaseDataBindingAdapter.this.areItemsTheSame(oldItem, newItem);
                            }

                            @Override
                            public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
                                T oldItem = oldItems.get(oldItemPosition);
                                T newItem = changeList.get(newItemPosition);
                                return BaseDataBindingAdapter.this.areContentsTheSame(oldItem, newItem);
                            }

                            @Nullable
                            @Override
                            public Object getChangePayload(int oldItemPosition, int newItemPosition) {
                                T oldItem = oldItems.get(oldItemPosition);
                                T newItem = changeList.get(newItemPosition);
                                return BaseDataBindingAdapter.this.getChangePayload(oldItem, newItem);
                            }
                        });
                    }

                    @Override
                    protected void onPostExecute(DiffUtil.DiffResult diffResult) {
                        // Example: replace with list A takes version 5, replace with B takes 6;
                        // when A's diff finishes, 5 differs from 6 and A is dropped, so only B is
                        // shown.
                        if (startVersion != dataVersion) {
                            return;
                        }
                        pendingData = null;
                        // mData is swapped before dispatching so rows rebound by the updates read
                        // the new list.
                        mData = changeList;
                        diffResult.dispatchUpdatesTo(BaseDataBindingAdapter.this);
                    }
                }.executeOnExecutor(ThreadUtils.getSinglePool());
            }
        }
    }

    @Override
    public void setHeaderFooterEmpty(boolean isHeadAndEmpty, boolean isFootAndEmpty) {
        super.setHeaderFooterEmpty(isHeadAndEmpty, isFootAndEmpty);
        mHeadAndEmptyEnable = isHeadAndEmpty;
        mFootAndEmptyEnable = isFootAndEmpty;
    }

    @Override
    public void setNewData(@Nullable List<T> data) {
        // setNewData is diffed like replaceData rather than reset in one step.
        replace(data);
    }

    public void syncSetNewData(@Nullable List<T> data) {
        // Takes the list as is, without copying or diffing. Null becomes an empty list.
        // dataVersion is bumped, so a diff still running will not replace this list.
        ++dataVersion;
        pendingData = null;
        mData = data == null ? new ArrayList<>() : data;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        int count;
        // While the empty view is shown the count is 1, plus one each for headers and footers when
        // enabled and present; with a header, header display on and no footer, it is 2.
        if (getEmptyViewCount() == 1) {
            count = 1;
            //如果开启了头展示并且有头显示
            if (mHeadAndEmptyEnable && getHeaderLayoutCount() != 0) {
                ++count;
            }
            //如果开启了尾展示并且含有尾展示
            if (mFootAndEmptyEnable && getFooterLayoutCount() != 0) {
                ++count;
            }
        } else {
            // Otherwise headers, data rows, footers and the load-more row are summed, with a null
            // list counting as no rows.
            count = getHeaderLayoutCount() + (mData == null ? 0 : mData.size()) + getFooterLayoutCount();
            count += getLoadMoreViewCount();
        }
        return count;
    }
}
