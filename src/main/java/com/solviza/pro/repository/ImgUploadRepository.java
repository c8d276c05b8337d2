/*
 * Uploads images through a Retrofit-style service. The constructor fetches the service from
 * ApiCenter once, and each upload call hands the request to RequestUtil, which turns the raw
 * ApiResponse stream into a Resource stream.
 */
package com.solviza.pro.repository;

import androidx.lifecycle.LiveData;

import com.solviza.argc.http.ApiCenter;
import com.solviza.argc.http.ApiResponse;
import com.solviza.argc.http.Resource;
import com.solviza.argc.http.base.Function;
import com.solviza.argc.http.utils.RequestUtil;
import com.solviza.pro.service.ImgUploadService;

import java.util.Map;

import retrofit2.http.QueryMap;

public class ImgUploadRepository {

    private final ImgUploadService mService;

    public ImgUploadRepository() {
        // Obtained once per repository, so every upload from this instance goes through the same
        // service object.
        mService = ApiCenter.getInstance().getService(ImgUploadService.class);
    }

    public LiveData<Resource<String>> uploadFiles(@QueryMap Map<String, Object> options) {
        // The request is wrapped in a Function rather than called directly, so RequestUtil decides
        // when apply() runs.
        return RequestUtil.getResourceLiveData(new Function<String>() {
            @Override
            public LiveData<ApiResponse<String>> apply() {
                return mService.uploadFiles(options);
            }
        });
    }

}
