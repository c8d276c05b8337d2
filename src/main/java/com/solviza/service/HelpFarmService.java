/*
 * Declares Retrofit endpoints for the statistics helping module. They record a help action,
 * initialize the leaderboard, and read the leaderboard and the current user's rank. Each call
 * returns LiveData of ApiResponse, and the Void ones report only success or failure.
 */
package com.solviza.service;

import androidx.lifecycle.LiveData;

import com.solviza.argc.http.ApiResponse;
import com.solviza.bean.HelpRank;
import com.solviza.bean.MyHelpRankInfo;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * @desc 帮助农民api
 */

public interface HelpFarmService {
    /**
     * This is a POST, but both values travel as the URL query parameters source and encrypt rather
     * than in a body. A null argument is dropped from the URL.
     */
    @POST("m/statistics/helping/helping")
    LiveData<ApiResponse<Void>> helping(@Query("source") String farmAndPlots, @Query("encrypt") String farmAndPlotIds);

    // 查询帮助排行榜
    @GET("m/statistics/helping/queryHelpingLeaderboard")
    LiveData<ApiResponse<List<HelpRank>>> queryHelpingLeaderboard();

    // 初始化排行榜
    @POST("m/statistics/helping/initLeaderboard")
    LiveData<ApiResponse<Void>> initLeaderboard();

    // 查询当前用户的帮助排行信息
    @GET("m/statistics/helping/getUserHelpingLeaderboard")
    LiveData<ApiResponse<MyHelpRankInfo>> getMyHelpRankInfo();

}
