/*
 * Retrofit declarations for land patrol records: creating a record, paging through its
 * conversation, sending a message to it, and getting the first frame of an uploaded video. Most
 * methods return LiveData wrapping ApiResponse, so callers observe the result.
 * queryWatchLandConversion instead returns a Call, which the caller must enqueue or execute
 * itself. Form-encoded methods send each argument as a field, while sendWatchLandMsg posts a
 * request body the caller has already built.
 */
package com.solviza.service;

import androidx.lifecycle.LiveData;

import com.solviza.argc.http.ApiResponse;
import com.solviza.bean.WatchLandConver;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * 巡田接口 (HttpURL.ZN): create a patrol record and talk about it.
 */
public interface WatchLandService {

    /**
     * 新建巡田记录，返回记录 id; a null orgId is left out
     */
    @FormUrlEncoded
    @POST("m/farm/watchLand/createWatchLand")
    LiveData<ApiResponse<String>> createWatchLand(@Field("farmId") String farmId,
                                                  @Field("userId") int userId,
                                                  @Field("lat") double lat,
                                                  @Field("lng") double lng,
                                                  @Field("typeCode") String typeCode,
                                                  @Field("createTime") String createTime,
                                                  @Field("status") String status,
                                                  @Field("orgId") Integer orgId);

    /**
     * 巡田记录的会话，分页
     */
    @GET("m/farm/watchLand/queryWatchLandConversion")
    Call<ApiResponse<WatchLandConver>> queryWatchLandConversion(@Query("watchLandId") String watchLandId,
                                                                @Query("pageNum") int pageNum,
                                                                @Query("pageSize") int pageSize);

    /**
     * Sends a message into a patrol conversation. The caller builds the RequestBody itself, and
     * the static headers here declare JSON, so the body's bytes should be JSON.
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("m/farm/watchLand/sendWatchLandMsg")
    LiveData<ApiResponse<Object>> sendWatchLandMsg(@Body RequestBody body);

    /**
     * 视频首帧: the OSS object name of the uploaded video; returns the frame's address
     */
    @FormUrlEncoded
    @POST("m/farm/watchLand/uploadOssFirstFrame")
    LiveData<ApiResponse<String>> uploadOssFirstFrame(@Field("objectName") String objectName);
}
