/*
 * Exposes FarmService, built for HttpURL.ZN, as LiveData of Resource through RequestUtil for the
 * default farm, a farm by id and saving a farm. It also returns a raw Retrofit Call for the
 * default farm. It shares its simple name with the repository in the parent package but lives in a
 * different package.
 */
package com.solviza.argc.land.creator.data.api;

import androidx.lifecycle.LiveData;

import com.solviza.argc.common.bean.Farm;
import com.solviza.argc.http.ApiCenter;
import com.solviza.argc.http.ApiResponse;
import com.solviza.argc.http.Resource;
import com.solviza.argc.http.annotation.HttpURL;
import com.solviza.argc.http.utils.RequestUtil;

import java.util.Map;

import retrofit2.Call;

public final class FarmRepository {
    private FarmService mService;

    public FarmRepository() {
        mService = ApiCenter.getInstance().getService(FarmService.class, HttpURL.ZN);
    }

    public FarmService getFarmService() {
        return mService;
    }

    public LiveData<Resource<Farm>> queryDefaultFarm(String token) {
        return RequestUtil.getResourceLiveData(() -> mService.queryDefaultFarm(token));
    }

    /**
     * Returns the Call unexecuted, for callers that need to run the request themselves rather than
     * observe LiveData.
     */
    public Call<ApiResponse<Farm>> queryDefaultFarmCall(String token) {
        return mService.queryDefaultFarmCall(token);
    }

    public LiveData<Resource<Farm>> getFarmByFarmId(String farmId, String token) {
        return RequestUtil.getResourceLiveData(() -> mService.getFarmByFarmId(farmId, token));
    }

    public LiveData<Resource<String>> saveFarm(String token, Map<String, Object> body) {
        return RequestUtil.getResourceLiveData(() -> mService.saveFarm(token, body));
    }

}
