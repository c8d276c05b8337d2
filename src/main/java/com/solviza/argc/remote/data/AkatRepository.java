/*
 * Bundles the remote-sensing HTTP calls behind one object. The constructor fetches an AkatService
 * bound to the RGM2 base address from MonitorCenter. Each public method forwards its arguments to
 * the matching service call and hands that call to RequestUtil.getResourceLiveData, returning the
 * Resource-wrapped LiveData it builds. Callers build the JSON RequestBody themselves, and no
 * request state is kept between calls.
 */
package com.solviza.argc.remote.data;

import androidx.lifecycle.LiveData;

import com.solviza.argc.http.Resource;
import com.solviza.argc.http.annotation.HttpURL;
import com.solviza.argc.http.utils.RequestUtil;
import com.solviza.argc.remote.bean.FieldAbnormalBean;
import com.solviza.argc.remote.bean.GroupRemoteImageAndFieldStatusBean;
import com.solviza.argc.remote.bean.NitrogenCropBean;
import com.solviza.argc.remote.bean.RemoteDetailImageBean;
import com.solviza.argc.remote.data.service.AkatService;
import com.solviza.monitoring.common.MonitorCenter;

import java.util.List;

import okhttp3.RequestBody;

public final class AkatRepository {

    /**
     * Set once in the constructor and shared by every request method and by getAkatService.
     */
    private AkatService mService;

    public AkatRepository() {
        mService = MonitorCenter.getInstance().getService(AkatService.class, HttpURL.RGM2);
    }

    public AkatService getAkatService() {
        return mService;
    }

    public LiveData<Resource<Object>> getBatch_update_crop_info(final RequestBody jsonBody) {
        // The service call sits inside a lambda, so it runs only when RequestUtil invokes it, not
        // when this method is entered.
        return RequestUtil.getResourceLiveData(() -> mService.getBatch_update_crop_info(jsonBody));
    }

    public LiveData<Resource<List<NitrogenCropBean>>> getNitrogenCropListByLocation(final RequestBody jsonBody, final String farmID) {

        return RequestUtil.getResourceLiveData(() -> mService.getNitrogenCropListByLocation(jsonBody, farmID));
    }

    public LiveData<Resource<GroupRemoteImageAndFieldStatusBean>> postPreparedImageDateInfoListAndFieldStatus(final RequestBody jsonBody) {
        return RequestUtil.getResourceLiveData(() -> mService.postPreparedImageDateInfoListAndFieldStatus(jsonBody));
    }

    public LiveData<Resource<List<RemoteDetailImageBean>>> postPreparedImageList(final RequestBody jsonBody) {
        return RequestUtil.getResourceLiveData(() -> mService.postPreparedImageList(jsonBody));
    }

    public LiveData<Resource<List<FieldAbnormalBean>>> abnormalGrowth(RequestBody jsonBody) {
        return RequestUtil.getResourceLiveData(() -> mService.abnormalGrowth(jsonBody));
    }


}
