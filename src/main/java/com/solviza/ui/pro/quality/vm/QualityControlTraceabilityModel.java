/*
 * Turns a user id into a fixed paging query and exposes the repository's result as LiveData.
 * getTraceabilityPage builds the parameter map and posts it to qualityControlInfo. The switchMap
 * then calls the repository with that map and forwards the latest result.
 */
package com.solviza.ui.pro.quality.vm;

import androidx.arch.core.util.Function;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import com.solviza.argc.http.Resource;
import com.solviza.pro.ParamMap;
import com.solviza.ui.pro.patrol.repository.CWeatherRepositoryNew;
import com.solviza.ui.pro.quality.bean.QualityControlTraceabilityBean;
import com.solviza.vm.BaseViewModel;

import java.util.Map;

public class QualityControlTraceabilityModel extends BaseViewModel {
    CWeatherRepositoryNew weatherRepositoryNew = new CWeatherRepositoryNew();
    private MutableLiveData<Map<String, Object>> qualityControlInfo = new MutableLiveData<>();
    /**
     * switchMap runs the repository call again for each new parameter map and drops the previous
     * source, so observers only see results for the newest query; nothing runs until the LiveData
     * has an active observer.
     */
    public LiveData<Resource<QualityControlTraceabilityBean>> qualityControlLiveData = Transformations.switchMap(qualityControlInfo,
            input -> weatherRepositoryNew.getTraceabilityPage(input));

    public void getTraceabilityPage(String proUserId) {
        ParamMap<String, Object> param = new ParamMap<>();
        param.put("pageNum", "1");
        // Only the first 100 records are asked for (page "1", size 100); further pages are never
        // requested.
        param.put("pageSize", 100);
        param.put("status", "10");
        param.put("proUserId", proUserId);

        // postValue may be called from any thread and delivers on the main thread; if it is called
        // twice before delivery, only the last map is sent.
        qualityControlInfo.postValue(param);
    }
}
