/*
 * Declares the Retrofit endpoints that send content statistics. Show records go as a JSON body
 * with the test flag in the query string, while like, share and video events go as form fields.
 * Method parameters map one-to-one onto the named fields and headers.
 */
package com.solviza.service;

import com.solviza.argc.http.ApiResponse;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * 今日头条（ByteDance）内容的统计接口 (the statistics module). Every call returns a Call for
 * the caller to execute or enqueue; the user's token goes in a header.
 */
public interface ByteDanceStatisticService {

    /**
     * 展示日志: the aggregated show records as a JSON array; test marks a debug build's records
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("m/statistics/byteDance/showLog")
    Call<ApiResponse<Object>> byteDanceShowLog(@Body RequestBody body, @Header("token") String token, @Query("test") String test);

    /**
     * 点赞 ("digg") 或取消点赞 ("undigg")
     */
    @FormUrlEncoded
    @POST("m/statistics/byteDance/itemActionLog")
    Call<ApiResponse<Object>> itemActionLog(@Field("groupId") String groupId,
                                            @Field("action") String action,
                                            @Header("token") String token,
                                            @Field("test") String test);

    /**
     * Posts a share event as groupId, category and platform. Unlike the show and action logs, this
     * call and the video calls below send no test flag.
     */
    @FormUrlEncoded
    @POST("m/statistics/byteDance/shareLog")
    Call<ApiResponse<Object>> shareLog(@Field("groupId") String groupId,
                                       @Field("category") String category,
                                       @Field("platform") String platform,
                                       @Header("token") String token);

    /**
     * Posts a video click identified by shortKey and from, with the token header only.
     */
    @FormUrlEncoded
    @POST("m/statistics/byteDance/videoClickLog")
    Call<ApiResponse<Object>> videoClickLog(@Field("shortKey") String shortKey,
                                            @Field("from") String from,
                                            @Header("token") String token);

    /**
     * category is an int form field, so it is sent as its decimal text.
     */
    @FormUrlEncoded
    @POST("m/statistics/byteDance/videoPlayLog")
    Call<ApiResponse<Object>> videoPlayLog(@Field("destination") String destination,
                                           @Field("from") String from,
                                           @Field("referer") String referer,
                                           @Field("category") int category,
                                           @Header("token") String token);

    /**
     * stay is a long form field sent as decimal text, together with the destination and from of
     * the viewed video.
     */
    @FormUrlEncoded
    @POST("m/statistics/byteDance/videoStayLog")
    Call<ApiResponse<Object>> videoStayLog(@Field("destination") String destination,
                                           @Field("stay") long stay,
                                           @Field("from") String from,
                                           @Header("token") String token);

    /**
     * Sends the most fields of any video call: destination, from and referer, plus over and
     * category as ints and totalTime as a long, all as decimal text.
     */
    @FormUrlEncoded
    @POST("m/statistics/byteDance/videoOverLog")
    Call<ApiResponse<Object>> videoOverLog(@Field("destination") String destination,
                                           @Field("from") String from,
                                           @Field("referer") String referer,
                                           @Field("over") int over,
                                           @Field("totalTime") long totalTime,
                                           @Field("category") int category,
                                           @Header("token") String token);
}
