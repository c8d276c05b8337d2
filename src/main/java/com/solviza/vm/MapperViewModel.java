/*
 * Loads one mapper's watch-land records from the server and shows them on the map, either as
 * clustered points or by fitting the camera to them. queryWatchLandRecordAllForMapper enqueues the
 * request. A successful, non-empty reply replaces watchLandRecordList and calls
 * dealWatchLandRecordAll. That method builds parallel coordinate and id arrays for the map. The
 * caller must set map before results arrive, or the cluster step returns without drawing.
 */
package com.solviza.vm;

import android.content.Context;

import androidx.lifecycle.ViewModel;

import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.solviza.argc.http.ApiCenter;
import com.solviza.argc.http.ApiResponse;
import com.solviza.bean.WatchLandRecordBean;
import com.solviza.service.MapperService;
import com.solviza.util.BasicCallback;
import com.solmera.amap.MapViewLayout;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;

import retrofit2.Response;

public class MapperViewModel extends ViewModel {
    /**
     * Starts empty and is replaced, not cleared, by each successful query;
     * showGlobalMapperWatchlandInMap reads whatever it holds.
     */
    public List<WatchLandRecordBean> watchLandRecordList = new ArrayList<>();
    public MapViewLayout map;
    public Context context;

    public MapperViewModel() {

    }

    public void dealWeatherStation(String data) throws JSONException {

    }

    public void dealSoilMeasure(String data) throws JSONException {
    }

    public void dealSprinklerAll(String data) {
    }

    public void dealWatchLandRecordAll() {
        if (map == null) {
            return;
        }
        // list and data are parallel, so index i of both comes from record i; for example, a
        // record with orgId 12 adds its LatLng and the id string "12" at the same index.
        ArrayList<LatLng> list = new ArrayList<>();
        String data[] = new String[watchLandRecordList.size()];
        for (int i = 0; i < watchLandRecordList.size(); i++) {
            list.add(new LatLng(watchLandRecordList.get(i).getLat(), watchLandRecordList.get(i).getLng()));
            data[i] = watchLandRecordList.get(i).orgId + "";
        }
        map.loadClusterAllWatchLand(list, data);
    }

    //查询某录像员的所有有过采集地记录
    public void queryWatchLandRecordAllForMapper(int mapperId, double lat, double lng) {
        ApiCenter.getInstance().getService(MapperService.class).queryMapperWatchLandRecordAll(mapperId, lat, lng).enqueue(new BasicCallback<ApiResponse<List<WatchLandRecordBean>>>() {
            @Override
            protected void onSuccess(Response<ApiResponse<List<WatchLandRecordBean>>> response) {
                // A failed, empty or null response leaves the earlier list and the drawn clusters
                // unchanged.
                if (response.body() != null && response.body().isSuccessful()) {
                    List<WatchLandRecordBean> data = response.body().data;
                    if (data != null && data.size() > 0) {
                        watchLandRecordList = new ArrayList<>();
                        watchLandRecordList.addAll(data);
                        dealWatchLandRecordAll();
                    }
                }
            }
        });
    }


    public void showGlobalMapperWatchlandInMap() {
        // With no records the camera stays where it is.
        if (watchLandRecordList != null && watchLandRecordList.size() > 0) {
            // The bounds grow to include each record's point, and the camera then animates to fit
            // them with 15 pixels of padding.
            LatLngBounds.Builder builder = new LatLngBounds.Builder();
            List<LatLng> latLngList = new ArrayList<>();

            for (WatchLandRecordBean landRecordBean : watchLandRecordList) {
                builder.include(new LatLng(landRecordBean.getLat(), landRecordBean.getLng()));
            }
            map.aMap.animateCamera(CameraUpdateFactory.newLatLngBounds(builder.build(), 15));
        }
    }
}
