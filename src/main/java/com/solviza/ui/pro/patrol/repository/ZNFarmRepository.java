/*
 * Fetches land option values through the ICApiService instance taken from ApiCenter in the
 * constructor, and returns them as LiveData of Resource built by RequestUtil.
 */
package com.solviza.ui.pro.patrol.repository;

import androidx.lifecycle.LiveData;

import com.solviza.argc.http.ApiCenter;
import com.solviza.argc.http.ApiResponse;
import com.solviza.argc.http.Resource;
import com.solviza.argc.http.base.Function;
import com.solviza.argc.http.utils.RequestUtil;
import com.solviza.ui.pro.patrol.service.ICApiService;

import java.util.HashMap;
import java.util.List;

public class ZNFarmRepository {
    private ICApiService service;

    public ZNFarmRepository() {
        service = ApiCenter.getInstance().getService(ICApiService.class);
    }


    public LiveData<Resource<List<String>>> getLandOptionValue(HashMap<String,Object> map) {
        return RequestUtil.getResourceLiveData(new Function<List<String>>() {
            @Override
            public LiveData<ApiResponse<List<String>>> apply() {
                // The service call sits inside apply(), so it runs only when RequestUtil invokes
                // it. The map is captured by reference, not copied.
                return service.getLandOptionValue(map);
            }
        });
    }

}
