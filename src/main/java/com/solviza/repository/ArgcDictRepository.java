/*
 * Exposes dictionary, switch-status, location and geocoding requests as LiveData<Resource<...>>
 * streams. Each method builds its arguments, then hands the actual service call either to an
 * anonymous BaseRemoteResource, which supplies only createCall and returns asLiveData(), or to a
 * lambda or method reference passed to RequestUtil.getResourceLiveData. Endpoints that take a JSON
 * body serialize a string map with fastjson and send it with the application/json; charset=utf-8
 * media type. fetchobtainMapperByZip merges the results of obtainMapper and farmgetIsTeZuoRegion
 * into one Pair stream.
 */
package com.solviza.repository;

import android.text.TextUtils;
import android.util.Pair;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;

import com.alibaba.fastjson.JSON;
import com.amap.api.location.AMapLocation;
import com.amap.api.maps.model.LatLng;
import com.solviza.argc.http.ApiCenter;
import com.solviza.argc.http.ApiResponse;
import com.solviza.argc.http.Resource;
import com.solviza.argc.http.utils.RequestUtil;
import com.solviza.argc.map.http.ArgcxResourceUtils;
import com.solviza.bean.AkatCropInfo;
import com.solviza.bean.Dict;
import com.solviza.bean.DictCropBean;
import com.solviza.bean.DictSwitchStatus;
import com.solviza.bean.UserOtherSysBean;
import com.solviza.map.locate.tianmap.result.TianMapGeoResult;
import com.solviza.repository.base.BaseRemoteResource;
import com.solviza.sdk.activity.SendMsg;
import com.solviza.service.ArgcDictService;

import io.reactivex.functions.BiFunction;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class ArgcDictRepository {

    /**
     * Service instance built by the ApiCenter singleton without an explicit base address; every
     * method except debug() goes through it.
     */
    private final ArgcDictService mDictService = ApiCenter.getInstance().getService(ArgcDictService.class);

    /**
     * Same service interface bound to an explicit gateway base address; only debug() calls it.
     */
    private final ArgcDictService mDebugService = ApiCenter.getInstance().getService(ArgcDictService.class, "https://uatauth.agri.example/gateway2/");

    /**
     * Coordinates are turned into strings by concatenation, so (30.5, 114.3) becomes lat "30.5"
     * and lon "114.3"; with a null latLng the map stays empty and the request carries no
     * coordinates.
     */
    public LiveData<Resource<TianMapGeoResult>> debug(LatLng latLng) {
        HashMap<String,Object> map = new HashMap<>(2);
        if (latLng != null){
            map.put("lat",latLng.latitude + "");
            map.put("lon",latLng.longitude + "");
        }
        return RequestUtil.getResourceLiveData(()->mDebugService.debugGeocoder(map));
    }

    /**
     * Builds the same lat/lon map as debug(), but sends it through mDictService instead of
     * mDebugService.
     */
    public LiveData<Resource<TianMapGeoResult>> geocoder(LatLng latLng) {
        HashMap<String,Object> map = new HashMap<>(2);
        if (latLng != null){
            map.put("lat",latLng.latitude + "");
            map.put("lon",latLng.longitude + "");
        }
        return RequestUtil.getResourceLiveData(()->mDictService.geocoder(map));
    }

    public LiveData<Resource<Dict>> getRemoteExceptionPowerUpLimit() {
        return new BaseRemoteResource<Dict>(){

            @NonNull
            @Override
            protected LiveData<ApiResponse<Dict>> createCall() {
                return mDictService.getRemoteExceptionPowerUpLimit();
            }
        }.asLiveData();
    }

    public LiveData<Resource<String>> modifyRemoteDrawEnable(String userId, boolean isOpen) {

        Map<String, String> params = new HashMap<>();
        params.put("userId", userId);
        // The flag is sent as the string "1" or "0", not a JSON boolean; ("u1", true) serializes
        // to an object with userId "u1" and isOpen "1".
        params.put("isOpen", isOpen ? "1" : "0");
        // The body is serialized once, outside createCall, so the anonymous resource always sends
        // this same JSON.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), JSON.toJSONString(params));

        return new BaseRemoteResource<String>(){
            @NonNull
            @Override
            protected LiveData<ApiResponse<String>> createCall() {
                return mDictService.modifyRemoteDrawEnable(body);
            }
        }.asLiveData();
    }

    public LiveData<Resource<List<Dict>>> queryAbnormalRemoteSwitchStatus() {
        return new BaseRemoteResource<List<Dict>>(){
            @NonNull
            @Override
            protected LiveData<ApiResponse<List<Dict>>> createCall() {
                return mDictService.queryAbnormalRemoteSwitchStatus();
            }
        }.asLiveData();
    }

    public LiveData<Resource<List<AkatCropInfo>>> queryAkatDictCrop() {
        return new BaseRemoteResource<List<AkatCropInfo>>(){


            @NonNull
            @Override
            protected LiveData<ApiResponse<List<AkatCropInfo>>> createCall() {
                return mDictService.queryAkatDictCrop();
            }
        }.asLiveData();
    }

    public LiveData<Resource<List<DictCropBean>>> queryDictCropApp() {
        return new BaseRemoteResource<List<DictCropBean>>(){
            @NonNull
            @Override
            protected LiveData<ApiResponse<List<DictCropBean>>> createCall() {
                return mDictService.queryDictCropApp();
            }
        }.asLiveData();
    }

    public  LiveData<Resource<List<DictCropBean>>> queryDictCropProcessLogType() {
        return new BaseRemoteResource<List<DictCropBean>>(){
            @NonNull
            @Override
            protected LiveData<ApiResponse<List<DictCropBean>>> createCall() {
                return mDictService.queryDictCropProcessLogType();
            }
        }.asLiveData();
    }

    public LiveData<Resource<DictSwitchStatus>> queryDictSwitchStatus(String dictId) {
        return new BaseRemoteResource<DictSwitchStatus>(){
            @NonNull
            @Override
            protected LiveData<ApiResponse<DictSwitchStatus>> createCall() {
                // dictId is passed unchanged as the only argument.
                return mDictService.queryDictSwitchStatus(dictId);
            }
        }.asLiveData();
    }

    public LiveData<Resource<List<Dict>>> queryFeedbackSwitchStatus() {
        return new BaseRemoteResource<List<Dict>>(){
            @NonNull
            @Override
            protected LiveData<ApiResponse<List<Dict>>> createCall() {
                return mDictService.queryFeedbackSwitchStatus();
            }
        }.asLiveData();
    }


    public LiveData<Resource<String>> queryRemoteDrawEnable(String userId) {

        Map<String, String> params = new HashMap<>();
        params.put("userId", userId);
        // Same JSON body pattern as modifyRemoteDrawEnable, but with userId as the only key.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), JSON.toJSONString(params));

        return new BaseRemoteResource<String>(){
            @NonNull
            @Override
            protected LiveData<ApiResponse<String>> createCall() {
                return mDictService.queryRemoteDrawEnable(body);
            }
        }.asLiveData();
    }

    public LiveData<Resource<Void>> updateUserLocation(AMapLocation aMapLocation) {

        // aMapLocation is dereferenced right away, so it must be non-null.
        Map<String, String> params = new HashMap<>();
        params.put("lng",String.valueOf(aMapLocation.getLongitude()));
        params.put("lat", String.valueOf(aMapLocation.getLatitude()));
        params.put("province",aMapLocation.getProvince());
        params.put("city",aMapLocation.getCity());
        params.put("district",aMapLocation.getDistrict());
        // The address is sent only when non-empty; the province, city and district text is cut out
        // of it. For example, province "P", city "C", district "D" and address "PCD 5 Road" leave
        // " 5 Road".
        if (!TextUtils.isEmpty(aMapLocation.getAddress())) {
            params.put("address", aMapLocation.getAddress()
                    .replace(aMapLocation.getProvince(), "")
                    .replace(aMapLocation.getCity(), "")
                    .replace(aMapLocation.getDistrict(), ""));
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), JSON.toJSONString(params));
        return new BaseRemoteResource<Void>() {
            @NonNull
            @Override
            protected LiveData<ApiResponse<Void>> createCall() {
                return mDictService.updateUserLocation(body);
            }
        }.asLiveData();
    }

    public LiveData<Resource<List<String>>> answerMeSendMsg(SendMsg sendMsg) {
          // sendMsg is read inside the lambda, so it must be non-null when RequestUtil runs the
          // supplier; its province, region and county fields become three separate arguments.
          return RequestUtil.getResourceLiveData(()-> mDictService.answerMeSendMsg(sendMsg.province,sendMsg.region,sendMsg.county));
    }

    public LiveData<Resource<String>> argcQaToken() {
        return RequestUtil.getResourceLiveData(mDictService::argcQaToken);
    }

    public LiveData<Resource<Integer>> farmgetIsTeZuoRegion(LatLng latLng) {
        // Longitude is passed before latitude, each as a string; latLng must be non-null when the
        // supplier runs.
        return RequestUtil.getResourceLiveData(()-> mDictService.farmgetIsTeZuoRegion(latLng.longitude + "",latLng.latitude+ ""));
    }

    public LiveData<Resource<Pair<String, Integer>>> fetchobtainMapperByZip(LatLng latLng) {
        // Starts both requests right away, since each helper builds its own LiveData, and pairs
        // the String mapper result with the Integer region result; "m1" and 1 give Pair("m1", 1).
        return ArgcxResourceUtils.zipResource(obtainMapper(latLng), farmgetIsTeZuoRegion(latLng), new BiFunction<String, Integer, Pair<String, Integer>>() {
            @Override
            public Pair<String, Integer> apply(String s, Integer integer) {
                return Pair.create(s,integer);
            }
        },false);
    }

    public LiveData<Resource<String>> obtainMapper(LatLng latLng) {
        // Uses the same longitude-then-latitude string order as farmgetIsTeZuoRegion.
        return RequestUtil.getResourceLiveData(()-> mDictService.obtainMapper(latLng.longitude + "",latLng.latitude + ""));
    }

    public LiveData<Resource<List<Dict>>> queryDictSoilData() {
        return RequestUtil.getResourceLiveData(mDictService::queryDictSoilData);
    }

    public LiveData<Resource<String>> queryIsFarmer() {
        return RequestUtil.getResourceLiveData(mDictService::queryIsFarmer);
    }

    public LiveData<Resource<List<UserOtherSysBean>>> queryUserOtherSysRel() {
        return RequestUtil.getResourceLiveData(()-> mDictService.queryUserOtherSysRel());
    }
}
