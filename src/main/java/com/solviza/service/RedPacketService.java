/*
 * Declares two reward endpoints whose Integer results arrive through LiveData.
 */
package com.solviza.service;

import androidx.lifecycle.LiveData;

import com.solviza.argc.http.ApiResponse;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface RedPacketService {
    /**
     * A null farmShowId is left out of the query.
     */
    @GET("m/security/show/watchReward")
    LiveData<ApiResponse<Integer>> getWatchShowReward(@Query("farmShowId") String farmShowId);

    @GET("m/security/show/releaseReward")
    LiveData<ApiResponse<Integer>> getReleaseShowReward();
}
