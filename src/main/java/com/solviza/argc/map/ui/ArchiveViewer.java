package com.solviza.argc.map.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.CheckBox;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ActivityUtils;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.solviza.argc.http.Resource;
import com.solviza.argc.http.Status;
import com.solviza.argc.map.adapter.ArchiveLookFieldAdapter;
import com.solviza.argc.map.bean.ClusterItem;
import com.solviza.argc.map.bean.PlantingServicesResponse;
import com.solviza.argc.map.bean.SpecialConversionPageBean;
import com.solviza.argc.map.bean.archive.LandArchiveClusterItem;
import com.solviza.argc.map.cluster.BaseClusterFun;
import com.solviza.argc.map.cluster.MapClusterManager;
import com.solviza.argc.map.databinding.ArchiveViewBinding;
import com.solviza.argc.map.vm.MapViewModel;
import com.solviza.map.impl.MapManager;

import java.util.List;
import java.util.Objects;

/**
 * 土地档案 panel of the farm map: switches the archive point layers (soil test, planting test,
 * field patrol) on the map, lists the farm's archive records, and follows a tapped archive point
 * or the latest record in the list.
 */
public class ArchiveViewer extends FrameLayout {

    /** Cluster types of the archive layers (see com.solviza.argc.map.compile.Cluster). */
    public static final int CLUSTER_SOLID_TEST = 1 << 7;
    public static final int CLUSTER_PLANT_TEST = 1 << 8;
    public static final int CLUSTER_LOOK_FIELD = 1 << 9;

    protected final ArchiveViewBinding mView;
    protected final ArchiveLookFieldAdapter mAdapter = new ArchiveLookFieldAdapter();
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
            if (viewModel.archiveList != null) {
                viewModel.archiveList.observe(activity, this::onArchiveList);
            }
        }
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
