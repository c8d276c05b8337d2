/*
 * Loads splash-screen entries and splash version info from SplashService. Unlike the other
 * repositories here, the service is obtained with the HttpURL.ZN selector passed to
 * ApiCenter.getService.
 */
package com.solviza.repository;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;

import com.solviza.argc.http.ApiCenter;
import com.solviza.argc.http.ApiResponse;
import com.solviza.argc.http.Resource;
import com.solviza.argc.http.annotation.HttpURL;
import com.solviza.bean.SplashInfoBean;
import com.solviza.bean.SplashVersionBean;
import com.solviza.repository.base.BaseRemoteResource;
import com.solviza.service.SplashService;

import java.util.List;

public class SplashRepository {


    /**
     * Not final, unlike the other repositories' service fields, but it is assigned only in the
     * constructor.
     */
    private SplashService splashService;

    public SplashRepository() {
        splashService = ApiCenter.getInstance().getService(SplashService.class, HttpURL.ZN);
    }

    /**
     * type and dpi are forwarded unchanged, and the response is a list of splash entries.
     */
    public LiveData<Resource<List<SplashInfoBean>>> getNewSplash(final int type, final int dpi) {

        return new BaseRemoteResource<List<SplashInfoBean>>() {
            @NonNull
            @Override
            protected LiveData<ApiResponse<List<SplashInfoBean>>> createCall() {
                return splashService.getNewSplash(type, dpi);
            }
        }.asLiveData();
    }

    public LiveData<Resource<SplashVersionBean>> querySplashNewVersion() {

        return new BaseRemoteResource<SplashVersionBean>() {
            @NonNull
            @Override
            protected LiveData<ApiResponse<SplashVersionBean>> createCall() {
                return splashService.querySplashNewVersion();
            }
        }.asLiveData();
    }
}
