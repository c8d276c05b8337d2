/*
 * Shows the user's farms split into groups by deletion flag, each group led by a header row. Every
 * list item is a Pair. A header has first set to the group flag and second set to null. A farm row
 * has first set to null and second set to the farm. initData builds the grouped list and keeps it
 * as the search source. filter matches names on a background pool and regroups the matches on the
 * main thread, and a generation counter drops results from older queries. Clicks are routed
 * through view tags to the edit screen, the restore callback, or the select callback.
 * showEmptyEnable tracks whether the shown list is empty.
 */
package com.solviza.adapter;

import android.content.Context;
import android.os.AsyncTask;
import android.text.TextUtils;
import android.util.Log;
import android.util.Pair;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;

import com.alibaba.fastjson.JSON;
import com.annimon.stream.Stream;
import com.solviza.ArgcApplicationDelegate;
import com.solviza.Debug;
import com.solviza.argc.R;
import com.solviza.argc.common.bean.Farm;
import com.solviza.argc.databinding.FarmManageItemView;
import com.solviza.manager.IntentManager;
import com.solviza.umeng.UMEvent;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicInteger;

public class FarmManageAdapter extends BaseDataBindingAdapter<Pair<Boolean, Farm>, FarmManageItemView> implements View.OnClickListener {

    public interface OnItemClickListener {
        void onItemClick(Pair<Boolean, Farm> pair);

        void onRestoreFarm(Farm mFarm);
    }

    private Context mContext;
    private final OnItemClickListener onItemClickListener;
    private boolean mShowFarmOrSwitch;
    private List<Farm> mSearchData;
    private AtomicInteger mAtomic = new AtomicInteger(0);
    private List<Pair<Boolean, Farm>> mSourceData;

    public void initData(List<Farm> source) {
        // Example: farms A(isDel 0), B(isDel 1), C(isDel 0) become [header false, A, C] and
        // [header true, B]. The group order follows groupBy's map. Each group is non-empty, so
        // get(0) always succeeds. Any isDel other than 1 counts as not deleted.
        mSourceData = Stream.ofNullable(source)
                .groupBy(value -> value.isDel == 1)
                .flatMap(group -> Stream.concat(
                        Stream.of(group.getValue().get(0).isDel == 1),
                        Stream.of(group.getValue())
                ))
                .map(obj -> new Pair<>(
                        obj instanceof Boolean ? (Boolean) obj : null,
                        obj instanceof Farm ? (Farm) obj : null
                ))
                .toList();

        if(Debug.debug()) {
            Log.e("分组", "[" + JSON.toJSONString(mSourceData) + "]");
        }

        // Going through the overridden setNewData also updates the empty-state flag.
        setNewData(mSourceData);
    }

    public FarmManageAdapter(Context context, boolean showFarmOrSwitch, OnItemClickListener onItemClickListener) {
        super(R.layout.my_farm_item);
        mContext = context;
        mShowFarmOrSwitch = showFarmOrSwitch;
        mSearchData = new ArrayList<>();
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public void setNewData(@Nullable List<Pair<Boolean, Farm>> data) {
        super.setNewData(data);
        // A null or empty list sets the flag to true, and this includes a search with no matches.
        showEmptyEnable.set((data == null || data.isEmpty()));
    }

    public synchronized void filter(String text) {
        // Starts a new generation for every call, including an empty query, which shows the
        // full grouped list again.
        final int generation = mAtomic.incrementAndGet();
        if (TextUtils.isEmpty(text)) {
            mSearchData.clear();
            setNewData(mSourceData);
        } else {
            // Captures the current source list so the background task keeps reading it even if
            // initData replaces mSourceData during the search.
            final List<Pair<Boolean, Farm>> source = mSourceData;
            AsyncTask.THREAD_POOL_EXECUTOR.execute(() -> {
                // Each search collects its matches into its own list. Only the result of the
                // newest call is applied; mSearchData is touched on the main thread only.
                final List<Farm> result = Stream.ofNullable(source)
                        .filter(pair -> pair.second != null)
                        .filter(pair -> pair.second.name.contains(text))
                        .map(pair -> pair.second)
                        .toList();
                ArgcApplicationDelegate.EXECUTORS.mainThread().execute(() -> {
                    // Example: typing "a" and then "ab" gives generations 1 and 2. If the search
                    // for "a" finishes last, its result is discarded.
                    if (mAtomic.get() == generation) {
                        mSearchData.clear();
                        mSearchData.addAll(result);
                        setNewDatax(mSearchData);
                    }
                });
            });
        }
    }

    /**
     * Regroups the matches the same way initData does, so headers appear only for groups that have
     * matches. The result is not stored in mSourceData, so clearing the query restores the full
     * list.
     */
    public void setNewDatax(List<Farm> searchData) {
        setNewData(
                Stream.ofNullable(searchData)
                        .groupBy(value -> value.isDel == 1)
                        .flatMap(group -> Stream.concat(
                                Stream.of(group.getValue().get(0).isDel == 1),
                                Stream.of(group.getValue())
                        ))
                        .map(obj ->
                                new Pair<>(
                                        obj instanceof Boolean ? (Boolean) obj : null,
                                        obj instanceof Farm ? (Farm) obj : null
                                )
                        )
                        .toList()
        );
    }

    @Override
    protected boolean areItemsTheSame(Pair<Boolean, Farm> oldItem,
                                      Pair<Boolean, Farm> newItem) {
        // Header rows have a null farm and never match, so each diff treats headers as removed and
        // reinserted. Farm rows count as the same item when isDel, id and address are equal.
        return oldItem.second != null && newItem.second != null &&
                Objects.equals(oldItem.second.isDel, newItem.second.isDel)
                && Objects.equals(oldItem.second.id, newItem.second.id)
                && Objects.equals(oldItem.second.address, newItem.second.address);
    }

    @Override
    protected boolean areContentsTheSame(Pair<Boolean, Farm> oldItem,
                                         Pair<Boolean, Farm> newItem) {
        // Checks the same three fields, so a change only to other farm fields, such as name, does
        // not count as a content change here.
        return oldItem.second != null &&
                newItem.second != null
                && Objects.equals(oldItem.second.isDel, newItem.second.isDel)
                && Objects.equals(oldItem.second.id, newItem.second.id)
                && Objects.equals(oldItem.second.address, newItem.second.address);
    }

    /**
     * Bound to the empty-state view and set on every setNewData call.
     */
    public ObservableBoolean showEmptyEnable = new ObservableBoolean(false);

    @Override
    protected void convert(DataBindViewHolder<FarmManageItemView> holder, Pair<Boolean, Farm> toConvert) {
        holder.binding.setFarm(toConvert.second);
        // Always false. mShowFarmOrSwitch only decides whether a row click selects the farm.
        holder.binding.setShowFarmOrSwitch(false);
        holder.binding.setPair(toConvert);
        // Tagging each clickable view with its pair lets the single onClick handler find the row
        // without a position lookup.
        holder.binding.llItem.setTag(toConvert);
        holder.binding.tvFarmEdit.setTag(toConvert);
        holder.binding.farmToRestore.setTag(toConvert);
        holder.binding.setOnClickListener(this);
        if (toConvert.second != null) {
            holder.binding.setIsSample(toConvert.second.isSample());
            // A farm is shown as selected only when isDefault is the string "1".
            holder.binding.setIsSelc("1".equals(toConvert.second.isDefault));
        } else {
            holder.binding.setIsSample(false);
            holder.binding.setIsSelc(false);
        }
    }

    @Override
    public void onClick(View v) {
        Pair<Boolean, Farm> pair = (Pair<Boolean, Farm>) v.getTag();
        // Header rows carry no farm, so clicks on them are ignored.
        if (pair == null || pair.second == null) return;
        Farm item = pair.second;
        switch (v.getId()) {
            case R.id.tv_farm_edit:
                UMEvent.evButtonClick("btn_farmmng_detail");
                IntentManager.goMyLandList(mContext, item);
                break;
            case R.id.farm_to_restore:
                if (onItemClickListener != null) {
                    onItemClickListener.onRestoreFarm(item);
                }
                break;
            case farwolf.com.amap.R.id.ll_item:
                // Only an adapter built with showFarmOrSwitch true passes a row tap to the
                // selection callback.
                if (mShowFarmOrSwitch) {
                    UMEvent.evButtonClick("btn_farmmng_change");
                    if (onItemClickListener != null) {
                        onItemClickListener.onItemClick(pair);
                    }
                }
                break;
        }

    }
}
