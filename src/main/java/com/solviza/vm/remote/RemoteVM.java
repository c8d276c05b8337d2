/*
 * Issues remote requests for a land's detail, its prepared image list, a quicken call, an
 * evaluation and an evaluation save. Each call is wrapped as a LiveData of Resource and attached
 * with setResourceSource to its own public SingleResourceLiveData field, which callers observe.
 * Both services are built in the constructor against the configured znHost, and every request goes
 * through one of them. fetchAnalyzeByZip runs the land request and the image list request together
 * and delivers both results as one Pair.
 */
package com.solviza.vm.remote;

import android.util.Pair;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;

import com.alibaba.fastjson.JSON;
import com.solviza.argc.common.AppConfigHolder;
import com.solviza.argc.http.ApiCenter;
import com.solviza.argc.http.ApiResponse;
import com.solviza.argc.http.Resource;
import com.solviza.argc.http.base.Function;
import com.solviza.argc.http.utils.RequestUtil;
import com.solviza.argc.land.creator.bean.Land;
import com.solviza.argc.map.http.ArgcxResourceUtils;
import com.solviza.bean.AppRemoteImageBean;
import com.solviza.bean.EvaluateBean;
import com.solviza.bean.EvaluateLandSaveReq;
import com.solviza.bean.EvaluateReuquest;
import com.solviza.bean.landanalysis.LandAnalysisReq;
import com.solviza.repository.FarmRepository;
import com.solviza.repository.base.BaseRemoteResource;
import com.solviza.service.LandDetailService;
import com.solviza.service.RemoteService;
import com.solviza.util.SingleResourceLiveData;
import com.solviza.vm.BaseViewModel;

import java.util.List;
import java.util.Map;

public class RemoteVM extends BaseViewModel {

    public final SingleResourceLiveData<List<AppRemoteImageBean>> mPreparedImageListLiveData
            = new SingleResourceLiveData<>();
    public final SingleResourceLiveData<List<AppRemoteImageBean>> mPageLoadingLiveData =
            new SingleResourceLiveData<>();
    public final SingleResourceLiveData<Pair<Land, List<AppRemoteImageBean>>> mAnalyzeByZipLiveData
            = new SingleResourceLiveData<>();
    public final SingleResourceLiveData<Object> mQuickenLiveData = new SingleResourceLiveData<>();
    public final SingleResourceLiveData<Land> mLandDetailLiveData = new SingleResourceLiveData<>();
    /**
     * A boxed Boolean that stays null until obatinPreparedImageList runs, so null means the image
     * list was never requested.
     */
    public Boolean isObatinPreparedImageListExecuted;
    public int index = 0;
    public final SingleResourceLiveData<EvaluateBean> evaluateLivedata = new SingleResourceLiveData<>();
    public SingleResourceLiveData<Object> mEvaluateLandSaveLiveData = new SingleResourceLiveData<>();

    public final RemoteService mRemoteService;
    public final LandDetailService mLandDetailService;

    /**
     * Both services come from ApiCenter for the same host, read once from the app config when the
     * view model is created.
     */
    public RemoteVM() {
        mRemoteService = ApiCenter.getInstance().getService(
                RemoteService.class, AppConfigHolder.getInstance().getConfig().znHost);
        mLandDetailService = ApiCenter.getInstance().getService(
                LandDetailService.class, AppConfigHolder.getInstance().getConfig().znHost);
    }

    public void obatinLandDetail(boolean isSample, String landId) {
        mLandDetailLiveData.setResourceSource(getLand(isSample, landId));
    }

    /**
     * The image request uses land.fieldId and the land request uses land.landId, so land must not
     * be null.
     */
    public LiveData<Resource<Pair<Land, List<AppRemoteImageBean>>>> fetchAnalyzeByZip(boolean isSample, Land land) {
        LandAnalysisReq req = new LandAnalysisReq(land.fieldId);
        // zipResource combines the two request sources, and the lambda pairs the fetched land with
        // the image list.
        return ArgcxResourceUtils.zipResource(getLand(isSample, land.landId), preparedImageList(req), (land1, list) -> {
            return Pair.create(land1, list);
        }, false);
    }

    public void obtainAnalyzeByZip(boolean isSample, Land land) {
        mAnalyzeByZipLiveData.setResourceSource(fetchAnalyzeByZip(isSample, land));
    }

    public void obatinPreparedImageList(LandAnalysisReq req) {
        // The flag is set before the request is attached, so isHttpRequestExecuted reports true as
        // soon as the call is issued, whatever its outcome.
        this.isObatinPreparedImageListExecuted = true;
        mPreparedImageListLiveData.setResourceSource(preparedImageList(req));
    }

    private LiveData<Resource<List<AppRemoteImageBean>>> preparedImageList(LandAnalysisReq json) {
        return RequestUtil.getResourceLiveData(new Function<List<AppRemoteImageBean>>() {
            @Override
            public LiveData<ApiResponse<List<AppRemoteImageBean>>> apply() {
                // Serializes the request bean to a fastjson string and parses it back, giving a
                // field-name-to-value map for the service call. Under fastjson defaults, null
                // fields are left out of the map.
                Map<String, Object> innerMap = JSON.parseObject(JSON.toJSONString(json)).getInnerMap();
                return mRemoteService.preparedImageList(innerMap);
            }
        });
    }

    public void execQuicken(String landId) {
        mQuickenLiveData.setResourceSource(quicken(landId));
    }

    public boolean isHttpRequestExecuted() {
        // Checking for null first avoids a NullPointerException when unboxing the flag before any
        // image list request.
        return isObatinPreparedImageListExecuted != null && isObatinPreparedImageListExecuted;
    }

    private LiveData<Resource<Object>> quicken(String landId) {
        return new BaseRemoteResource<Object>() {
            @NonNull
            @Override
            protected LiveData<ApiResponse<Object>> createCall() {
                return mLandDetailService.quicken(landId);
            }
        }.asLiveData();
    }

    private LiveData<Resource<Land>> getLand(boolean isSample, String landId) {
        return new BaseRemoteResource<Land>() {

            @NonNull
            @Override
            protected LiveData<ApiResponse<Land>> createCall() {
                // FarmRepository.getKey turns the isSample flag into the key sent along with
                // landId.
                return mLandDetailService.getLand(FarmRepository.getKey(isSample), landId);
            }
        }.asLiveData();
    }

    /**
     * Unlike the save request, the evaluate resource is built inline. Each call replaces the
     * source behind evaluateLivedata with a new request for the given bean.
     */
    public void evaluate(EvaluateReuquest bean) {
        evaluateLivedata.setResourceSource(new BaseRemoteResource<EvaluateBean>() {
            @NonNull
            @Override
            protected LiveData<ApiResponse<EvaluateBean>> createCall() {
                return mLandDetailService.evaluate(bean);
            }
        }.asLiveData());
    }

    public void evaluateLandSave(EvaluateLandSaveReq req) {
        mEvaluateLandSaveLiveData.setResourceSource(evaluateLandSaveHttp(req));
    }

    private LiveData<Resource<Object>> evaluateLandSaveHttp(EvaluateLandSaveReq bean) {
        return new BaseRemoteResource<Object>() {
            @NonNull
            @Override
            protected LiveData<ApiResponse<Object>> createCall() {
                return mLandDetailService.evaluateLandSave(bean);
            }
        }.asLiveData();
    }
}
