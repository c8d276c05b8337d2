/*
 * Turns FarmService calls into LiveData of Resource objects through
 * RequestUtil.getResourceLiveData. Each call is passed as a lambda, so the request is made when
 * that helper invokes it. The service is obtained once per repository from ApiCenter for the ZN
 * host and reused for every call.
 */
package com.solviza.argc.weather.api;

import androidx.lifecycle.LiveData;

import com.solviza.argc.common.bean.Farm;
import com.solviza.bean.PagedData;
import com.solviza.argc.http.ApiCenter;
import com.solviza.argc.http.Resource;
import com.solviza.argc.http.annotation.HttpURL;
import com.solviza.argc.http.utils.RequestUtil;

import java.util.Map;

public final class FarmRepository {

    private FarmService mService;

    public FarmRepository() {
        mService = ApiCenter.getInstance().getService(FarmService.class, HttpURL.ZN);
    }

    public LiveData<Resource<PagedData<Farm>>> getAllFarms() {
        return RequestUtil.getResourceLiveData(() -> mService.getAllFarms());
    }

    public LiveData<Resource<Farm>> getFarmById(String farmId) {
        return RequestUtil.getResourceLiveData(() -> mService.getFarmById(farmId));
    }

    /**
     * Exposes the same service instance that the wrapped methods use.
     */
    public FarmService getFarmService() {
        return mService;
    }

    public LiveData<Resource<Object>> weatherFeedback(Map<String, Object> params) {
        return RequestUtil.getResourceLiveData(() -> mService.weatherFeedback(params));
    }
}
