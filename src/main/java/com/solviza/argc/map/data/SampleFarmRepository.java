/*
 * Turns three SampleFarmService requests into LiveData<Resource<...>> streams by passing each call
 * as a lambda to RequestUtil.getResourceLiveData. The service method therefore runs when that
 * helper invokes the lambda, not when the repository method is called.
 */
package com.solviza.argc.map.data;

import androidx.lifecycle.LiveData;

import com.solviza.argc.http.ApiCenter;
import com.solviza.argc.http.Resource;
import com.solviza.argc.http.utils.RequestUtil;
import com.solviza.argc.land.creator.bean.Land;
import com.solviza.argc.land.creator.bean.RemoteGenerateCountDown;
import com.solviza.argc.map.bean.WatchLandRecord;

import java.util.List;

public class SampleFarmRepository {

    /**
     * Looked up once per repository from the ApiCenter singleton and shared by all three methods.
     */
    private final SampleFarmService mService = ApiCenter.getInstance().getService(SampleFarmService.class);

    /**
     * gt is passed through unchanged as the service's second argument.
     */
    public LiveData<Resource<List<Land>>> listLandInMap(String fieldId, String gt) {
        return RequestUtil.getResourceLiveData(() -> mService.listLandInMap(fieldId, gt));
    }

    public LiveData<Resource<List<WatchLandRecord>>> listWatchLandRecord(String farmId, String gt) {
        return RequestUtil.getResourceLiveData(() -> mService.listWatchLandRecord(farmId, gt));
    }

    public LiveData<Resource<RemoteGenerateCountDown>> getRemoteGenerateInfo(String landId) {
        return RequestUtil.getResourceLiveData(() -> mService.getRemoteGenerateInfo(landId));
    }
}
