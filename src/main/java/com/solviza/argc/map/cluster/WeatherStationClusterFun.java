/*
 * Shows weather stations from the weatherStations LiveData as map markers built from one bitmap
 * decoded in the constructor. The camera-stop override holds back clustering until a load
 * succeeds, and after an ERROR status it retries the load with listWeatherStation. It registers as
 * cluster type 16 and gives every station order 15000, the lowest among the shown functions.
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
import com.solviza.argc.map.bean.WeatherStation;
import com.solviza.argc.map.vm.MapViewModel;

import java.util.List;

public class WeatherStationClusterFun extends BaseClusterFun<WeatherStation> {
    private MapViewModel viewModel;

    /**
     * Reused by createAddClusterTask and update, so added and refreshed markers share the image.
     */
    private final Bitmap mIcon;

    @MainThread
    public WeatherStationClusterFun(MapViewModel viewModel, LifecycleOwner lifecycleOwner) {
        super(lifecycleOwner);
        this.viewModel = viewModel;
        mIcon = BitmapFactory.decodeResource(Utils.getApp().getResources(), R.drawable.ic_weather_station);
    }

    @Override
    public void onCameraChangeFinish(CameraPosition cameraPosition) {
        // With a null value, or a status besides ERROR and SUCCESS, the camera stop is ignored
        // until a later one.
        Resource<List<WeatherStation>> resource = viewModel.weatherStations.getValue();
        if (resource != null) {
            if (resource.status == Status.ERROR) {
                loadData();
            } else if (resource.status == Status.SUCCESS) {
                super.onCameraChangeFinish(cameraPosition);
            }
        }
    }

    @Override
    public void update(ClusterItem<WeatherStation> item) {
        BitmapDescriptor bitmapDescriptor = createMarkerIcon(item, mIcon);
        item.marker.setIcon(bitmapDescriptor);
    }

    @Override
    public int getIcon() {
        return R.drawable.ic_weather_station_switch;
    }

    @Override
    public String getTitle() {
        return "气象站";
    }

    @NonNull
    @Override
    public LatLng getLatLng(WeatherStation weatherStation) {
        // The station must have a geoJsonPoint, since it is read without a null check.
        return weatherStation.geoJsonPoint.toLatLng();
    }

    @Override
    public int getOrder(WeatherStation data) {
        return 15000;
    }

    @Override
    public int getClusterType() {
        // 16 is this function's bit in the manager's mask, so a mask of 6 leaves weather stations
        // off.
        return 16;
    }

    @Override
    public void loadData() {
        viewModel.listWeatherStation();
    }

    @Override
    public BaseAddClusterTask createAddClusterTask(ClusterItem<WeatherStation> item) {
        return new SimpleAddClusterTask(item, mIcon);
    }

    @NonNull
    @Override
    protected LiveData<Resource<List<WeatherStation>>> getDataSource() {
        return viewModel.weatherStations;
    }
}
