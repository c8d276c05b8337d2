package com.solviza.service;

import com.solviza.argc.http.ApiResponse;
import com.solviza.bean.PatrolLandList;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * 巡田列表接口 (HttpURL.ZN). A null status is left out, so every status is listed.
 */
public interface PatrolLandService {

    /**
     * 当前农场的巡田记录
     */
    @GET("m/farm/watchLand/queryWatchLandRecordListing")
    Call<ApiResponse<PatrolLandList>> queryWatchLandRecordListing(@Query("page") String page,
                                                                  @Query("status") String status,
                                                                  @Query("pageSize") String pageSize,
                                                                  @Query("beginTime") String beginTime,
                                                                  @Query("finishTime") String finishTime);

    /**
     * 农技员所在机构的巡田记录，按距离排序
     */
    @GET("m/smart/watchLand/queryMapperWatchLandRecordList")
    Call<ApiResponse<PatrolLandList>> queryMapperWatchLandRecordList(@Query("orgId") String orgId,
                                                                     @Query("lng") Double lng,
                                                                     @Query("lat") Double lat,
                                                                     @Query("page") int page,
                                                                     @Query("status") String status,
                                                                     @Query("pageSize") String pageSize,
                                                                     @Query("beginTime") String beginTime,
                                                                     @Query("finishTime") String finishTime);
}
