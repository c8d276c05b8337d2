/*
 * Shows soil meter records from the view model's soilMeters LiveData as map markers, all drawn
 * from one bitmap decoded in the constructor. Camera stops reach the base clustering only after
 * the data has loaded successfully, and a failed load is retried on the next camera stop. The
 * function registers under cluster type 4 and gives every record order 18000.
 */
package com.solviza.argc.map.cluster;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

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
import com.solviza.argc.map.bean.SoilMeter;
import com.solviza.argc.map.vm.MapViewModel;

import java.util.List;

public class SoilMeterClusterFun extends BaseClusterFun<SoilMeter> {
    private MapViewModel viewModel;

    /**
     * Decoded once and reused for every marker, both when it is added and when it is updated.
     */
    private final Bitmap mIcon;

    public SoilMeterClusterFun(MapViewModel viewModel, LifecycleOwner lifecycleOwner) {
        super(lifecycleOwner);
        this.viewModel = viewModel;
        mIcon = BitmapFactory.decodeResource(Utils.getApp().getResources(), R.drawable.ic_soil_meter);
    }

    @Override
    public int getIcon() {
        return R.drawable.ic_soil_meter_switch;
    }

    @Override
    public String getTitle() {
        return "土壤墒情";
    }

    @Override
    public void onCameraChangeFinish(CameraPosition cameraPosition) {
        // A null value, or a status other than ERROR and SUCCESS, leaves the camera change
        // unhandled.
        Resource<List<SoilMeter>> resource = viewModel.soilMeters.getValue();
        if (resource != null) {
            if (resource.status == Status.ERROR) {
                loadData();
            } else if (resource.status == Status.SUCCESS) {
                super.onCameraChangeFinish(cameraPosition);
            }
        }
    }

    @Override
    public void update(ClusterItem<SoilMeter> item) {
        BitmapDescriptor bitmapDescriptor = createMarkerIcon(item, mIcon);
        item.marker.setIcon(bitmapDescriptor);
    }

    @NonNull
    @Override
    public LatLng getLatLng(SoilMeter data) {
        // The record must carry a geoJsonPoint, because it is dereferenced directly.
        return data.geoJsonPoint.toLatLng();
    }

    @Override
    public BaseAddClusterTask createAddClusterTask(ClusterItem<SoilMeter> item) {
        return new SimpleAddClusterTask(item, mIcon);
    }

    @Override
    public int getOrder(SoilMeter data) {
        return 18000;
    }

    @Override
    public int getClusterType() {
        // Bit 4 of the manager's enable mask controls this function.
        return 4;
    }

    @Override
    public void loadData() {
        viewModel.listSoilMeter();
    }

    @NonNull
    @Override
    protected LiveData<Resource<List<SoilMeter>>> getDataSource() {
        return viewModel.soilMeters;
    }
}
