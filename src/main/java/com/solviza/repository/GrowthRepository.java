/*
 * Exposes GrowthService endpoints for crops, growth periods, observation types, growth logs and
 * weather as LiveData of Resource. Each method returns an anonymous BaseRemoteResource whose
 * createCall issues one request with the caller's arguments, and asLiveData exposes the outcome.
 * Saving and updating a log differ only in the endpoint: both serialize the GrowthLog with
 * fastjson into a UTF-8 JSON request body. The service proxy is taken from the ApiCenter singleton
 * once per instance.
 */
package com.solviza.repository;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;

import com.alibaba.fastjson.JSON;
import com.solviza.argc.http.ApiCenter;
import com.solviza.argc.http.ApiResponse;
import com.solviza.argc.http.Resource;
import com.solviza.bean.Crop;
import com.solviza.bean.GrowthLog;
import com.solviza.bean.GrowthLogDetail;
import com.solviza.bean.GrowthWeather;
import com.solviza.bean.ObservableType;
import com.solviza.bean.Phenophase;
import com.solviza.repository.base.BaseRemoteResource;
import com.solviza.service.GrowthService;

import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class GrowthRepository {

    /**
     * Fetched from the ApiCenter singleton at construction and used by every method.
     */
    private final GrowthService mGrowthService =
            ApiCenter.getInstance().getService(GrowthService.class);

    public GrowthRepository(Context context) {

    }

    /**
     * {@link Resource<String>}
     *
     * @return 默认农作物
     */
    public LiveData<Resource<String>> getLastCrop() {
        return new BaseRemoteResource<String>() {
            @NonNull
            @Override
            protected LiveData<ApiResponse<String>> createCall() {
                return mGrowthService.getLastCrop();
            }
        }.asLiveData();
    }

    /**
     * {@link Resource<List<Crop>>}
     *
     * @return 农作物列表
     */
    public LiveData<Resource<List<Crop>>> listCrop() {
        return new BaseRemoteResource<List<Crop>>() {
            @NonNull
            @Override
            protected LiveData<ApiResponse<List<Crop>>> createCall() {
                return mGrowthService.listCrop();
            }
        }.asLiveData();
    }

    /**
     * {@link Resource<List<Crop>>}
     */
    public LiveData<Resource<List<Crop>>> listGrainCrop() {
        // Returns the same response type as listCrop, but from the service's separate
        // listGrainCrop endpoint.
        return new BaseRemoteResource<List<Crop>>() {
            @NonNull
            @Override
            protected LiveData<ApiResponse<List<Crop>>> createCall() {
                return mGrowthService.listGrainCrop();
            }
        }.asLiveData();
    }

    //获取生长日志详情
    public LiveData<Resource<GrowthLogDetail>> getGrowthLogDetail(int id) {
        return new BaseRemoteResource<GrowthLogDetail>() {
            @NonNull
            @Override
            protected LiveData<ApiResponse<GrowthLogDetail>> createCall() {
                // The detail is fetched through the service's getGrowthLog call, using the log id.
                return mGrowthService.getGrowthLog(id);
            }
        }.asLiveData();
    }

    /**
     * {@link Resource<List<Phenophase>>}
     *
     * @return 农作物生育期
     */
    public LiveData<Resource<List<Phenophase>>> listGrowthPeriod(String cropCode) {

        return new BaseRemoteResource<List<Phenophase>>() {

            @NonNull
            @Override
            protected LiveData<ApiResponse<List<Phenophase>>> createCall() {
                return mGrowthService.listGrowthPeriod(cropCode);
            }
        }.asLiveData();
    }

    public LiveData<Resource<List<ObservableType>>> listCropObservableType(String cropCode) {
        // Observation types are looked up by crop code here, while listGrowthObservableType below
        // looks them up by growth period id.
        return new BaseRemoteResource<List<ObservableType>>() {
            @NonNull
            @Override
            protected LiveData<ApiResponse<List<ObservableType>>> createCall() {
                // 获取农作物观察相
                return mGrowthService.listCropObservableType(cropCode);
            }
        }.asLiveData();
    }

    /**
     * The period id is boxed, so a null can be passed through to the service unchanged.
     */
    public LiveData<Resource<List<ObservableType>>> listGrowthObservableType(Integer growthPeriodId) {
        return new BaseRemoteResource<List<ObservableType>>() {

            @NonNull
            @Override
            protected LiveData<ApiResponse<List<ObservableType>>> createCall() {
                // 根据生育期获取农作物观察相表
                return mGrowthService.listGrowthObservableType(growthPeriodId);
            }
        }.asLiveData();
    }

    public LiveData<Resource<Object>> saveGrowthLog(GrowthLog growthLog) {
        return new BaseRemoteResource<Object>() {
            @NonNull
            @Override
            protected LiveData<ApiResponse<Object>> createCall() {
                // The log is serialized each time createCall runs, so the request carries the
                // object's fields at that moment; later changes to the same GrowthLog do not reach
                // a body that has already been built.
                RequestBody body = RequestBody.create(
                        MediaType.parse("application/json; charset=utf-8"),
                        JSON.toJSONString(growthLog));
                return mGrowthService.saveGrowthLog(body);
            }
        }.asLiveData();
    }

    public LiveData<Resource<Object>> updateGrowthLog(GrowthLog growthLog) {
        return new BaseRemoteResource<Object>() {
            @NonNull
            @Override
            protected LiveData<ApiResponse<Object>> createCall() {
                // Built the same way as in saveGrowthLog; only the endpoint, updateGrowthLog, is
                // different.
                RequestBody body = RequestBody.create(
                        MediaType.parse("application/json; charset=utf-8"),
                        JSON.toJSONString(growthLog));
                return mGrowthService.updateGrowthLog(body);
            }
        }.asLiveData();
    }

    //删除生长日志
    public LiveData<Resource<Object>> deleteGrowthLog(int id) {
        return new BaseRemoteResource<Object>() {
            @NonNull
            @Override
            protected LiveData<ApiResponse<Object>> createCall() {
                // Only the numeric id is sent; this method touches no local copy of the log.
                return mGrowthService.deleteGrowthLog(id);
            }
        }.asLiveData();
    }

    public LiveData<Resource<GrowthWeather>> getWeather(int userFarmId) {
        return new BaseRemoteResource<GrowthWeather>() {
            @NonNull
            @Override
            protected LiveData<ApiResponse<GrowthWeather>> createCall() {
                // Weather is requested for the farm id the caller passes in.
                return mGrowthService.getWeather(userFarmId);
            }
        }.asLiveData();
    }
}
