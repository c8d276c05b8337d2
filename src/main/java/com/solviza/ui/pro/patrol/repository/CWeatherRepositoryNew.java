/*
 * Map location lookups plus a traceability page query. Each wraps one ICApiService call for
 * RequestUtil.getResourceLiveData and returns a typed bean rather than a raw string. Every method
 * takes a parameter map and turns it into a request body with HttpUtils.createBody.
 */
package com.solviza.ui.pro.patrol.repository;

import androidx.lifecycle.LiveData;

import com.solviza.argc.http.ApiCenter;
import com.solviza.argc.http.ApiResponse;
import com.solviza.argc.http.Resource;
import com.solviza.argc.http.base.Function;
import com.solviza.argc.http.utils.RequestUtil;
import com.solviza.core.utils.HttpUtils;
import com.solviza.ui.pro.patrol.bean.SearchPoiBean;
import com.solviza.ui.pro.patrol.bean.SelectMapBackBean;
import com.solviza.ui.pro.patrol.service.ICApiService;
import com.solviza.ui.pro.quality.bean.QualityControlTraceabilityBean;

import java.util.Map;

public class CWeatherRepositoryNew {

    /**
     * The same service interface that CAccountNewRepository uses, fetched once per instance.
     */
    private ICApiService mService = ApiCenter.getInstance().getService(ICApiService.class);

    /**
     * 地图选择地点
     */
    public LiveData<Resource<SelectMapBackBean>> getInverseGeocoder(Map<String, Object> param) {
        return RequestUtil.getResourceLiveData(new Function<SelectMapBackBean>() {
            @Override
            public LiveData<ApiResponse<SelectMapBackBean>> apply() {
                // The (Object) cast makes overload resolution treat the map as a plain Object when
                // choosing createBody; the other two methods use the same form.
                return mService.getInverseGeocoder(HttpUtils.createBody((Object) param));
            }
        });
    }

    /**
     * 搜索位置
     */
    public LiveData<Resource<SearchPoiBean>> getSearchMapList(Map<String, Object> param) {
        return RequestUtil.getResourceLiveData(new Function<SearchPoiBean>() {
            @Override
            public LiveData<ApiResponse<SearchPoiBean>> apply() {
                return mService.getSearchMapList(HttpUtils.createBody((Object) param));
            }
        });
    }

    /**
     * 追溯列表
     */
    public LiveData<Resource<QualityControlTraceabilityBean>> getTraceabilityPage(Map<String, Object> param) {
        return RequestUtil.getResourceLiveData(new Function<QualityControlTraceabilityBean>() {
            @Override
            public LiveData<ApiResponse<QualityControlTraceabilityBean>> apply() {
                // The result type comes from the quality package, yet the request goes through the
                // patrol service interface.
                return mService.getTraceabilityPage(HttpUtils.createBody((Object) param));
            }
        });
    }


}
