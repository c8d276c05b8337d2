/*
 * Declares one Retrofit POST that sends a JSON body and returns the merged abnormal-field list as
 * LiveData wrapped in ApiResponse.
 */
package com.solviza.service;

import androidx.lifecycle.LiveData;

import com.solviza.argc.http.ApiResponse;
import com.solviza.argc.land.creator.bean.FieldAbnormalBean;

import java.util.List;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public interface AbnormalService {
    /**
     * The parameter is the whole request body, not a single field, and the headers mark it as
     * JSON.
     */
    @Headers({"Content-Type: application/json", "Accept: application/json",})
    @POST("remote_sensing/detection_platform/abnormal/merge")
    LiveData<ApiResponse<List<FieldAbnormalBean>>> getAbnormalAllField(@Body RequestBody fieldId);
}
