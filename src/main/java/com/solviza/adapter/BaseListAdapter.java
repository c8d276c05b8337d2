/*
 * Diffs every add, set and replace against the current data before the list changes. replace
 * copies the new list into mPendingData, bumps dataVersion and diffs on a background pool; the
 * main thread applies the result only if no newer replace or syncSetNewData ran. Diff positions
 * are shifted by the header count so header rows keep their place. Unless isBaseAdapt is set,
 * getItemCount shows or hides an external emptyView, and the RecyclerView taken from
 * onCreateViewHolder is used to refresh item decorations after each diff.
 */
package com.solviza.adapter;

import android.annotation.SuppressLint;
import android.os.AsyncTask;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ThreadUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * @param <T> 数据类型
 * @param <K> ViewHolder
 * @function 使用DiffUtil一个高效的列表更新解决方案。
 */
public abstract class BaseListAdapter<T, K extends BaseViewHolder> extends BaseQuickAdapter<T, K> {
    /**
     * Public, so code outside can bump it and stop a diff that has not been applied yet.
     */
    public int dataVersion;
    /**
     * True hands empty-view handling and item counting to BaseQuickAdapter; false uses the
     * emptyView field toggled in getItemCount.
     */
    public boolean isBaseAdapt = false;
    public View emptyView;
    /**
     * Set by replace to the list being diffed, or null for a null list; it is not reset when the
     * diff is applied, so it then points at the same list as mData.
     */
    private List<T> mPendingData;

    private List<T> latestData() {
        return mPendingData != null ? mPendingData : getData();
    }

    public BaseListAdapter(@LayoutRes int layoutResId) {
        super(layoutResId);
    }

    public BaseListAdapter(@Nullable List<T> data) {
        super(data);
    }

    public BaseListAdapter(@LayoutRes int layoutResId, @Nullable List<T> data) {
        super(layoutResId, data);
    }

    @Override
    public void addData(@NonNull T data) {
        // Building on the pending list keeps earlier additions: data a, then addData(b) and
        // addData(c) before the first diff ends, gives a, b, c, and the older diff is dropped by
        // its version.
        List<T> temp = new ArrayList<>(latestData());
        temp.add(data);
        replace(temp);
    }

    @Override
    public void addData(int position, @NonNull T data) {
        List<T> temp = new ArrayList<>(latestData());
        // The position counts data rows only, without headers; a position past the list size makes
        // ArrayList.add throw.
        temp.add(position, data);
        replace(temp);
    }

    @Override
    public void addData(@Nullable Collection<? extends T> newData) {
        if (newData == null) {
            newData = new ArrayList<>();
        }

        List<T> temp = new ArrayList<>(latestData());
        temp.addAll(newData);
        replace(temp);
    }

    @Override
    protected void convert(@NotNull K holder, T t) {

    }


    @Override
    public int getItemCount() {
        if (isBaseAdapt) {
            return super.getItemCount();
        } else {
            int itemCount = super.getItemCount();
            // When the count holds only header, footer and load-more rows, no data rows exist and
            // emptyView is shown; INVISIBLE rather than GONE keeps its space in the layout.
            if (itemCount == getHeaderLayoutCount() + getFooterLayoutCount() + getLoadMoreViewCount()) {
                if (emptyView != null) emptyView.setVisibility(View.VISIBLE);
            } else {
                if (emptyView != null) emptyView.setVisibility(View.INVISIBLE);
            }
            return itemCount;
        }
    }

    public RecyclerView mRecyclerView;

    @Override
    @org.jetbrains.annotations.NotNull
    public K onCreateViewHolder(ViewGroup parent, int viewType) {
        // RecyclerView passes itself as the parent here, and it is kept for getRecyclerView.
        mRecyclerView = (RecyclerView) parent;
        return super.onCreateViewHolder(parent, viewType);
    }

    /**
     * Defaults report no match, so diffs replace every row and removeData finds nothing.
     */
    protected boolean areItemsTheSame(T oldItem, T newItem) {
        return false;
    }

    protected boolean areContentsTheSame(T oldItem, T newItem) {
        return false;
    }

    /**
     * Removes the first item that areItemsTheSame matches. It edits the data directly, without a
     * diff, unless a diff is still pending, and offsets the position by the header count. With the default comparison nothing
     * matches, so nothing is removed.
     */
    public void removeData(T item) {
        List<T> data = latestData();
        int lenth = data.size();

        int index = -1;
        for (int i = 0; i < lenth; i++) {
            if (areItemsTheSame(data.get(i), item)) {
                index = i;
                break;
            }
        }
        if (index >= 0) {
            // While a diff is pending, an edit to mData would be lost when that diff applies its
            // own list, so the removal is made on a copy of the pending list and diffed.
            if (data != mData) {
                List<T> temp = new ArrayList<>(data);
                temp.remove(index);
                replace(temp);
                return;
            }
            data.remove(index);
            // Adapter positions include headers, so the data index is shifted; with two headers,
            // index 0 is position 2.
            notifyItemRemoved(index + getHeaderLayoutCount());
        }
    }

    protected Object getChangePayload(T oldItem, T newItem) {
        return null;
    }

    @SuppressLint("StaticFieldLeak")
    protected void replace(Collection<? extends T> data) {
        final ArrayList<T> changeList = data == null ? null : new ArrayList<>(data);
        // Recorded before the branches, so a null list sets it to null and a first list makes it
        // the same object as mData.
        mPendingData = changeList;
        final int startVersion = ++dataVersion;
        final List<T> oldItems = mData;
        if (oldItems == null) {
            if (changeList == null) {
                return;
            }
            mData = changeList;
            notifyDataSetChanged();
        } else {
            if (changeList == null) {
                int itemCount = oldItems.size();
                mData = new ArrayList<>();
                itemCount += getHeaderLayoutCount();
                // The removed range starts after the headers and covers the old rows: two headers
                // and five rows remove positions 2 to 6.
                notifyItemRangeRemoved(getHeaderLayoutCount(), oldItems.size());
            } else {
                new AsyncTask<Void, Void, DiffUtil.DiffResult>() {
                    @Override
                    protected DiffUtil.DiffResult doInBackground(Void... voids) {
                        return DiffUtil.calculateDiff(new DiffUtil.Callback() {
                            @Override
                            public int getOldListSize() {
                                // Both sizes include the header rows so diff positions equal
                                // adapter positions; two headers and three rows give an old size
                                // of 5.
                                return oldItems.size() + getHeaderLayoutCount();
                            }

                            @Override
                            public int getNewListSize() {
                                return changeList.size() + getHeaderLayoutCount();
                            }

                            @Override
                            public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
                                oldItemPosition -= getHeaderLayoutCount();
                                newItemPosition -= getHeaderLayoutCount();
                                // Positions under the header count are headers, reported as the
                                // same unchanged item so they are never moved or rebound.
                                if (oldItemPosition < 0 || newItemPosition < 0) return true;
                                T oldItem = oldItems.get(oldItemPosition);
                                T newItem = changeList.get(newItemPosition);
                                return BaseListAdapter.this.areItemsTheSame(oldItem, newItem);
                            }

                            @Override
                            public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
                                oldItemPosition -= getHeaderLayoutCount();
                                newItemPosition -= getHeaderLayoutCount();
                                if (oldItemPosition < 0 || newItemPosition < 0) return true;
                                T oldItem = oldItems.get(oldItemPosition);
                                T newItem = changeList.get(newItemPosition);
                                return BaseListAdapter.this.areContentsTheSame(oldItem, newItem);
                            }

                            @Nullable
                            @Override
                            public Object getChangePayload(int oldItemPosition, int newItemPosition) {
                                oldItemPosition -= getHeaderLayoutCount();
                                newItemPosition -= getHeaderLayoutCount();
                                if (oldItemPosition < 0 || newItemPosition < 0)
                                    return null;
                                T oldItem = oldItems.get(oldItemPosition);
                                T newItem = changeList.get(newItemPosition);
                                return BaseListAdapter.this.getChangePayload(oldItem, newItem);
                            }
                        });
                    }

                    @Override
                    protected void onPostExecute(DiffUtil.DiffResult diffResult) {
                        if (startVersion != dataVersion) {
                            return;
                        }
                        // mData takes the new list before dispatching so rows rebound by the
                        // updates read it.
                        mData = changeList;
                        diffResult.dispatchUpdatesTo(BaseListAdapter.this);
                        // Decorations are invalidated on the next frame so their offsets are
                        // recomputed for rows that moved; any exception there is ignored.
                        RecyclerView recyclerView = getRecyclerView();
                        if (recyclerView != null) {
                            recyclerView.post(() -> {
                                try {
                                    recyclerView.invalidateItemDecorations();
                                } catch (Exception e) {
                                }
                            });
                        }
                    }
                }.executeOnExecutor(ThreadUtils.getSinglePool());
            }
        }
    }

    @Override
    protected RecyclerView getRecyclerView() {
        return mRecyclerView == null ? super.getRecyclerView() : mRecyclerView;
    }

    @Override
    public void replaceData(@Nullable Collection<? extends T> data) {
        replace(data);
    }

    @Override
    public void setNewData(@Nullable List<T> data) {
        replace(data);
    }

    // setNewData也是走replace方法
    public void syncSetNewData(@Nullable List<T> data) {
        // Goes straight to BaseQuickAdapter with no copy or diff, and dataVersion is bumped
        // so a pending diff is not applied.
        dataVersion++;
        // Clearing the pending list makes latestData read the new data.
        mPendingData = null;
        super.setNewData(data);
    }

    @Override
    public void setEmptyView(View emptyView) {
        // With isBaseAdapt false the view is only kept here and never given to the library, so
        // getItemCount alone toggles it.
        if (isBaseAdapt) {
            super.setEmptyView(emptyView);
        } else this.emptyView = emptyView;
    }

}
