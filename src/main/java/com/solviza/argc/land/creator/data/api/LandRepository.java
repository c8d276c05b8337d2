/*
 * Wraps LandService, built by ApiCenter for HttpURL.ZN, for listing, saving and deleting lands and
 * land groups, AI layout recognition and batch saving, edit permission checks, layout polygons,
 * and the remote-generate report and countdown. Most methods hand a lambda to
 * RequestUtil.getResourceLiveData and return LiveData of Resource with the service's type
 * unchanged. listLandInMap subclasses BaseRemoteResource instead. The methods ending in Call
 * return raw Retrofit Calls for the caller to execute.
 */
package com.solviza.argc.land.creator.data.api;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;

import com.solviza.bean.PagedData;
import com.solviza.argc.http.ApiCenter;
import com.solviza.argc.http.ApiResponse;
import com.solviza.argc.http.Resource;
import com.solviza.argc.http.annotation.HttpURL;
import com.solviza.argc.http.base.BaseRemoteResource;
import com.solviza.argc.http.base.IResponse;
import com.solviza.argc.http.utils.RequestUtil;
import com.solviza.argc.land.creator.bean.BatchSaveLandReq;
import com.solviza.argc.land.creator.bean.CheckPlotAction;
import com.solviza.argc.land.creator.bean.FarmLandGroupInfo;
import com.solviza.argc.land.creator.bean.Land;
import com.solviza.argc.land.creator.bean.LandGroup;
import com.solviza.argc.land.creator.bean.LandIdentifiCationReq;
import com.solviza.argc.land.creator.bean.LandIdentifiCationResp;
import com.solviza.argc.land.creator.bean.LayoutPolygon;
import com.solviza.argc.land.creator.bean.RemoteGenerateCountDown;

import java.util.List;

import okhttp3.RequestBody;

import retrofit2.Call;

public final class LandRepository {
    private LandService mService;

    public LandRepository() {
        mService = ApiCenter.getInstance().getService(LandService.class, HttpURL.ZN);
    }

    /**
     * Gives callers the same service instance that the wrappers below use.
     */
    public LandService getLandService() {
        return this.mService;
    }

    public LiveData<Resource<PagedData<Land>>> listLand(int page, int pageSize, Integer groupId, String crop, String farmId, String token) {
        // Unlike MapLandRepository.listLand, this page keeps its Land elements, and no LandVo
        // conversion happens.
        return RequestUtil.getResourceLiveData(() -> mService.listLand(page, pageSize, groupId, crop, farmId, token));
    }

    public LiveData<Resource<Object>> deleteLand(String id, String token) {
        return RequestUtil.getResourceLiveData(() -> mService.deleteLand(id, token));
    }

    public LiveData<Resource<List<Land>>> listLandInMap(String farmId, String token) {
        return new BaseRemoteResource<List<Land>>() {
            @Override
            protected void saveCallResult(@NonNull List<Land> remote) {
                // The override only delegates to super, so saving the result behaves as it does in
                // BaseRemoteResource.
                super.saveCallResult(remote);
            }

            @NonNull
            @Override
            protected LiveData<? extends IResponse<List<Land>>> createCall() {
                // createCall is declared to return LiveData of any IResponse subtype, not
                // specifically ApiResponse.
                return mService.listLandInMap(farmId, token);
            }
        }.asLiveData();
    }

    public LiveData<Resource<LandGroup>> saveLandGroup(Integer id, String farmId, String name, String token) {
        // Here the parameters already follow the service's order: id, farmId, name, token.
        return RequestUtil.getResourceLiveData(() -> mService.saveLandGroup(id, farmId, name, token));
    }

    public LiveData<Resource<List<LandGroup>>> listLandGroup(String farmId, String token) {
        return RequestUtil.getResourceLiveData(() -> mService.listLandGroup(farmId, token));
    }

    public LiveData<Resource<List<LandIdentifiCationResp>>> getAiLayoutLands(LandIdentifiCationReq request) {
        return RequestUtil.getResourceLiveData(() -> mService.getAiLayoutLands(request));
    }

    public LiveData<Resource<String>> aiBachSaveLand(BatchSaveLandReq request) {
        return RequestUtil.getResourceLiveData(() -> mService.aiBachSaveLand(request));
    }

    /**
     * Takes the farm id as an int and passes no token, unlike the String-id methods above.
     */
    public LiveData<Resource<CheckPlotAction>> getUserCanEditLand(int farmId) {
        return RequestUtil.getResourceLiveData(() -> mService.getUserCanEditLand(farmId));
    }

    public Call<ApiResponse<LandGroup>> saveLandGroupCall(Integer id, String farmId, String name, String token) {
        return mService.saveLandGroupCall(id, farmId, name, token);
    }

    public LiveData<Resource<FarmLandGroupInfo>> getFarmLandGroupInfo(String farmId, String token) {
        return RequestUtil.getResourceLiveData(() -> mService.getFarmLandGroupInfo(farmId, token));
    }

    /**
     * Both save calls take a prebuilt OkHttp RequestBody, so the caller chooses the serialization
     * and media type. Each returns an unexecuted Call whose payload is an Integer.
     */
    public Call<ApiResponse<Integer>> saveLandCall(RequestBody body, String token) {
        return mService.saveLandCall(body, token);
    }

    public Call<ApiResponse<Integer>> saveFarmLandCall(RequestBody body, String token) {
        return mService.saveFarmLandCall(body, token);
    }

    /**
     * Here the token comes before farmId, the reverse of the other farm-scoped methods.
     */
    public LiveData<Resource<List<LayoutPolygon>>> listLayoutPolygons(String token, String farmId) {
        return RequestUtil.getResourceLiveData(() -> mService.listLayoutPolygons(token, farmId));
    }

    /**
     * This method is paired with getRemoteGenerateInfo below. This one sends only the token and
     * yields an untyped Object, while the other returns a RemoteGenerateCountDown.
     */
    public LiveData<Resource<Object>> reportRemoteGenerateInfo(String token) {
        return RequestUtil.getResourceLiveData(() -> mService.reportRemoteGenerateInfo(token));
    }

    public LiveData<Resource<RemoteGenerateCountDown>> getRemoteGenerateInfo(String token) {
        return RequestUtil.getResourceLiveData(() -> mService.getRemoteGenerateInfo(token));
    }
}
