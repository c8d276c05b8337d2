/*
 * Issues remote requests for soil, fertility and nitrogen data through a RemoteService bound to
 * the znHost from app config. Results come back as LiveData of Resource by two routes. The soil
 * and fertility queries pass a Function to RequestUtil.getResourceLiveData; the nitrogen requests
 * use anonymous BaseRemoteResource subclasses whose createCall builds the body. JSON bodies are
 * produced with fastjson and wrapped in an okhttp RequestBody with a UTF-8 JSON media type. Only
 * the nitrogen reference list supplies a cache key and interval.
 */
package com.solviza.repository;

import android.util.ArrayMap;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.solviza.argc.common.AppConfigHolder;
import com.solviza.argc.common.bean.Farm;
import com.solviza.argc.http.ApiCenter;
import com.solviza.argc.http.ApiResponse;
import com.solviza.argc.http.Resource;
import com.solviza.argc.http.base.Function;
import com.solviza.argc.http.utils.RequestUtil;
import com.solviza.argc.weather.bean.LatLngBean;
import com.solviza.bean.LandSoilInfo;
import com.solviza.argc.map.bean.NitrogenCropBean;
import com.solviza.bean.NitrogenCropReferenceBean;
import com.solviza.bean.NitrogenProduceBean;
import com.solviza.bean.NitrogenReqBean;
import com.solviza.bean.SoilTextureReq;
import com.solviza.bean.SoilTextureResponse;
import com.solviza.repository.base.BaseRemoteResource;
import com.solviza.repository.base.CacheHelper;
import com.solviza.service.RemoteService;

import java.util.Collections;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 远程作业仓库
 */
public class RemoteRepository {

    private RemoteService mRemoteService;

    public RemoteRepository() {

        // Passing znHost points this service at that host, unlike the single-argument getService
        // used by the other repositories.
        mRemoteService = ApiCenter.getInstance().getService(
                RemoteService.class
                , AppConfigHolder.getInstance().getConfig().znHost
        );
    }

    /**
     * 请求土壤详情
     */
    public LiveData<Resource<LandSoilInfo>> getLandSoilInfo(final String fieldId) {

        return RequestUtil.getResourceLiveData(new Function<LandSoilInfo>() {
            @Override
            public LiveData<ApiResponse<LandSoilInfo>> apply() {
                return mRemoteService.querySoilInfoByFieldId(fieldId);
            }
        });
    }

    /**
     * 查询农田土壤质地
     */
    public LiveData<Resource<SoilTextureResponse>> getLandSoilTexture(final String fieldId) {

        return RequestUtil.getResourceLiveData(new Function<SoilTextureResponse>() {
            @Override
            public LiveData<ApiResponse<SoilTextureResponse>> apply() {
                // Wraps the field id in a SoilTextureReq, so the service receives a request object
                // rather than the bare id.
                return mRemoteService.soilTextureByLocationOrId(new SoilTextureReq(fieldId));
            }
        });
    }

    /**
     * 检验支持精准投氮的作物
     */
    public LiveData<Resource<List<NitrogenCropBean>>> checkSupportNitrogen(Farm farm) {

        return new BaseRemoteResource<List<NitrogenCropBean>>() {
            @NonNull
            @Override
            protected LiveData<ApiResponse<List<NitrogenCropBean>>> createCall() {
                // Builds {"lon": farm.lng, "lat": farm.lat}. The farm is dereferenced inside
                // createCall, so a null farm throws NullPointerException there rather than in this
                // method.
                JSONObject object = new JSONObject();
                object.put("lon", farm.lng);
                object.put("lat", farm.lat);
                RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), JSON.toJSONString(object));
                return mRemoteService.getNitrogenCropListByLocation(requestBody);
            }
        }.asLiveData();
    }

    /**
     * 获取氮推荐施肥量
     */
    public LiveData<Resource<NitrogenProduceBean>> postBatch_can_produce_nitrogen(List<NitrogenReqBean> nitrogenReqBeans) {

        return new BaseRemoteResource<NitrogenProduceBean>() {
            @NonNull
            @Override
            protected LiveData<ApiResponse<NitrogenProduceBean>> createCall() {
                // The whole list is serialized as one JSON array body, so one request covers every
                // entry.
                RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), JSON.toJSONString(nitrogenReqBeans));
                return mRemoteService.getBatch_can_produce_nitrogen(requestBody);
            }
        }.asLiveData();
    }

    /**
     * 批量更新作物信息
     */
    public LiveData<Resource<Object>> postBatch_update_crop_info(List<NitrogenReqBean> nitrogenReqBeans) {
        return new BaseRemoteResource<Object>() {
            @NonNull
            @Override
            protected LiveData<ApiResponse<Object>> createCall() {
                // Sends the same kind of array body as the request above, this time to the
                // crop-info update endpoint.
                RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), JSON.toJSONString(nitrogenReqBeans));
                return mRemoteService.getBatch_update_crop_info(requestBody);
            }
        }.asLiveData();
    }

    /**
     * 查询土壤肥力
     */
    public LiveData<Resource<List<JSONObject>>> getLandSoilFertility(String lat, String lng){
        // Built eagerly when the method is called, outside the request lambda. The map has one
        // key, lonLatList, whose value is a one-element list holding the given point.
        Map<String, Object> params = new ArrayMap<>();

        final LatLngBean latLngBean = new LatLngBean(lat,lng);
        List<LatLngBean> latLngBeans = Collections.singletonList(latLngBean);
        params.put("lonLatList",latLngBeans);

        return RequestUtil.getResourceLiveData(() -> {
            return mRemoteService.querySoilFertilityByLocation(params);
        });
    }

    /**
     * 获取氮肥建议投入数列表
     */
    public LiveData<Resource<List<NitrogenCropReferenceBean>>> getFailure_specification() {
        return new BaseRemoteResource<List<NitrogenCropReferenceBean>>() {
            @NonNull
            @Override
            protected LiveData<ApiResponse<List<NitrogenCropReferenceBean>>> createCall() {
                return mRemoteService.getFailure_specification();
            }

            @Override
            protected int fetchFromCacheInterval() {
                // Returns 86400 as this request's cache interval, paired with the key below.
                return 86400;
            }
            @Nullable
            @Override
            protected String fetchFromCacheKey() {
                // The key is built from a constant name, so it does not vary with any argument.
                return CacheHelper.key("failure_specification");
            }
        }.asLiveData();
    }
}
