/*
 * Shows farms as Pair<Boolean, Farm> rows that the user can search by name, open, switch to,
 * restore or mark as the single selected farm. initData turns the raw farm list into rows and
 * keeps them as the search source. filter narrows that source on a background thread and
 * republishes the matches, and every setNewData call also updates the empty-view flag. Taps on a
 * row reach onClick through the row's view tag, while the select icon changes selection through
 * touchSelect.
 */
package com.solviza.adapter.land;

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
import com.annimon.stream.function.Consumer;
import com.annimon.stream.function.Function;
import com.blankj.utilcode.util.SizeUtils;
import com.solviza.ArgcApplicationDelegate;
import com.solviza.Debug;
import com.solviza.adapter.BaseDataBindingAdapter;
import com.solviza.adapter.DataBindViewHolder;
import com.solviza.argc.R;
import com.solviza.argc.common.bean.Farm;
import com.solviza.argc.databinding.MigrateLandItemBinding;
import com.solviza.manager.IntentManager;
import com.solviza.umeng.UMEvent;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicInteger;

public class LandMigrateAdapter extends BaseDataBindingAdapter<Pair<Boolean, Farm>, MigrateLandItemBinding> implements View.OnClickListener {

    /**
     * Search generation counter; only a search whose generation is still current may publish its
     * matches.
     */
    private AtomicInteger mAtomic = new AtomicInteger(0);
    /**
     * True whenever the list last passed to setNewData was null or empty.
     */
    public ObservableBoolean showEmptyEnable = new ObservableBoolean(false);
    /**
     * Full row list from initData; filter searches it and restores it when the key is empty, and
     * before initData it is null, so searches find nothing.
     */
    private List<Pair<Boolean, Farm>> mSourceData;
    private List<Farm> mSearchData;
    /**
     * When false, tapping a row body does nothing.
     */
    private boolean mShowFarmOrSwitch;
    private Context mContext;
    private final OnItemClickListener onItemClickListener;

    public LandMigrateAdapter(Context context, boolean showFarmOrSwitch, OnItemClickListener onItemClickListener) {
        super(R.layout.item_migrate_land_farm_info);
        this.mContext = context;
        this.mShowFarmOrSwitch = showFarmOrSwitch;
        this.mSearchData = new ArrayList<>();
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Rows match only if both carry a Farm with equal isDel, id and address; rows with a null Farm
     * never match.
     */
    @Override
    protected boolean areItemsTheSame(Pair<Boolean, Farm> oldData, Pair<Boolean, Farm> newData) {
        return oldData.second != null && newData.second != null &&
                Objects.equals(oldData.second.isDel, newData.second.isDel) &&
                Objects.equals(oldData.second.id, newData.second.id) &&
                Objects.equals(oldData.second.address, newData.second.address);
    }

    @Override
    protected boolean areContentsTheSame(Pair<Boolean, Farm> oldData, Pair<Boolean, Farm> newData) {
        return oldData.second != null && newData.second != null &&
                Objects.equals(oldData.second.isDel, newData.second.isDel) &&
                Objects.equals(oldData.second.id, newData.second.id) &&
                Objects.equals(oldData.second.address, newData.second.address);
    }

    @Override
    protected void convert(DataBindViewHolder<MigrateLandItemBinding> helper, Pair<Boolean, Farm> item) {
        helper.binding.setFarm(item.second);
        helper.binding.setShowFarmOrSwitch(false);
        helper.binding.setPair(item);
        // The tag is what onClick reads back, so any view using this listener needs the row's pair
        // as its tag.
        helper.binding.llItem.setTag(item);
        helper.binding.setOnClickListener(this);
        if (item.second != null) {
            // Only an isDefault of exactly "1" shows as selected; null or "" shows as unselected.
            helper.binding.setIsSelc("1".equals(item.second.isDefault));
        }
        // Runs after layout so the widths are measured; e.g. shadow 300px, farmer type 80px and
        // 16dp = 48px at density 3 give a 172px cap on the name.
        helper.binding.tvShadow.post(() -> {
            int w = helper.binding.tvShadow.getWidth() - helper.binding.tvFarmerType.getWidth() - SizeUtils.dp2px(16);
            helper.binding.tvFarmName.setMaxWidth(w);
        });
        helper.binding.iSelectIv.setOnClickListener(new LandMigrateAdapter$1(this, item));
        helper.binding.executePendingBindings();
    }

    /**
     * 筛选出未删除的数据, 并清除默认选中状态
     *
     * @param origin 原始数据
     * @return 加工后的数据
     */
    public List<Pair<Boolean, Farm>> buildDataSource(List<Farm> origin) {
        // A null list gives an empty result. Farms A(isDel 0), B(isDel 1) and C(isDel 0) become
        // one group false→[A, C], which is emitted as false, A, C. The map step makes (false,
        // null), (null, A), (null, C), and the null-Farm filter leaves (null, A), (null, C).
        // isDefault is then cleared on the Farm objects themselves, so the caller's farms change
        // too.
        List<Pair<Boolean, Farm>> dest =
                Stream.ofNullable(origin)
                        .filter(point -> point.isDel == 0) //提出未删除数据
                        .groupBy(point -> point.isDel == 1)//未删除,已删除分组
                        .flatMap(it -> {
                            List<Farm> r = it.getValue();
                            Boolean t = r.get(0).isDel == 1;
                            return Stream.concat(Stream.of(t), Stream.of(r));
                        })
                        .map(new Function<Object, Pair<Boolean, Farm>>() {
                            @Override
                            public Pair<Boolean, Farm> apply(Object o) {
                                Boolean showHint = null;
                                Farm farm = null;
                                if (o instanceof Boolean) {
                                    showHint = (Boolean) o;
                                } else {
                                    farm = o instanceof Farm ? (Farm) o : null;
                                }
                                return new Pair<>(showHint, farm);
                            }
                        })
                        .filter(pair -> pair.second != null)
                        .peek(new Consumer<Pair<Boolean, Farm>>() {
                            @Override
                            public void accept(Pair<Boolean, Farm> pair) {
                                pair.second.isDefault = "";
                            }
                        })
                        .toList();
        return dest;
    }

    public void setNewDatax(List<Farm> data) {
        setNewData(buildDataSource(data));
    }

    @Override
    public void setNewData(@Nullable List<Pair<Boolean, Farm>> data) {
        super.setNewData(data);
        //控制空界面是否显示
        showEmptyEnable.set(data == null || data.isEmpty());

    }

    @Override
    public void onClick(View v) {
        // Only views tagged with a row pair do anything; an untagged view or a pair without a Farm
        // is ignored.
        Pair<Boolean, Farm> pair = (Pair<Boolean, Farm>) v.getTag();
        if (pair == null) return;

        Farm item = pair.second;
        if (item == null) return;

        switch (v.getId()) {
            case R.id.tv_farm_edit://数据详情
                // 友盟点击详情
                UMEvent.evButtonClick("btn_farmmng_detail");
                IntentManager.goMyLandList(mContext, item);
                break;
            case farwolf.com.amap.R.id.ll_item://切换
                if (mShowFarmOrSwitch) {
                    // 友盟点击
                    UMEvent.evButtonClick("btn_farmmng_change");
                    if (null != onItemClickListener) {
                        onItemClickListener.onItemClick(pair);
                    }
                }
                break;
            case R.id.farm_to_restore://还原
                if (null != onItemClickListener) {
                    onItemClickListener.onRestoreFarm(item);
                }
                break;
        }
    }

    //搜索
    public synchronized void filter(final String key) {
        // Each call starts a new generation, so only the newest search may post its result.
        final int generation = mAtomic.incrementAndGet();
        // An empty key restores the full list at once and bumps the generation, so any search
        // still running drops its result.
        if (TextUtils.isEmpty(key)) {
            mSearchData.clear();
            setNewData(mSourceData);
            return;
        }
        AsyncTask.THREAD_POOL_EXECUTOR.execute(() -> {
            List<Farm> result = new ArrayList<>();
            // Matching is a case-sensitive substring test on the farm name.
            Stream.ofNullable(mSourceData)
                    .filter(pair -> pair.second != null)
                    .filter(pair -> pair.second.name.contains(key))
                    .forEach(pair -> result.add(pair.second));
            // Only the newest task posts its own result list, on the main thread.
            if (mAtomic.get() == generation) {
                ArgcApplicationDelegate.EXECUTORS.mainThread().execute(() -> {
                    if (mAtomic.get() == generation) {
                        mSearchData = result;
                        // The matches go back through buildDataSource, which clears isDefault
                        // again, so a search resets any selection.
                        setNewDatax(mSearchData);
                    }
                });
            }
        });
    }

    public void initData(List<Farm> farms) {
        // The built rows are both shown and kept as the search source, so filter only sees farms
        // given here.
        mSourceData = buildDataSource(farms);
        if (Debug.debug()) {
            Log.e("分组", "[" + JSON.toJSONString(mSourceData) + "]");
        }
        setNewData(mSourceData);
    }

    /**
     * 单击事件
     *
     * @param pair 被点击的数据
     */
    public void touchSelect(Pair<Boolean, Farm> pair) {
        //选择改变数据,原数据也会更新
        List<Pair<Boolean, Farm>> test = getData();

        if (test != null) {
            // Clears isDefault on every row except the one with the tapped farm's id, keeping at
            // most one farm selected.
            for (Pair<Boolean, Farm> pointPair : test) {
                if (pointPair.second.id != null
                        && pointPair.second.id.equals(pair.second.id)) {
                    continue;
                }
                pointPair.second.isDefault = "";
            }

            // Toggles the tapped farm: with A selected, tapping B clears A and sets B to "1";
            // tapping B again clears it, leaving nothing selected.
            if (pair.second != null) {
                if ("1".equals(pair.second.isDefault)) {
                    pair.second.isDefault = "";
                } else {
                    pair.second.isDefault = "1";
                }
            }
        }
        // Redraws every row so convert reapplies isDefault to each row's selected state.
        notifyDataSetChanged();
    }


    /**
     * onItemClick gets the tapped row pair when row switching is enabled; onRestoreFarm gets the
     * farm behind the restore button.
     */
    public interface OnItemClickListener {
        void onItemClick(Pair<Boolean, Farm> data);

        void onRestoreFarm(Farm data);
    }
}
