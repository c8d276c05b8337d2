/*
 * Retrofit interface that POSTs an upload, sending the given map as query parameters and returning
 * the response as LiveData.
 */
package com.solviza.pro.service;

import androidx.lifecycle.LiveData;

import com.solviza.argc.http.ApiResponse;

import java.util.Map;

import retrofit2.http.POST;
import retrofit2.http.QueryMap;

public interface ImgUploadService {

    @POST("newApi/api/app/pro/api-obs/obs/uploadFiles")
    LiveData<ApiResponse<String>> uploadFiles(@QueryMap Map<String, Object> queryMap);
}
