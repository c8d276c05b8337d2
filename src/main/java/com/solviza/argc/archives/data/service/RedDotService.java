/*
 * Declares two Retrofit POST endpoints taking the same RedDotReq body: one returns a list of
 * RedDotBean, the other a Boolean, each as an ApiResponse inside LiveData.
 */
package com.solviza.argc.archives.data.service;

import androidx.lifecycle.LiveData;

import com.solviza.argc.archives.entity.reddot.RedDotBean;
import com.solviza.argc.archives.entity.reddot.RedDotReq;
import com.solviza.argc.http.ApiResponse;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface RedDotService {

    /**
     * The paths have no leading slash, so Retrofit appends them to the base URL's path.
     */
    @POST("newApi/api/app/toDoItems/statistics")
    LiveData<ApiResponse<List<RedDotBean>>> redDot(@Body RedDotReq req);

    /**
     * 通知已处理
     */
    @POST("newApi/api/app/toDoItems/processed")
    LiveData<ApiResponse<Boolean>> redDotProcessed(@Body RedDotReq req);
}
