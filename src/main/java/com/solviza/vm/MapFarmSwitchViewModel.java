/*
 * Holds the map overlay switches and the land-name toggle for data binding, and loads them from
 * user storage when constructed. Each switch method flips a flag and notifies binding. The overlay
 * switches are then saved through saveAndSendEvent, which posts a ClusterSwitchEvent on the main
 * thread 500 ms later. Land edits and detail lookups are posted into trigger LiveData, which
 * switchMap turns into repository calls. Their results appear on updateLandResult and
 * landDetailResult only while those are observed.
 */
package com.solviza.vm;

import android.os.Handler;
import android.os.Looper;

import androidx.databinding.Bindable;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.Utils;
import com.solviza.argc.http.Resource;
import com.solviza.argc.land.creator.bean.Land;
import com.solviza.bean.MapViewShowSwitch;
import com.solviza.event.ClusterSwitchEvent;
import com.solviza.event.SaveLandEvent;
import com.solviza.manager.UserManager;
import com.solviza.repository.FarmRepository;
import com.solmera.amap.MapViewLayout;

import org.greenrobot.eventbus.EventBus;

public class MapFarmSwitchViewModel extends BaseViewModel {
    @Bindable
    public MapViewShowSwitch mapViewShowSwitch; //地图覆盖物显示信息

    @Bindable
    public boolean enableLandName; // 地图角标开关


    /**
     * Each value posted here makes switchMap call repository.updateLand with that JSON and switch
     * updateLandResult to the returned LiveData, dropping the previous one.
     */
    private final MutableLiveData<JSONObject> mUpdateLandTrigger = new MutableLiveData<>();

    private final MutableLiveData<Integer> mQueryLandTrigger = new MutableLiveData<>();

    public final LiveData<Resource<Object>> updateLandResult;

    public final LiveData<Resource<Land>> landDetailResult;

    public MapFarmSwitchViewModel() {
        FarmRepository repository = new FarmRepository();
        mapViewShowSwitch = UserManager.getInstance().getMapViewShowSwitch(Utils.getApp());

        // When nothing is stored yet, a default instance is created and saved at once, so later
        // reads and saves work on the same stored object.
        if (mapViewShowSwitch == null) {
            mapViewShowSwitch = new MapViewShowSwitch();
            UserManager.getInstance().saveMapViewShowSwitch(Utils.getApp(), mapViewShowSwitch);
        }
        notifyPropertyChanged(153);
        // Defaults to true when the key was never written; switchLandName writes the same key, so
        // the choice survives a new ViewModel.
        enableLandName = SPUtils.getInstance().getBoolean("key_show_land_name_enable", true);
        notifyPropertyChanged(58);

        updateLandResult = Transformations.switchMap(mUpdateLandTrigger, repository::updateLand);

        landDetailResult = Transformations.switchMap(mQueryLandTrigger, repository::getLand);
    }


    private void saveAndSendEvent(int requestCode) {
        UserManager.getInstance().saveMapViewShowSwitch(Utils.getApp(), mapViewShowSwitch);

        // The event goes out on the main looper 500 ms after the save call, even when this method
        // runs on another thread; the request code tells subscribers which switch changed.
        new Handler(Looper.getMainLooper())
                .postDelayed(() -> EventBus.getDefault()
                        .post(new ClusterSwitchEvent(mapViewShowSwitch, requestCode)), 500);
    }


    /**
     * 查询地里 完成刷新地图
     */
    public void refreshDataToMap(MapViewLayout mapView) {
        // cluster
        mapView.enableViewCluster = true;

        // 气象站
        mapView.enableViewWeatherStation = mapViewShowSwitch.isEnableShowQixiangzhan();

        // 观测地
        mapView.enableViewWatchLand = mapViewShowSwitch.isEnableShowWatchland();

        // 喷灌设备
        mapView.enableViewSprinker = mapViewShowSwitch.isEnableShowPenguanquan();
        //土壤水分


        mapView.enableViewSoilMeter = mapViewShowSwitch.enableShowSoilm;

    }

    /**
     * 种国农人
     */
    public void switchFarmerShow() {
        // After the flip, saveAndSendEvent stores the whole switch object, not just this flag, and
        // tags the event with request code 16.
        mapViewShowSwitch.enableShowFarmerShow = !mapViewShowSwitch.enableShowFarmerShow;
        notifyPropertyChanged(153);

        saveAndSendEvent(16);
    }

    /**
     * 地块名称
     */
    public void switchLandName() {
        // Unlike the overlay switches, this flag is kept in SPUtils rather than in the saved
        // switch object, and its SaveLandEvent is posted at once without delay.
        enableLandName = !enableLandName;
        notifyPropertyChanged(58);
        SPUtils.getInstance().put("key_show_land_name_enable", enableLandName);

        SaveLandEvent saveLandEvent = new SaveLandEvent(5);
        EventBus.getDefault().post(saveLandEvent);
    }

    /**
     * 观测地
     */
    public void switchWatchLand() {
        mapViewShowSwitch.enableShowWatchland = !mapViewShowSwitch.enableShowWatchland;
        notifyPropertyChanged(153);

        saveAndSendEvent(1);
    }

    /**
     * 编辑地块
     */
    public void updateLand(Land land) {
        // A null land posts nothing, so updateLandResult keeps its last value and no request is
        // made.
        if (land == null) {
            return;
        }
        JSONObject param = new JSONObject();
        param.put("landId", land.landId);
        param.put("landName", land.landName);
        param.put("landArea", land.landArea);
        param.put("landColor", land.landColor);
        // The group id is read from landGroupId; these key names form the JSON that
        // repository.updateLand receives.
        param.put("groupId", land.landGroupId);

        // postValue hands the value to the main thread later; if two updates are posted before
        // delivery, only the last param reaches switchMap.
        mUpdateLandTrigger.postValue(param);
    }


    /**
     * 查询地块信息
     */
    public void queryLandDetail(int landId) {
        // As with updates, each landId posted here makes switchMap call repository.getLand, and
        // landDetailResult follows the newest request.
        mQueryLandTrigger.postValue(landId);
    }


}
