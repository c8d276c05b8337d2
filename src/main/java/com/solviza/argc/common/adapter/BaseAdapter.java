/*
 * RecyclerView adapter over BaseQuickAdapter that routes every data change through replace, which
 * diffs the old and new lists on a single background thread and applies the result on the main
 * thread. dataVersion discards diffs made stale by a later replace. pendingData holds the newest
 * requested list, so calls made while a diff runs build on it rather than on the list still shown.
 * Subclasses opt into fine-grained updates by overriding areItemsTheSame, areContentsTheSame and
 * getChangePayload, and receive payloads through convert. getItemCount also toggles an external
 * empty view.
 */
package com.solviza.argc.common.adapter;

import android.annotation.SuppressLint;
import android.os.AsyncTask;
import android.view.View;
import android.view.ViewGroup;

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

@Deprecated
public abstract class BaseAdapter<T, K extends BaseViewHolder> extends BaseQuickAdapter<T, K> {

    /**
     * Bumped by every replace; a finished diff applies only if this still equals the value it
     * started with.
     */
    private int dataVersion;

    /**
     * List of the newest replace() whose diff is still running, or null when none is pending.
     */
    private List<T> pendingData;

    /**
     * Kept here instead of being handed to the superclass; getItemCount toggles its visibility.
     */
    private View emptyView;

    /**
     * Captured in onCreateViewHolder so a finished diff can invalidate item decorations.
     */
    private RecyclerView mRecyclerView;

    public BaseAdapter(int layoutResId) {
        super(layoutResId);
    }

    public BaseAdapter(int layoutResId, @Nullable List<T> data) {
        super(layoutResId, data);
    }

    public BaseAdapter(@Nullable List<T> data) {
        super(data);
    }

    @Override
    public K onCreateViewHolder(final ViewGroup parent, int viewType) {
        // Assumes the parent passed in is always a RecyclerView; any other ViewGroup throws
        // ClassCastException.
        mRecyclerView = (RecyclerView) parent;
        return super.onCreateViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull K holder, int position, @NonNull List<Object> payloads) {
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position);
        } else {
            // Adapter positions include headers: with one header, position 3 binds item 2. The
            // whole payload list is passed on as one object.
            convert(holder, getItem(position - getHeaderLayoutCount()), payloads);
        }
    }

    /**
     * Partial-bind hook; the payload argument is the list of payloads from onBindViewHolder, not a
     * single payload.
     */
    protected void convert(@NonNull K helper, T item, Object payload) {

    }

    protected boolean areItemsTheSame(T oldItem, T newItem) {
        // With this default every item looks different, so a diff removes and reinserts all rows,
        // and removeData never finds a match.
        return false;
    }

    protected boolean areContentsTheSame(T oldItem, T newItem) {
        return false;
    }

    protected Object getChangePayload(T oldItem, T newItem) {
        // Null asks RecyclerView for a full rebind of changed rows.
        return null;
    }


    @Override
    public int getItemCount() {
        int count = super.getItemCount();
        // Equality means there are no data rows: e.g. one header, no items and no footer gives
        // count 1 against 1, so the empty view shows.
        if (count == getHeaderLayoutCount() + getFooterLayoutCount() + getLoadMoreViewCount()) {
            if (emptyView != null) {
                emptyView.setVisibility(View.VISIBLE);
            }
        } else {
            if (emptyView != null) {
                // INVISIBLE hides the empty view but keeps its layout space.
                emptyView.setVisibility(View.INVISIBLE);
            }
        }
        return count;
    }

    @Override
    public void setEmptyView(View emptyView) {
        this.emptyView = emptyView;
    }

    private List<T> latestData() {
        // Lets successive adds build on each other while a diff is in flight; two quick addData
        // calls keep both items.
        return pendingData != null ? pendingData : getData();
    }

    @Override
    public void addData(@NonNull T data) {
        // Copied so the list handed to replace is never the one currently displayed.
        ArrayList<T> data1 = new ArrayList<>(latestData());
        data1.add(data);
        replace(data1);
    }

    @Override
    public void addData(int position, @NonNull T data) {
        ArrayList<T> data1 = new ArrayList<>(latestData());
        data1.add(position, data);
        replace(data1);
    }

    @Override
    public void addData(@Nullable Collection<? extends T> newData) {
        // Null is treated as empty, so a replace and diff still run.
        final Collection<? extends T> c = newData == null ? new ArrayList<T>() : newData;
        ArrayList<T> data = new ArrayList<>(latestData());
        data.addAll(c);
        replace(data);
    }

    @Override
    public void setNewData(@Nullable List<T> data) {
        // The new list appears only once the background diff completes, not when this returns.
        replace(data);
    }


    @Override
    public void replaceData(@Nullable Collection<? extends T> data) {
        replace(data);
    }

    public void syncSetNewData(@Nullable List<T> data) {
        // Bypasses the diff and the version counter and sets the list immediately through the
        // superclass.
        super.setNewData(data);
    }

    @Override
    protected RecyclerView getRecyclerView() {
        // Before any view holder is created, this falls back to the superclass lookup.
        return mRecyclerView == null ? super.getRecyclerView() : mRecyclerView;
    }

    /**
     * Removes only the first item that areItemsTheSame matches, in place and without a diff unless
     * a diff is still pending. Nothing happens when no item matches.
     */
    public void removeData(T data) {
        // The pending list is copied so the list a running diff uses is not mutated; with none
        // pending, the displayed list is edited in place.
        List<T> datas = pendingData != null ? new ArrayList<>(pendingData) : getData();
        int index = -1;
        for (int i = 0; i < datas.size(); i++) {
            T t = datas.get(i);
            if (areItemsTheSame(t, data)) {
                index = i;
                break;
            }
        }
        if (index >= 0) {
            datas.remove(index);
            if (pendingData != null) {
                // A diff is in flight, so the removal goes through another replace; a direct
                // notify would use out-of-date positions.
                replace(datas);
                return;
            }
            // Offset by the header count to turn the data index into an adapter position.
            notifyItemRemoved(index + getHeaderLayoutCount());
        }
    }

    @SuppressLint("StaticFieldLeak")
    protected void replace(Collection<? extends T> newData) {
        // Copied so later changes to the caller's collection cannot alter the list being diffed.
        final ArrayList<T> changeList = newData == null ? null : new ArrayList<>(newData);
        // Captured per call; the background result compares it against the field when it finishes.
        final int startVersion = ++dataVersion;
        // Cleared so the synchronous branches below leave nothing pending; the diff branch sets it
        // again.
        pendingData = null;
        final List<T> oldItems = mData;
        // With no current list there is nothing to diff, so the new list is installed with a full
        // refresh.
        if (oldItems == null) {
            if (changeList == null) {
                return;
            }
            mData = changeList;
            notifyDataSetChanged();
        } else {
            if (changeList == null) {
                // Null new data clears the list synchronously: e.g. one header and five items
                // removes adapter positions 1 to 5.
                final int oldSize = oldItems.size();
                this.mData = new ArrayList<>();
                int headerViewPosition = getHeaderLayoutCount();
                notifyItemRangeRemoved(headerViewPosition, oldSize);
                return;
            }
            // 在后台计算差异，结果仅在期间没有新的数据替换时才应用
            pendingData = changeList;
            // The single-thread pool runs diffs one after another; onPostExecute then runs on the
            // main thread.
            new AsyncTask<Void, Void, DiffUtil.DiffResult>() {
                @Override
                protected DiffUtil.DiffResult doInBackground(Void... voids) {
                    return DiffUtil.calculateDiff(new DiffUtil.Callback() {

                        @Override
                        public int getOldListSize() {
                            // Header rows are counted on both sides so diff positions match
                            // adapter positions; one header and 3 items gives 4.
                            return oldItems.size() + getHeaderLayoutCount();
                        }

                        @Override
                        public int getNewListSize() {
                            return changeList.size() + getHeaderLayoutCount();
                        }

                        @Override
                        public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
                            final int newP = oldItemPosition - getHeaderLayoutCount();
                            final int oldP = newItemPosition - getHeaderLayoutCount();
                            // Header positions map below zero and compare as equal only to the
                            // same header position, so headers are never redrawn.
                            if (newP < 0 || oldP < 0) {
                                return newP == oldP;
                            }
                            return BaseAdapter.this.areItemsTheSame(oldItems.get(newP), changeList.get(oldP));
                        }

                        @Override
                        public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
                            final int newP = oldItemPosition - getHeaderLayoutCount();
                            final int oldP = newItemPosition - getHeaderLayoutCount();
                            if (newP < 0 || oldP < 0) {
                                // Header rows always count as unchanged.
                                return true;
                            }
                            return BaseAdapter.this.areContentsTheSame(oldItems.get(newP), changeList.get(oldP));
                        }

                        @Nullable
                        @Override
                        public Object getChangePayload(int oldItemPosition, int newItemPosition) {
                            final int newP = oldItemPosition - getHeaderLayoutCount();
                            final int oldP = newItemPosition - getHeaderLayoutCount();
                            if (newP < 0 || oldP < 0) {
                                return null;
                            }
                            return BaseAdapter.this.getChangePayload(oldItems.get(newP), changeList.get(oldP));
                        }
                    });
                }


                @Override
                protected void onPostExecute(DiffUtil.DiffResult diffResult) {
                    // Stale-result guard: replace(A) gets version 5 and replace(B) version 6, so
                    // A's diff finishes against 6 and is dropped.
                    if (startVersion != dataVersion) {
                        return;
                    }
                    // The new list is installed before dispatch, so rebinds triggered by the
                    // updates read the new items.
                    mData = changeList;
                    pendingData = null;
                    diffResult.dispatchUpdatesTo(BaseAdapter.this);
                    final RecyclerView recyclerView = getRecyclerView();
                    if (null != recyclerView) {
                        // Invalidation runs in a later main-thread message, and any exception it
                        // throws is ignored.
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
