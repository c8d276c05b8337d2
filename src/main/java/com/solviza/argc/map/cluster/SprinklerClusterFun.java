/*
 * Shows sprinklers from the view model's sprinklers LiveData as map markers drawn from a single
 * bitmap decoded when the function is built. Camera stops are passed to the base clustering only
 * after a successful load, while an ERROR status triggers listSprinkler again. It registers as
 * cluster type 2 with order 25000 for every record.
 */
package com.solviza.argc.map.cluster;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.blankj.utilcode.util.Utils;
import com.solviza.argc.http.Resource;
import com.solviza.argc.http.Status;
import com.solviza.argc.map.R;
import com.solviza.argc.map.bean.ClusterItem;
import com.solviza.argc.map.bean.Sprinkler;
import com.solviza.argc.map.vm.MapViewModel;

import java.util.List;

public class SprinklerClusterFun extends BaseClusterFun<Sprinkler> {
    private MapViewModel viewModel;
    /**
     * Shared by the add task and update, so every sprinkler marker starts from the same image.
     */
    private final Bitmap mIcon;

    @MainThread
    public SprinklerClusterFun(MapViewModel viewModel, LifecycleOwner lifecycleOwner) {
        super(lifecycleOwner);
        this.viewModel = viewModel;
        mIcon = BitmapFactory.decodeResource(Utils.getApp().getResources(), R.drawable.ic_sprinkler);
    }

    @Override
    public int getIcon() {
        return R.drawable.ic_sprinkler_switch;
    }

    @Override
    public String getTitle() {
        return "喷管圈";
    }

    @Override
    public void onCameraChangeFinish(CameraPosition cameraPosition) {
        // Nothing happens while the value is null or its status is neither ERROR nor SUCCESS.
        Resource<List<Sprinkler>> resource = viewModel.sprinklers.getValue();
        if (resource != null) {
            if (resource.status == Status.ERROR) {
                loadData();
            } else if (resource.status == Status.SUCCESS) {
                super.onCameraChangeFinish(cameraPosition);
            }
        }
    }

    @Override
    public void update(ClusterItem<Sprinkler> item) {
        BitmapDescriptor bitmapDescriptor = createMarkerIcon(item, mIcon);
        item.marker.setIcon(bitmapDescriptor);
    }

    @NonNull
    @Override
    public LatLng getLatLng(Sprinkler data) {
        // Coordinates come from the bean's own getLatLng rather than from a geoJsonPoint field.
        return data.getLatLng();
    }

    @Override
    public BaseAddClusterTask createAddClusterTask(ClusterItem<Sprinkler> item) {
        return new SimpleAddClusterTask(item, mIcon);
    }

    @Override
    public int getOrder(Sprinkler data) {
        // Every sprinkler gets the same order, higher than the 15000, 18000 and 20000 used by the
        // other shown functions.
        return 25000;
    }

    @Override
    public int getClusterType() {
        // Checked against the manager's mask, so (enableFlag & 2) != 0 means enabled.
        return 2;
    }

    @Override
    public void loadData() {
        viewModel.listSprinkler();
    }

    @NonNull
    @Override
    protected LiveData<Resource<List<Sprinkler>>> getDataSource() {
        return viewModel.sprinklers;
    }
}
