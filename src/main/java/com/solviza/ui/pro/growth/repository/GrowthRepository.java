/*
 * Wraps each GrowthService call in RequestUtil.getResourceLiveData, passing a Function whose apply
 * issues the request, and returns the resulting Resource LiveData. The service is fetched once
 * from ApiCenter at construction and is shared by both methods.
 */
package com.solviza.ui.pro.growth.repository;

import androidx.lifecycle.LiveData;

import com.solviza.argc.http.ApiCenter;
import com.solviza.argc.http.ApiResponse;
import com.solviza.argc.http.Resource;
import com.solviza.argc.http.base.Function;
import com.solviza.argc.http.utils.RequestUtil;
import com.solviza.manager.UserManager;
import com.solviza.ui.pro.growth.bean.GrowListRequestBean;
import com.solviza.ui.pro.growth.service.GrowthService;

public class GrowthRepository {
    private final GrowthService mService;

    public GrowthRepository() {
        this.mService = ApiCenter.getInstance().getService(GrowthService.class);
    }


    public LiveData<Resource<String>> findGrowList(GrowListRequestBean requestBean) {
        return RequestUtil.getResourceLiveData(new Function<String>() {
            @Override
            public LiveData<ApiResponse<String>> apply() {
                return mService.findGrowList(requestBean);
            }
        });
    }

    public LiveData<Resource<String>> findQuotaList() {
        return RequestUtil.getResourceLiveData(new Function<String>() {
            @Override
            public LiveData<ApiResponse<String>> apply() {
                // The pro user id is read inside apply, so it comes from UserManager at the moment
                // the request is built.
                return mService.findQuotaList(UserManager.getInstance().getProUserId());
            }
        });
    }
}
