/*
 * Shows WatchLandRecord entries from the watchLandRecords LiveData as markers whose image depends
 * on the item. A single record uses a green or orange bitmap chosen from its typeCode, and an item
 * with children uses a cluster bitmap. createItemBackground makes that choice for both the add
 * task and update, so new and refreshed markers match. Camera stops reach the base clustering only
 * after a successful load, and an ERROR status triggers a reload. It registers as cluster type 8
 * with order 20000.
 */
package com.solviza.argc.map.cluster;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.Utils;
import com.solviza.argc.http.Resource;
import com.solviza.argc.http.Status;
import com.solviza.argc.map.R;
import com.solviza.argc.map.bean.ClusterItem;
import com.solviza.argc.map.bean.GeoJsonPoint;
import com.solviza.argc.map.bean.WatchLandRecord;
import com.solviza.argc.map.vm.MapViewModel;

import java.util.List;

public class WatchLandClusterFun extends BaseClusterFun<WatchLandRecord> {
    private MapViewModel viewModel;

    /**
     * All three bitmaps are decoded once in the constructor and shared by every marker.
     */
    private final Bitmap mGreenIcon;
    private final Bitmap mOrangeIcon;
    private final Bitmap mClusterIcon;

    @MainThread
    public WatchLandClusterFun(MapViewModel viewModel, LifecycleOwner lifecycleOwner) {
        super(lifecycleOwner);
        this.viewModel = viewModel;
        Resources resources = Utils.getApp().getResources();
        mGreenIcon = BitmapFactory.decodeResource(resources, R.drawable.ic_watch_land_green);
        mOrangeIcon = BitmapFactory.decodeResource(resources, R.drawable.ic_watch_land_orange);
        mClusterIcon = BitmapFactory.decodeResource(resources, R.drawable.ic_watch_land_cluster);
    }

    @Override
    public BaseAddClusterTask createAddClusterTask(ClusterItem<WatchLandRecord> item) {
        Bitmap background = createItemBackground(item);
        return new SimpleAddClusterTask(item, background);
    }

    public Bitmap createItemBackground(ClusterItem<WatchLandRecord> item) {
        // An item with no children stands for one record, so its host's typeCode picks the image.
        if (ObjectUtils.isEmpty(item.children)) {
            String typeCode = item.host.typeCode;
            // a missing, "0" or "null" type code gets the green icon, any other the orange one
            boolean normal = TextUtils.isEmpty(typeCode) || "0".equals(typeCode) || "null".equals(typeCode);

            // Example: typeCode "3" yields the orange bitmap, while null or "" yields the green
            // one.
            return normal ? mGreenIcon : mOrangeIcon;
        } else {
            // Any non-empty children list gets the cluster bitmap, whatever the type codes are.
            return mClusterIcon;
        }
    }

    @Override
    public void onCameraChangeFinish(CameraPosition cameraPosition) {
        // A null value, or any status besides ERROR and SUCCESS, leaves the camera change
        // unhandled.
        Resource<List<WatchLandRecord>> resource = viewModel.watchLandRecords.getValue();
        if (resource != null) {
            if (resource.status == Status.ERROR) {
                loadData();
            } else if (resource.status == Status.SUCCESS) {
                super.onCameraChangeFinish(cameraPosition);
            }
        }
    }

    @Override
    public void update(ClusterItem<WatchLandRecord> item) {
        Bitmap background = createItemBackground(item);
        BitmapDescriptor bitmapDescriptor = createMarkerIcon(item, background);
        item.marker.setIcon(bitmapDescriptor);
    }

    @Override
    public int getIcon() {
        return R.drawable.ic_watch_land_switch;
    }

    @Override
    public String getTitle() {
        return "巡田记录";
    }

    @Override
    public LatLng getLatLng(WatchLandRecord watchLandRecord) {
        GeoJsonPoint geoJsonPoint = watchLandRecord.geoJsonPoint;
        // Records without a geoJsonPoint give null here, unlike the other shown functions, whose
        // getLatLng is marked NonNull.
        if (geoJsonPoint == null) {
            return null;
        }
        return geoJsonPoint.toLatLng();
    }

    @Override
    public int getOrder(WatchLandRecord data) {
        return 20000;
    }

    @Override
    public int getClusterType() {
        // Bit 8 in the manager's enable mask.
        return 8;
    }

    @Override
    public void loadData() {
        viewModel.listWatchLandRecord();
    }

    @NonNull
    @Override
    protected LiveData<Resource<List<WatchLandRecord>>> getDataSource() {
        return viewModel.watchLandRecords;
    }
}
