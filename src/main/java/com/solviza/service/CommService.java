package com.solviza.service;

import androidx.lifecycle.LiveData;

import com.alibaba.fastjson.JSONObject;
import com.solviza.argc.http.ApiResponse;
import com.solviza.bean.FSComment;
import com.solviza.bean.FarmerBean;
import com.solviza.bean.InviteCodeInfo;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

/**
 * 通用接口 (Rx and Call forms): service health, farm members, farmer-show comments and replies,
 * weather detail switch, invitation statistics. Request maps go as JSON bodies; the comment list
 * takes them as query parameters.
 */
public interface CommService {

    /**
     * 服务健康检查; data.servicesIsNormal is true when every service answers
     */
    @GET("m/common/health")
    Call<ApiResponse<JSONObject>> health();

    /**
     * 当前农场的成员
     */
    @GET("m/farm/farmUser/queryFarmUserByFarmId")
    Observable<ApiResponse<FarmerBean>> queryFarmUserByFarmId();

    // ---- 农户秀评论 ----

    /**
     * 评论农户秀 {id, content}; returns the new comment id
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("m/security/show/comment/addComment")
    Observable<ApiResponse<String>> addFarmerShowComment(@Body Map<String, Object> body);

    /**
     * 回复评论 {commentId, content}; returns the new reply id
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("m/security/show/comment/addReply")
    Observable<ApiResponse<String>> addReply(@Body Map<String, Object> body);

    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("m/security/show/comment/deleteComment")
    Observable<ApiResponse<Object>> deleteFarmerShowComment(@Body Map<String, Object> body);

    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("m/security/show/comment/deleteReply")
    Observable<ApiResponse<Object>> deleteReply(@Body Map<String, Object> body);

    /**
     * 评论及回复列表 {id, page, pageSize}
     */
    @GET("m/security/show/comment/listCommentReply")
    Observable<ApiResponse<FSComment>> listCommentReply(@QueryMap Map<String, Object> query);

    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("m/security/show/comment/thumbsUpComment")
    Observable<ApiResponse<Object>> thumbsUpComment(@Body Map<String, Object> body);

    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("m/security/show/comment/thumbsUpReply")
    Observable<ApiResponse<Object>> thumbsUpReply(@Body Map<String, Object> body);

    // ---- 其他 ----

    /**
     * 天气详情入口是否展示
     */
    @GET("m/weather/viewWeatherDetail")
    Observable<ApiResponse<Boolean>> viewWeatherDetail();

    /**
     * 邀请码的注册与下载数
     */
    @GET("m/common/invite/getRegisterAndDownloadNum")
    Observable<ApiResponse<InviteCodeInfo>> getRegisterAndDownloadNum(@Query("code") String code);

    @GET("m/common/invite/getRegisterAndDownloadNumNew")
    LiveData<ApiResponse<String>> getRegisterAndDownloadNumNew(@Query("code") String code);
}
