package com.solviza.argc.map.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.solviza.argc.farming.view.ZnDateRangeTimeSelectDialog;
import com.solviza.argc.http.Resource;
import com.solviza.argc.http.Status;
import com.solviza.argc.land.creator.bean.Land;
import com.solviza.argc.map.adapter.ArchiveLandListAdapter;
import com.solviza.argc.map.adapter.ArchiveLookFieldAdapter;
import com.solviza.argc.map.bean.ClusterItem;
import com.solviza.argc.map.bean.PlantingServicesBody;
import com.solviza.argc.map.bean.PlantingServicesResponse;
import com.solviza.argc.map.bean.SpecialConversionPageBean;
import com.solviza.argc.map.bean.archive.LandArchiveClusterItem;
import com.solviza.argc.map.cluster.BaseClusterFun;
import com.solviza.argc.map.cluster.MapClusterManager;
import com.solviza.argc.map.databinding.ArchiveViewBinding;
import com.solviza.argc.map.vm.MapViewModel;
import com.solviza.map.impl.MapManager;

import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Objects;

/**
 * 土地档案 panel of the farm map: switches the archive point layers (soil test, planting test,
 * field patrol) on the map, lists the farm's archive records, and follows a tapped archive point
 * or the latest record in the list. It shows the farm's name and the date range the list asks;
 * 选择时间 picks another range, a land of the farm narrows the list to that land and 查看全部 widens
 * it to all lands again, each asking the list again through the view model's archiveParam.
 */
public class ArchiveViewer extends FrameLayout {

    /** Cluster types of the archive layers (see com.solviza.argc.map.compile.Cluster). */
    public static final int CLUSTER_SOLID_TEST = 1 << 7;
    public static final int CLUSTER_PLANT_TEST = 1 << 8;
    public static final int CLUSTER_LOOK_FIELD = 1 << 9;

    protected final ArchiveViewBinding mView;
    protected final ArchiveLookFieldAdapter mAdapter = new ArchiveLookFieldAdapter();
    protected final ArchiveLandListAdapter mLandAdapter = new ArchiveLandListAdapter();
    protected MapViewModel mViewModel;
    protected MapManager mMapManager;
    protected MapClusterManager<?> mClusterManager;

    public ArchiveViewer(@NonNull Context context) {
        this(context, null);
    }

    public ArchiveViewer(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ArchiveViewer(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mView = ArchiveViewBinding.inflate(LayoutInflater.from(context), this, true);
        mView.rvList.setLayoutManager(new LinearLayoutManager(context));
        mView.rvList.setAdapter(mAdapter);
        mView.rvLand.setAdapter(mLandAdapter);
        mLandAdapter.setOnItemClickListener((adapter, view, position) -> selectLand(mLandAdapter.getItem(position)));
        mView.tvLookAll.setOnClickListener(v -> selectLand(null));
        mView.tvChooseTime.setOnClickListener(v -> chooseTime());
        // The collapsed sheet shows everything above the record list: the title, the farm's name
        // and its lands, so they stand above the map's layer boxes; a drag opens the records.
        mView.llBottomSheet.addOnLayoutChangeListener((v, l, t, r, b, ol, ot, or, ob) -> {
            BottomSheetBehavior<LinearLayout> sheet = BottomSheetBehavior.from(mView.llBottomSheet);
            int peek = mView.rvList.getTop();
            if (peek > 0 && sheet.getPeekHeight() != peek) {
                post(() -> sheet.setPeekHeight(peek));
            }
        });
    }

    /**
     * Binds the panel to the map: each check box shows or hides its archive layer, and the record
     * list follows the view model's archive list.
     */
    public void init(MapManager mapManager, MapClusterManager<?> clusterManager) {
        mMapManager = mapManager;
        mClusterManager = clusterManager;
        bindLayerSwitch(mView.cbSolidTest, CLUSTER_SOLID_TEST, "QUTUJIANCE");
        bindLayerSwitch(mView.cbPlantTest, CLUSTER_PLANT_TEST, "YEBINGJIANCE");
        bindLayerSwitch(mView.cbLookField, CLUSTER_LOOK_FIELD, "SHENGZHANGDIAOCHAZHIBIAO");
        if (mapManager != null) {
            mView.rvList.iMapFunctions = mapManager.getMapFunctions();
        }
        // The list drives its sheet: it follows the map's zoom and the sheet's drags (BottomSheetRecyclerView.bind).
        mView.rvList.bind(BottomSheetBehavior.from(mView.llBottomSheet), mapManager, clusterManager);
        FragmentActivity activity = findActivity();
        if (activity != null) {
            MapViewModel viewModel = new ViewModelProvider(activity).get(MapViewModel.class);
            mViewModel = viewModel;
            if (viewModel.archiveList != null) {
                viewModel.archiveList.observe(activity, this::onArchiveList);
            }
            mView.tvFarmName.setText(viewModel.farm == null ? null : viewModel.farm.name);
            viewModel.archiveParam.observe(activity, this::onArchiveParam);
            viewModel.lands.observe(activity, this::onLands);
        }
    }

    /** The range the list asks: from its start day to its end day, or 至今 when it has no end. */
    protected void onArchiveParam(PlantingServicesBody body) {
        if (body == null) {
            return;
        }
        mView.tvRangeDate.setText(day(body.getStartCreateTime())
                + (ObjectUtils.isEmpty(body.getEndCreateTime()) ? " 至今" : " 至 " + day(body.getEndCreateTime())));
    }

    protected void onLands(Resource<List<Land>> resource) {
        if (resource == null || resource.status != Status.SUCCESS) {
            return;
        }
        mLandAdapter.setNewData(resource.data);
    }

    /** A land narrows the list to its records; null (查看全部) lists all lands' records again. */
    protected void selectLand(@Nullable Land land) {
        mLandAdapter.setSelectedLand(land);
        mLandAdapter.notifyDataSetChanged();
        PlantingServicesBody asked = mViewModel == null ? null : mViewModel.archiveParam.getValue();
        if (asked != null) {
            ask(asked.getStartCreateTime(), asked.getEndCreateTime());
        }
    }

    /** 选择时间: the app's date range sheet, set to the range asked; its 确定 asks that range. */
    protected void chooseTime() {
        FragmentActivity activity = findActivity();
        PlantingServicesBody asked = mViewModel == null ? null : mViewModel.archiveParam.getValue();
        if (activity == null || asked == null) {
            return;
        }
        ZnDateRangeTimeSelectDialog dialog = new ZnDateRangeTimeSelectDialog(true);
        Date start = TimeUtils.string2Date(day(asked.getStartCreateTime()), MapViewModel.DATE_PATTERN);
        Date end = ObjectUtils.isEmpty(asked.getEndCreateTime()) ? null
                : TimeUtils.string2Date(day(asked.getEndCreateTime()), MapViewModel.DATE_PATTERN);
        dialog.setStartDate(start == null ? 0 : start.getTime()).setEndDate(end == null ? 0 : end.getTime());
        dialog.setOnClickListener(new ZnDateRangeTimeSelectDialog.OnClickListener() {
            @Override
            public boolean newCheck(long startTime, long endTime) {
                if (endTime < startTime) {
                    ToastUtils.showShort("结束时间不得小于开始时间");
                    return false;
                }
                return true;
            }

            @Override
            public boolean accept() {
                return true;
            }

            @Override
            public void onReset() {
            }

            @Override
            public void onConfirm(long startTime, long endTime) {
                ask(TimeUtils.millis2String(startTime, MapViewModel.DATE_PATTERN) + " 00:00:00",
                        TimeUtils.millis2String(endTime, MapViewModel.DATE_PATTERN) + " 23:59:59");
            }
        });
        dialog.show(activity.getSupportFragmentManager(), null);
    }

    /** Asks the archive list again for its farm and kinds, in this range and for the picked land. */
    protected void ask(String startCreateTime, String endCreateTime) {
        PlantingServicesBody asked = mViewModel.archiveParam.getValue();
        PlantingServicesBody body = new PlantingServicesBody();
        body.setZnFarmId(asked.getZnFarmId());
        body.setType(asked.getType());
        body.setStartCreateTime(startCreateTime);
        body.setEndCreateTime(endCreateTime);
        Land land = mLandAdapter.getSelectedLand();
        body.setFieldZhongTaiIds(land == null ? null : Collections.singletonList(land.fieldId));
        mViewModel.archiveParam.setValue(body);
    }

    private static String day(String time) {
        return time == null ? "" : time.length() < 10 ? time : time.substring(0, 10);
    }

    /**
     * The three kinds share the one archive layer (the manager hands it out for each kind's type):
     * a box turns its kind's bit on or off and the layer shows or hides the points of that kind.
     */
    private void bindLayerSwitch(CheckBox checkBox, int clusterType, String kind) {
        MapClusterManager<?> manager = mClusterManager;
        if (manager == null) {
            return;
        }
        checkBox.setChecked(manager.isEnabled(clusterType));
        checkBox.setOnCheckedChangeListener((button, checked) ->
                manager.getClusterFun(clusterType).updateEnabled(kind, checked, true));
    }

    protected void onArchiveList(Resource<SpecialConversionPageBean<PlantingServicesResponse>> resource) {
        if (resource == null || resource.status != Status.SUCCESS || resource.data == null) {
            return;
        }
        List<PlantingServicesResponse> records = resource.data.getRecords();
        mAdapter.setNewData(records);
        mView.tvCount.setText(String.valueOf(records == null ? 0 : records.size()));
    }

    /**
     * A tapped archive point: its type goes in the title and the list scrolls to its record.
     */
    public void onClusterItemClick(BaseClusterFun<?> clusterFun, ClusterItem<?> clusterItem) {
        if (clusterItem == null || !(clusterItem.host instanceof LandArchiveClusterItem)) {
            return;
        }
        LandArchiveClusterItem item = (LandArchiveClusterItem) clusterItem.host;
        mView.tvType.setText(item.name);
        scrollTo(item.id);
    }

    /**
     * Scrolls the record list to the given (latest) record.
     */
    public void scrollToLatest(PlantingServicesResponse data) {
        if (data != null) {
            scrollTo(data.getId());
        }
    }

    private void scrollTo(String recordId) {
        List<PlantingServicesResponse> records = mAdapter.getData();
        if (records == null) {
            return;
        }
        for (int i = 0; i < records.size(); i++) {
            if (Objects.equals(records.get(i).getId(), recordId)) {
                mView.rvList.scrollToPosition(i);
                return;
            }
        }
    }

    @Nullable
    private FragmentActivity findActivity() {
        android.app.Activity activity = ActivityUtils.getActivityByContext(getContext());
        return activity instanceof FragmentActivity ? (FragmentActivity) activity : null;
    }
}
