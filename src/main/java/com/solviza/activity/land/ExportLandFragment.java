/*
 * Lets the user pick lands of one farm to export and hands the chosen land ids to the map screen.
 * initLogic builds the list adapter, binds to the activity-scoped LandListViewModel and observes
 * its selected group, group list and land page, then requests the groups and, when the intent
 * carries a "json" key, also loads a cached land list from SharedPreferences in the background.
 * Land results from either source are flattened into header and land rows, and each tap or
 * select-all change is written into the view model's selection map. A property callback on the
 * view model recomputes the count and area tips. Confirm collects the selected rows and starts
 * ArgcMapActivity.
 */
package com.solviza.activity.land;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.util.Pair;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Observable;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.annimon.stream.Stream;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.solviza.activity.ArgcMapActivity;
import com.solviza.adapter.land.LandExportAdapter;
import com.solviza.argc.R;
import com.solviza.argc.common.aop.annotation.SingleClick;
import com.solviza.argc.common.bean.Farm;
import com.solviza.bean.PagedData;
import com.solviza.argc.databinding.FragmentExportLandListBinding;
import com.solviza.argc.http.ApiCenter;
import com.solviza.argc.http.Resource;
import com.solviza.argc.http.Status;
import com.solviza.argc.land.creator.bean.FarmLandGroupInfo;
import com.solviza.argc.land.creator.bean.LandGroup;
import com.solviza.argc.land.creator.bean.LandGroupVo;
import com.solviza.argc.land.creator.bean.LandVo;
import com.solviza.argc.land.creator.vm.LandListViewModel;
import com.solviza.base.fragment.BaseViewBindingFragment;
import com.solviza.manager.WrapContentLinearLayoutManager;
import com.solviza.task.TimeConsumingTaskProcessor;
import com.solviza.widget.lands.ExportLandHeadFunLayout;
import com.solviza.widget.nocontent.NoContentLayout;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * Rows are Pair values: a group header row has only first set, a land row has only second set.
 * Selection lives both on each LandVo.selected and in the view model's selected-lands map, and the
 * code here keeps the two in step.
 */
public class ExportLandFragment extends BaseViewBindingFragment<FragmentExportLandListBinding> implements View.OnClickListener, CompoundButton.OnCheckedChangeListener {

    /**
     * Read from the "extra_farm" intent extra, passed to the view model's init and forwarded
     * unchanged to the map screen.
     */
    public Farm farm;
    public LandExportAdapter iLandExportAdapter;
    public LandListViewModel mViewModel;
    /**
     * Held so onDestroy can unregister it, because the view model is scoped to the activity and
     * can outlive this fragment.
     */
    private Observable.OnPropertyChangedCallback mSelectCallback;

    /**
     * Returns the first group flagged landDefault, or null when the resource is null, not SUCCESS,
     * or has no data or no such group.
     */
    private LandGroup getDefaultGroup(Resource<FarmLandGroupInfo> ss) {
        LandGroup ft = null;
        if (ss == null) {
            return null;
        }
        if (ss.status == Status.SUCCESS && ss.data != null) {
            ft = Stream.ofNullable(ss.data.landGroups)
                    .filter(t -> t.landDefault)
                    .findFirst()
                    .orElse(null);
        }
        return ft;
    }

    /**
     * False whenever the selection map is empty. Otherwise true only if every land row's landId is
     * a key in the map, so lands selected outside the current list do not matter. A non-empty map
     * with no land rows also yields true, because noneMatch on an empty stream is true.
     */
    private boolean isAllItemsSelected() {
        boolean selected = false;
        Map<String, LandVo> ai = mViewModel.getSelectedLands();
        if (ObjectUtils.isNotEmpty(ai)) {
            selected = Stream.ofNullable(iLandExportAdapter.getData())
                    .map(t -> t.second)
                    .withoutNulls()
                    .noneMatch(t -> !ai.containsKey(t.landId));
        }
        return selected;
    }

    /**
     * Detaching the listener before setChecked keeps this programmatic update from reaching
     * onCheckedChanged, which would otherwise select or clear every row.
     */
    protected void checkAllItemSelected() {
        if (iBinding != null) {
            boolean selected = isAllItemsSelected();
            iBinding.cbSelectAll.setOnCheckedChangeListener(null);
            iBinding.cbSelectAll.setChecked(selected);
            iBinding.cbSelectAll.setOnCheckedChangeListener(this);
        }
    }

    @Override
    public void initLogic(Bundle savedInstanceState) {
        // Created before the null checks below, so the adapter field is set even when initLogic
        // returns early.
        iLandExportAdapter = new LandExportAdapter() {
            @Override
            public void onClickCallback(Pair<LandGroupVo, LandVo> bi, int iAdapterPosition) {
                // Header rows have no LandVo and are ignored. A land tap flips its flag, pushes it
                // to the view model with true, redraws only that row, and then re-derives the
                // select-all box.
                super.onClickCallback(bi, iAdapterPosition);
                if (ApiCenter.debug) {
                    Log.i("联动", "iAdapterPosition:" + iAdapterPosition);
                }
                LandVo t = bi.second;
                if (t == null) {
                    return;
                }
                t.selected = !t.selected;
                if (mViewModel != null) {
                    mViewModel.updateSelectState(t, true);
                }
                notifyItemChanged(iAdapterPosition);
                checkAllItemSelected();
            }

            @Override
            public void syncData(List<Pair<LandGroupVo, LandVo>> data) {
                // Re-syncing the select-all box after every data replacement keeps it correct for
                // both the cached and the network paths.
                super.syncData(data);
                checkAllItemSelected();
            }
        };

        FragmentActivity activity = getActivity();
        if (iBinding == null || activity == null) {
            return;
        }
        Intent iIntent = activity.getIntent();
        if (iIntent == null) {
            return;
        }
        // Taken from the activity, not the fragment, so the selection is shared with whatever else
        // in the activity uses LandListViewModel. It must be assigned before the observers and the
        // refresh listener below use it.
        mViewModel = new ViewModelProvider(activity)
                .get(LandListViewModel.class);
        mViewModel.landGroup.observe(activity, this::onLandGroupSelected);
        mViewModel.landGroups.observe(activity, this::onListLandGroup);
        mViewModel.lands.observe(activity, this::onListLand);
        mSelectCallback = new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // recompute the tips from the current selection
                if (propertyId == 223) {
                    // Count is the map size, and area is the sum of each selected land's landArea
                    // parsed as a double, with null areas counting as 0. For example, areas "1.5"
                    // and null give count 2 and area 1.5.
                    Map<String, LandVo> landVoMap = mViewModel.getSelectedLands();
                    int landCount = 0;
                    if (landVoMap != null) {
                        landCount = landVoMap.size();
                    }
                    double landArea = Stream.ofNullable(landVoMap)
                            .map(Map.Entry::getValue)
                            .reduce(0D, (accumulator, element) -> accumulator + Double.parseDouble(element.landArea == null ? "0" : element.landArea));
                    updateTips(landArea, landCount);
                }
            }
        };
        mViewModel.addOnPropertyChangedCallback(mSelectCallback);
        // Starts the tips at "--" with the confirm button disabled until a selection event
        // arrives.
        updateTips(0,0);

        iBinding.iAppCommTitleBar.setupNewStyle()
                .setTitle("选择需导出地块");
        iBinding.btnConfirm
                .setOnClickListener(this);
        iBinding.iRecyclerView
                .setLayoutManager(new WrapContentLinearLayoutManager(activity));

        // Only pull-to-refresh is enabled, and it always reloads page 1, so the list holds one
        // page.
        iBinding.iSmartRefreshLayout.setEnableAutoLoadMore(false);
        iBinding.iSmartRefreshLayout.setEnableRefresh(true);
        iBinding.iSmartRefreshLayout.setEnableLoadMore(false);
        iBinding.iSmartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                mViewModel.listLand(1);
            }
        });

        iBinding.iRecyclerView
                .setAdapter(iLandExportAdapter);
        iBinding.cbSelectAll
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                    }
                });

        // Keeps the header and footer visible while the empty view is shown.
        iLandExportAdapter
                .setHeaderFooterEmpty(true, true);

        iLandExportAdapter
                .setHeaderView(new ExportLandHeadFunLayout(activity));
        iLandExportAdapter
                .setEmptyView(new NoContentLayout(activity));
        // Empty footer with a fixed height of 14 dp, used only as bottom spacing.
        TextView iFooterView = new TextView(activity);
        iFooterView.setLayoutParams(
                new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, SizeUtils.dp2px(14)));
        iLandExportAdapter.setFooterView(iFooterView);

        // When present, this is a SharedPreferences key whose value is a JSON array of LandVo.
        String key = iIntent.getStringExtra("json");
        farm = iIntent.getParcelableExtra("extra_farm");
        // Must run before listLandGroup and before any land mapping, because the mapping reads
        // mViewModel.farm.id and name.
        mViewModel.init(farm, false);

        mViewModel.listLandGroup();

        //不为空时，加载缓存Land
        if (ObjectUtils.isNotEmpty(key)) {
            new TimeConsumingTaskProcessor<List<LandVo>>(activity) {

                @Override
                public List<LandVo> onDoInBackground() {
                    // A read or parse failure is printed and yields an empty list, so the success
                    // callback still runs.
                    List<LandVo> basList = new ArrayList<>();
                    try {
                        String json = SPUtils.getInstance().getString(key, "");
                        basList = JSON.parseObject(json, new TypeReference<List<LandVo>>() {
                        });
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    return basList;
                }

                @Override
                public void executeOnSuccess(List<LandVo> lwp) {
                    super.executeOnSuccess(lwp);

                    // Uses whatever group list has already arrived. If groups are not loaded yet,
                    // default-group names are not patched on this path.
                    LandGroup ft = getDefaultGroup(mViewModel.landGroups.getValue());

                    // Lands without geometry are dropped. Each remaining land is stamped with the
                    // farm, takes its selected flag from the view model's map and is written back
                    // with false. Lands are then grouped, and each group emits one header pair
                    // built from its first land's group id and name, followed by one pair per
                    // land. For example, lands A and B in g1 give (g1,null), (null,A), (null,B).
                    List<Pair<LandGroupVo, LandVo>> pairList =
                            Stream.ofNullable(lwp)
                                    .filter(t -> ObjectUtils.isNotEmpty(t.geometry))
                                    .peek(t -> {
                                        if (ft != null) {
                                            if (ObjectUtils.equals(ft.id, t.landGroupId)) {
                                                t.landGroupName = ft.name;
                                            }
                                        }
                                        t.farmId = mViewModel.farm.id;
                                        t.farmName = mViewModel.farm.name;
                                        t.selected = mViewModel.isSelected(t);
                                        //更新已加载缓存的地块
                                        mViewModel.updateSelectState(t, false);
                                    })
                                    .groupBy(LandVo::getGroupIdentifier)
                                    .flatMap(t -> {
                                        List<LandVo> vvs = t.getValue();
                                        LandVo sk = vvs.get(0);
                                        LandGroupVo ts = new LandGroupVo();
                                        ts.id = sk.landGroupId;
                                        ts.name = sk.landGroupName;
                                        ts.farmId = mViewModel.farm.id;
                                        return Stream.concat(Stream.of(ts), Stream.of(vvs));
                                    }).map(t -> {
                                        LandGroupVo i = null;
                                        LandVo j = null;
                                        if (t instanceof LandGroupVo) {
                                            i = (LandGroupVo) t;
                                        } else if (t instanceof LandVo) {
                                            j = (LandVo) t;
                                        }
                                        return new Pair<>(i, j);
                                    }).toList();

                    iLandExportAdapter.syncSetNewData(pairList);
                }
            }.start();
        }
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Both are null only when initLogic returned early. The new checked state is applied to
        // every land row currently listed, pushed to the view model in one batch, and then the
        // whole list is redrawn.
        if (iLandExportAdapter == null || mViewModel == null) {
            return;
        }
        List<LandVo> aiList = Stream.ofNullable(iLandExportAdapter.getData())
                .map(t -> t.second)
                .withoutNulls()
                .peek(t -> t.selected = isChecked)
                .toList();
        mViewModel.updateSelectState(aiList);
        iLandExportAdapter.notifyDataSetChanged();
    }

    /**
     * Fires when the view model's selected group changes. autoRefresh triggers the refresh
     * listener, so this reloads page 1 from the top.
     */
    protected void onLandGroupSelected(LandGroupVo ts) {
        if (mViewModel == null || iBinding == null) {
            return;
        }
        //地块分组更换
        iBinding.iRecyclerView.scrollToPosition(0);
        iBinding.iSmartRefreshLayout.autoRefresh();
    }

    protected void onListLand(Resource<PagedData<LandVo>> ss) {
        // Only ERROR and SUCCESS are handled, so other statuses leave the list and the refresh
        // indicator unchanged.
        switch (ss.status) {
            case ERROR:
                iBinding.iSmartRefreshLayout.finishRefresh();
                ToastUtils.showShort(ss.message);
                // On error the list is cleared, so stale rows cannot stay selectable.
                iLandExportAdapter.syncSetNewData(new ArrayList<>());
                break;
            case SUCCESS:

                // Same row-building steps as the cached path in initLogic. Here each land's
                // selected flag is restored from the view model's map, so earlier picks survive a
                // refresh.
                LandGroup ft = getDefaultGroup(mViewModel.landGroups.getValue());

                // Stays null when the resource has no data, and that null is passed straight to
                // syncSetNewData.
                List<Pair<LandGroupVo, LandVo>> pairList = null;
                if (ss.data != null) {
                    pairList = Stream.ofNullable(ss.data.list)
                            .filter(t -> ObjectUtils.isNotEmpty(t.geometry))
                            .peek(t -> {
                                if (ft != null) {
                                    if (ObjectUtils.equals(ft.id, t.landGroupId)) {
                                        t.landGroupName = ft.name;
                                    }
                                }
                                t.farmId = mViewModel.farm.id;
                                t.farmName = mViewModel.farm.name;
                                t.selected = mViewModel.isSelected(t);
                                mViewModel.updateSelectState(t, false);
                            })
                            .groupBy(LandVo::getGroupIdentifier)
                            .flatMap(t -> {
                                List<LandVo> vvs = t.getValue();
                                LandVo sk = vvs.get(0);
                                LandGroupVo ts = new LandGroupVo();
                                ts.id = sk.landGroupId;
                                ts.name = sk.landGroupName;
                                ts.farmId = mViewModel.farm.id;
                                return Stream.concat(Stream.of(ts), Stream.of(vvs));
                            }).map(t -> {
                                LandGroupVo i = null;
                                LandVo j = null;
                                if (t instanceof LandGroupVo) {
                                    i = (LandGroupVo) t;
                                } else if (t instanceof LandVo) {
                                    j = (LandVo) t;
                                }
                                return new Pair<>(i, j);
                            }).toList();
                }
                //设置默认已选中地块
                iLandExportAdapter.syncSetNewData(pairList);
                checkAllItemSelected();
                // The select-all box and the view model's selection info are refreshed only after
                // the new rows are in place. The refresh indicator is stopped last.
                mViewModel.updateSelectInfo();

                iBinding.iSmartRefreshLayout.finishRefresh();
                break;
        }
    }

    /**
     * Handles the case where groups arrive after lands. It renames, in place, the default-group
     * lands inside the current land resource. Those are the same LandVo objects the adapter rows
     * wrap, but no redraw is requested here.
     */
    protected void onListLandGroup(Resource<FarmLandGroupInfo> ss) {

        if (ss.status == Status.ERROR) {
            ToastUtils.showShort(ss.message);
        } else if (ss.status == Status.SUCCESS) {
            //更新未分组地块数据
            LandGroup ft = getDefaultGroup(ss);
            if (ft != null) {
                Resource<PagedData<LandVo>> pagedDataResource = mViewModel.lands.getValue();
                if (pagedDataResource == null || pagedDataResource.status != Status.SUCCESS) {
                    return;
                }
                PagedData<LandVo> go = pagedDataResource.data;
                if (go == null) {
                    return;
                }
                Stream.ofNullable(go.list)
                        .forEach(t -> {
                            //找到默认未分组  更新名称
                            if (ObjectUtils.equals(ft.id, t.landGroupId)) {
                                t.landGroupName = ft.name;
                            }
                        });

            }
        }
    }

    @Override
    public void onDestroy() {
        // Unregistered before super.onDestroy, so the activity-scoped view model does not keep
        // calling updateTips on a destroyed fragment.
        if (mViewModel != null && mSelectCallback != null) {
            mViewModel.removeOnPropertyChangedCallback(mSelectCallback);
            mSelectCallback = null;
        }
        super.onDestroy();
    }

    /**
     * A count of 0 or an area of exactly 0 is shown as "--". Otherwise the area uses up to two
     * decimals, for example 2.0 becomes "2" and 3.5 stays "3.5". Confirm is enabled only when cnt
     * is non-zero.
     */
    public void updateTips(double area, int cnt) {
        if (iBinding == null) {
            return;
        }

        DecimalFormat df = new DecimalFormat("0.##");
        String as = df.format(area);
        String countText = "";
        if (cnt == 0) {
            countText += "--";
        } else {
            countText += cnt;
        }

        if (area == 0) {
            as = "--";
        }
        SpanUtils.with(iBinding.tvLandCount).append("已选")
                .setForegroundColor(ColorUtils.getColor(R.color.color_ff1d2c51))
                .append(countText)
                .setForegroundColor(ColorUtils.getColor(R.color.color_ff13c26b))
                .append("地块")
                .setForegroundColor(ColorUtils.getColor(R.color.color_ff1d2c51))
                .create();
        SpanUtils.with(iBinding.tvLandArea).append("共")
                .setForegroundColor(ColorUtils.getColor(R.color.color_ff1d2c51))
                .append(as)
                .setForegroundColor(ColorUtils.getColor(R.color.color_ff13c26b))
                .append("亩")
                .setForegroundColor(ColorUtils.getColor(R.color.color_ff1d2c51))
                .create();

        iBinding.btnConfirm.setEnabled(cnt != 0);
    }

    @SingleClick
    @Override
    public void onClick(View v) {
        // Runs only for the confirm button, and only while the hosting activity is alive.
        if (iBinding != null && v == iBinding.btnConfirm) {
            Activity activity = getActivity();
            if (!ActivityUtils.isActivityAlive(activity)) {
                return;
            }
            Intent intent = new Intent(activity, ArgcMapActivity.class);
            intent.putExtra("extra_farm", farm);
            // Ids come from the selected land rows currently in the adapter, not from the view
            // model's map. In debug builds both lists are logged for comparison.
            List<String> kls =
                    Stream.ofNullable(iLandExportAdapter.getData())
                            .filter(x -> x.second != null)
                            .filter(x -> x.second.selected)
                            .map(t -> t.second.landId)
                            .toList();
            intent.putExtra("extra_show_share_pop", true);

            if (ApiCenter.debug) {
                List<String> ai = Stream.ofNullable(mViewModel.getSelectedLands())
                        .filter(Objects::nonNull)
                        .filter(t -> t.getValue() != null)
                        .map(t -> t.getValue().landId)
                        .toList();
                Log.i("联动", "选择导出的地块[" + JSON.toJSONString(kls) + "]");
                Log.i("联动", "选择导出的地块II[" + JSON.toJSONString(ai) + "]");
            }

            // This activity finishes after launching the map screen, so back navigation does not
            // return to this selection.
            intent.putStringArrayListExtra("extra_export_land_ids",
                    new ArrayList<>(kls));
            ActivityUtils.startActivity(intent);
            activity.finish();
        }
    }

}
