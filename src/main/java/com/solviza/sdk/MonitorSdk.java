/*
 * Bridges the host app's farm data and user actions into the monitoring module. launch fetches a
 * farm with its crops and fields by zip code, copies them into a MonitorTaskResponse and starts
 * the monitor screen. startPlotValueReport fills a LandEvaluationBody from a farm, a land and
 * optional soil data, then either opens the plot value report at once or first looks up a phone
 * text and flag by coordinates. initMonitorSdk registers the callbacks the monitoring module calls
 * for report download, report share and sharing a URL, so it must run before those actions fire.
 * Each fetch binds a loading indicator to its LiveData and handles the result in an observeForever
 * callback.
 */
package com.solviza.sdk;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import androidx.core.util.Pair;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import com.alibaba.fastjson.JSON;
import com.amap.api.maps.model.LatLng;
import com.annimon.stream.Stream;
import com.annimon.stream.function.Function;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.solviza.Debug;
import com.solviza.argc.common.bean.Farm;
import com.solviza.argc.http.Resource;
import com.solviza.argc.land.creator.ui.dialog.ArgcxLoadingIndicator;
import com.solviza.argc.monitor.data.entity.Land;
import com.solviza.argc.monitor.data.service.response.MonitorTaskResponse;
import com.solviza.argc.monitor.ui.view.SoilAbundanceAndDeficiencyView;
import com.solviza.argc.monitoring.MonitorLauncherKt;
import com.solviza.argc.monitoring.bean.LandEvaluationBody;
import com.solviza.argc.updater.helper.LeakHelper;
import com.solviza.bean.LandSoilInfo;
import com.solviza.bean.farm.HomeFramDetail;
import com.solviza.manager.UserRoleManager;
import com.solviza.monitoring.common.ClientFlag;
import com.solviza.monitoring.common.MonitorInitialize;
import com.solviza.monitoring.common.call.ArgcClientCall;
import com.solviza.sdk.land.LandEvaluationFun;
import com.solviza.sharepic.ShareEntryActivity;
import com.solviza.sharepic.ShareTransformResponse;
import com.solviza.umeng.UMEvent;
import com.solviza.vm.FarmViewModel;
import com.solviza.vm.hn.HnCommVM;

import java.util.ArrayList;
import java.util.List;

import app.monitoring.call.ClientCallHelper;

/**
 * Holds only static entry points and keeps no state of its own, so each call builds its own view
 * model and observer.
 */
public class MonitorSdk implements Sdk {


    /**
     * Does nothing unless the top activity is alive, since the loading indicator is attached to
     * it; the observer is registered before fetchFarmAndCropAndFieldByZip is called, so the result
     * the fetch emits reaches it.
     */
    public static void launch(String zip) {
        Activity top = LeakHelper.getTopActivity();
        if (ActivityUtils.isActivityAlive(top)) {
            FarmViewModel farmViewModel = new FarmViewModel();
            new ArgcxLoadingIndicator(top).addSource(farmViewModel.iFarmAndCropAndFieldByUserLiveDataMerge);
            farmViewModel.iFarmAndCropAndFieldByUserLiveDataMerge.observeForever(new Observer<Resource<Pair<Farm, HomeFramDetail>>>() {
                @Override
                public void onChanged(Resource<Pair<Farm, HomeFramDetail>> result) {
                    // Only ERROR and SUCCESS are handled; any other status, such as loading, falls
                    // through the switch to the debug log.
                    switch (result.status) {
                        case ERROR:
                            ToastUtils.showShort(result.message);
                            break;
                        case SUCCESS:
                            try {
                                Pair<Farm, HomeFramDetail> farmAndDetail = result.data;
                                // return here leaves onChanged entirely, so the debug log at the
                                // end is skipped, whereas the null farm or detail case below uses
                                // break and still logs.
                                if (farmAndDetail == null) {
                                    ToastUtils.showShort("网络波动,请稍后重试!");
                                    return;
                                }
                                Farm farm = farmAndDetail.first;
                                HomeFramDetail farmDetail = farmAndDetail.second;
                                if (farmDetail == null || farm == null) {
                                    ToastUtils.showShort("网络波动,请稍后重试!");
                                    break;
                                }
                                MonitorTaskResponse response = new MonitorTaskResponse();
                                // The farm id is unifyFarmId turned into text; the remaining farm
                                // and farmer fields are copied straight from the detail.
                                response.setFarmId(farm.unifyFarmId + "");
                                response.setFarmName(farmDetail.getFarmName());
                                response.setFarmArea(farmDetail.getFarmArea());
                                response.setFarmAddress(farmDetail.getFarmAddress());
                                response.setFarmLat(farmDetail.getFarmLat());
                                response.setFarmLon(farmDetail.getFarmLon());
                                response.setFarmerId(farmDetail.getFarmerId());
                                response.setFarmerName(farmDetail.getFarmerName());
                                response.setFarmerMobile(farmDetail.getFarmerMobile());
                                // Only the first crop in the list is used; a null list gives an
                                // empty stream, so farmCrop is null and neither crop code nor
                                // planting time is set.
                                HomeFramDetail.HomeFarmCrop farmCrop = Stream.ofNullable(farmDetail.getCropOutVOList())
                                        .findFirst()
                                        .orElse(null);
                                if (farmCrop != null) {
                                    response.setCropCode(farmCrop.getCropCode());
                                    // Takes the planting time of the first non-null field whose
                                    // crop code equals that crop's code, or an empty string if
                                    // none matches. An empty result leaves the response's planting
                                    // time unset. Example: fields with crops A, B, A and first
                                    // crop A give the first A field's time.
                                    String maxPlantingTime = Stream.ofNullable(farmDetail.getFieldOutVOList())
                                            .filter(i -> i != null)
                                            .filter(i -> i.getCropCode() != null && i.getCropCode().equals(farmCrop.getCropCode()))
                                            .filter(i -> i != null)
                                            .map(i -> i.getFarmPlantingTime())
                                            .findFirst()
                                            .orElse("");
                                    if (ObjectUtils.isNotEmpty(maxPlantingTime)) {
                                        response.setFarmPlantingTime(maxPlantingTime);
                                    }
                                }
                                // Fields with a null id are dropped before mapping, which keeps
                                // the trim() call below from failing on null.
                                List<Land> landList = Stream.ofNullable(farmDetail.getFieldOutVOList())
                                        .filter(i -> i != null && i.getFieldId() != null)
                                        .map(new Function<HomeFramDetail.HomeFarmLand, Land>() {
                                            @Override
                                            public Land apply(HomeFramDetail.HomeFarmLand homeFarmLand) {
                                                Land land = new Land();
                                                land.setCropName(homeFarmLand.getCropName());
                                                land.setCropCode(homeFarmLand.getCropCode());
                                                land.setFieldId(homeFarmLand.getFieldId().trim());
                                                land.setCropCategoryId(homeFarmLand.getCropCategoryId());
                                                land.setCropVarietyCode(homeFarmLand.getCropVarietyCode());
                                                return land;
                                            }
                                        })
                                        .toList();
                                // The mapped list is copied into a new ArrayList before it is
                                // stored on the response.
                                response.setFieldList(new ArrayList<>(landList));
                                //是否显示固定的土壤检测报告
                                int visibility = SoilAbundanceAndDeficiencyView.Visibility.VISIBLE.getValue();
                                // The soil report panel stays visible by default and is hidden
                                // only when the province text contains 新疆 or 内蒙; a null or empty
                                // province keeps it visible.
                                if (ObjectUtils.isNotEmpty(farm.province) && (farm.province.contains("新疆") || farm.province.contains("内蒙"))) {
                                    visibility = SoilAbundanceAndDeficiencyView.Visibility.GONE.getValue();
                                }
                                //启动sdk入口
                                Monitor.INSTANCE.startMonitor(response, visibility, -1);
                            } catch (Exception e) {
                                // Any exception while building the response ends in the same retry
                                // toast, and the monitor is not started.
                                e.printStackTrace();
                                ToastUtils.showShort("网络波动,请稍后重试!");

                            }
                            break;
                    }
                    if (Debug.debug()) {
                        Log.i("诊断检测", "[" + JSON.toJSONString(result) + "]");
                    }
                }
            });
            farmViewModel.fetchFarmAndCropAndFieldByZip(zip);
        }
    }
/**
 * 地块价值报告
 * @param farm   农场信息
 * @param land   地块信息
 * @param soil   土壤信息
 */
    public static void startPlotValueReport(Farm farm, com.solviza.argc.land.creator.bean.Land land, LandSoilInfo soil) {
        // ObjectUtils.isEmpty treats null as empty, so a missing farm or land stops here with a
        // toast before any request or screen.
        if (ObjectUtils.isEmpty(farm) || ObjectUtils.isEmpty(land)) {
            if (Debug.debug()) {
                Log.i("地块报告", "报告[ = " + farm + "]");
            }
            ToastUtils.showShort("参数缺失!!!");
            return;
        }
        LandEvaluationBody params = new LandEvaluationBody();
        params.setFieldArea(land.landArea);
        params.setFieldId(land.fieldId);
        params.setFieldName(land.landName);
        params.setFarmAddress(farm.address);
        // Decided from the farm alone; when true the report opens directly and the coordinate
        // lookup further down is skipped.
        boolean isFilter = LandEvaluationFun.isDisplayFunByFarm(farm);
        // Slope and altitude stay unset when no soil info is given.
        if (soil != null) {
            params.setFieldSlop(soil.slope);
            params.setFieldAltitude(soil.elev);
        }
        LatLng latLngLand = null;
        try {
            // landPoint holds longitude at index 0 and latitude at index 1, while LatLng takes
            // latitude first. Example: landPoint {116.4, 39.9} gives lat 39.9, lon 116.4. A null
            // or too short array throws, is caught, and leaves the body's coordinates unset with
            // latLngLand still null.
            latLngLand = new LatLng(land.landPoint[1], land.landPoint[0]);
            params.setFieldLon(latLngLand.longitude + "");
            params.setFieldLat(latLngLand.latitude + "");
        } catch (Exception e) {
            e.printStackTrace();
            if (Debug.debug()) {
                Log.i("地块报告", "报告参数不对劲[ = " + e + "]");
            }
        }
        Activity top = ActivityUtils.getTopActivity();
        LatLng latLngFarm = farm.getLatLng();
        if (Debug.debug()) {
            Log.i("地块报告", "地块经纬度[ = " + JSON.toJSONString(latLngLand) + "]");
        }
        // The farm's coordinates, when present, replace the land's for the lookup below; params
        // keeps the land's own longitude and latitude.
        latLngLand = latLngFarm == null ? latLngLand : latLngFarm;
        if (Debug.debug()) {
            Log.i("地块报告", "农场经纬度[ = " + JSON.toJSONString(latLngFarm) + "]");
        }
        if (isFilter) {
            // The direct launch passes an empty phone text and true.
            MonitorLauncherKt.startPlotValueReport(params, "", true, land.cropCode);
        } else {
            // With no coordinates from either source only this toast is shown and no report opens.
            if (latLngLand == null) {
                ToastUtils.showShort("获取经纬度信息失败,请稍后再试!!!");
            }
            if (ActivityUtils.isActivityAlive(top) && latLngLand != null) {
                // The result pairs a phone text with an integer flag; both are read in the
                // callback.
                LiveData<Resource<android.util.Pair<String, Integer>>> data = new HnCommVM().mArgcDictRepository.fetchobtainMapperByZip(latLngLand);
                new ArgcxLoadingIndicator(top).addSource(data);
                data.observeForever(new Observer<Resource<android.util.Pair<String, Integer>>>() {
                    @Override
                    public void onChanged(Resource<android.util.Pair<String, Integer>> result) {
                        switch (result.status) {
                            case ERROR:
                                ToastUtils.showShort(result.message);
                                break;
                            case SUCCESS:
                                android.util.Pair<String, Integer> data = result.data;
                                if (data != null) {
                                    String mobile = data.first;
                                    Integer current = data.second;
                                    // A flag of 1 for a user in the farmer role opens the same
                                    // direct report as the isFilter branch.
                                    if (current != null && 1 == current.intValue() && UserRoleManager.isFarmer()) {
                                        MonitorLauncherKt.startPlotValueReport(params, "", true, land.cropCode);
                                    } else {
                                        // Otherwise the phone text needs at least two
                                        // comma-separated parts, and the second part is passed
                                        // along with false. Example: "a,b" passes "b", while "a"
                                        // alone has one part and ends in the failure toast.
                                        if (ObjectUtils.isNotEmpty(mobile) && mobile.split(",").length > 1) {
                                            MonitorLauncherKt.startPlotValueReport(params, mobile.split(",")[1], false, land.cropCode);
                                        } else {
                                            ToastUtils.showShort("农艺师手机号失败");
                                        }
                                    }
                                } else {
                                    ToastUtils.showShort("农艺师手机号失败");
                                }
                                break;
                        }
                    }
                });
            }

        }
        // Runs right after the request is sent, so in the lookup branch it logs params before the
        // callback has opened anything.
        if (Debug.debug()) {
            Log.i("地块报告", "报告[ = " + JSON.toJSONString(params) + "]");
        }
    }

    /**
     * Sets the client flag and registers the callback object the monitoring module calls back
     * into.
     */
    public static void initMonitorSdk() {
        MonitorInitialize.setClientFlag(ClientFlag.N);
        MonitorInitialize.setClientCall(new ArgcClientCall() {
            @Override
            public void landEvaluationDownload() {
                if (Debug.debug()) {
                    Log.i("诊断检测", "[landEvaluationDownload]");
                }
                // Download and share clicks are each recorded as analytics events. Download then
                // calls ClientCallHelper.onCallStart and share calls onCallEnd, both with this
                // callback.
                UMEvent.evButtonClick("btn_land_evaluation_report_download");
                ClientCallHelper.onCallStart(this);
            }


            @Override
            public void landEvaluationShare() {
                if (Debug.debug()) {
                    Log.i("诊断检测", "[landEvaluationShare]");
                }
                UMEvent.evButtonClick("btn_land_evaluation_report_share");
                ClientCallHelper.onCallEnd(this);
            }

            @Override
            public void share(Context context, String url, String name) {
                if (Debug.debug()) {
                    Log.i("诊断检测", "分享 context=[" + context + "]url[" + url + "]name[" + name + "]");
                }
                // The share screen gets url and name serialized as JSON under the "json" extra,
                // plus "from" set to 1. The Intent is started through ActivityUtils, not through
                // the passed context.
                Intent intent = new Intent(context, ShareEntryActivity.class);
                com.solviza.sharepic.ShareTransformResponse shareTransformResponse = new ShareTransformResponse();
                shareTransformResponse.url = url;
                shareTransformResponse.name = name;
                intent.putExtra("json", JSON.toJSONString(shareTransformResponse));
                intent.putExtra("from", 1);
                ActivityUtils.startActivity(intent);
            }
        });
    }
}
