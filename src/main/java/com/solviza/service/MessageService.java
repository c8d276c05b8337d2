/*
 * Declares the Retrofit endpoints for message lists, read marks, the home page digest and
 * warnings, service and order records, the user role and the notification switch. Every method
 * returns LiveData, so the Retrofit instance that builds this interface needs a call adapter for
 * LiveData. Retrofit drops any String, Integer or Double query argument that is null from the URL.
 * Primitive int and double arguments can never be null, so they are always sent.
 */
package com.solviza.service;

import androidx.lifecycle.LiveData;

import com.solviza.argc.http.ApiResponse;
import com.solviza.bean.HomeMessageType;
import com.solviza.bean.HomeMsg;
import com.solviza.bean.MapperListBean;
import com.solviza.bean.MessageKindListBean;
import com.solviza.bean.MessageList;
import com.solviza.bean.MyOrderNumBean;
import com.solviza.bean.UserRoleBean;
import com.solviza.bean.WarningData;
import com.solviza.bean.servrecord.ServRecordList;

import java.util.List;
import java.util.Map;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

/**
 * 消息接口 (HttpURL.ZN): message lists by category, read marks, the home page digest, broadcast
 * and warnings, service records and notification settings.
 */
public interface MessageService {

    // ---- 消息列表 ----

    /**
     * 按类别查询消息; types is a comma-separated list of categories
     */
    @GET("m/common/message/queryMessageByPage")
    LiveData<ApiResponse<MessageList>> queryMessageByPage(@Query("types") String types, @Query("page") int page);

    /**
     * 按类别与子类别查询消息; subTypes is a comma-separated list
     */
    @GET("m/common/message/queryMessageByPage")
    LiveData<ApiResponse<MessageList>> queryMessageByPage(@Query("types") String types,
                                                          @Query("subTypes") String subTypes,
                                                          @Query("page") int page);

    /**
     * Unlike queryMessageByPage, this uses a separate common-message path and a single type
     * parameter, where the other takes a types list and optional subTypes.
     */
    @GET("m/common/message/queryCommonMessageByPage")
    LiveData<ApiResponse<MessageList>> queryCommonMessageByPage(@Query("type") String type, @Query("page") int page);

    // ---- 已读 ----

    /**
     * 全部标为已读; returns the number marked
     */
    @POST("m/common/message/readMessage")
    LiveData<ApiResponse<Integer>> readMessage();

    /**
     * Shares its path with the no-argument readMessage, but is form-encoded so that messageId
     * travels in the POST body. The no-argument overload sends no fields.
     */
    @FormUrlEncoded
    @POST("m/common/message/readMessage")
    LiveData<ApiResponse<Integer>> readMessage(@Field("messageId") String messageId);

    /**
     * Marks a message by messageId on a different path from readMessage, and answers with a
     * Boolean rather than a count.
     */
    @FormUrlEncoded
    @POST("m/common/message/updateReaded")
    LiveData<ApiResponse<Boolean>> updateReaded(@Field("messageId") String messageId);

    /**
     * Marks a whole category as read. type is a single value sent as a form field, whereas
     * queryMessageByPage takes a comma-separated types list.
     */
    @FormUrlEncoded
    @POST("m/common/message/updateAllReadedByType")
    LiveData<ApiResponse<Boolean>> updateAllReadedByType(@Field("type") String type);

    /**
     * Takes no arguments, and the unread total arrives as an Integer inside ApiResponse.
     */
    @GET("m/common/message/queryUserUnReadNum")
    LiveData<ApiResponse<Integer>> queryUserUnReadNum();

    // ---- 首页 ----

    /**
     * 首页消息摘要
     */
    @GET("m/common/message/getHomePageData")
    LiveData<ApiResponse<List<HomeMessageType>>> getHomePageData();

    /**
     * This home page unread total is a separate endpoint from queryUserUnReadNum and from the
     * per-category counts of getHomeMessageKindData.
     */
    @GET("m/common/message/getHomeUnreadMessage")
    LiveData<ApiResponse<Integer>> getHomeUnreadMessage();

    /**
     * 消息中心的类别及各类未读数
     */
    @GET("m/common/message/getHomeMessageKindData")
    LiveData<ApiResponse<List<MessageKindListBean>>> getHomeMessageKindData();

    /**
     * lat and lng are primitive doubles, so they are always sent, 0.0 included. listHomeMsg takes
     * boxed Doubles instead, and those drop out when null. A null farmId is left out.
     */
    @GET("m/common/message/getHomeWarningData")
    LiveData<ApiResponse<WarningData>> getHomeWarningData(@Query("farmId") String farmId,
                                                          @Query("lat") double lat,
                                                          @Query("lng") double lng);

    /**
     * 首页播报
     */
    @GET("m/common/message/getHomeBroadcast")
    LiveData<ApiResponse<String>> getHomeBroadcast(@Query("farmId") String farmId,
                                                   @Query("regionCode") String regionCode,
                                                   @Query("lat") double lat,
                                                   @Query("lng") double lng);

    /**
     * 首页滚动条; a null position is left out
     */
    @GET("m/common/message/listHomeMsg")
    LiveData<ApiResponse<List<HomeMsg>>> listHomeMsg(@Query("lat") Double lat,
                                                     @Query("lng") Double lng,
                                                     @Query("regionCode") String regionCode);

    // ---- 服务记录与订单 ----

    /**
     * 农事服务记录; the ServRecordReq fields as query parameters
     */
    @GET("m/common/servRecord/queryServRecordByPage")
    LiveData<ApiResponse<ServRecordList>> queryServRecordByPage(@QueryMap Map<String, Object> query);

    /**
     * Returns a single Integer, while countOrderRecordUnRead below returns its counts as a
     * MyOrderNumBean.
     */
    @GET("m/common/servRecord/countServiceRecordUnRead")
    LiveData<ApiResponse<Integer>> countServiceRecordUnRead();

    /**
     * A POST with no parameters and no body. Its payload is typed Object, so callers get no
     * structured result.
     */
    @POST("m/common/servRecord/readServiceRecord")
    LiveData<ApiResponse<Object>> readServiceRecord();

    @GET("m/common/servRecord/countOrderRecordUnRead")
    LiveData<ApiResponse<MyOrderNumBean>> countOrderRecordUnRead();

    // ---- 其他 ----

    @GET("m/common/user/getUserRole")
    LiveData<ApiResponse<UserRoleBean>> getUserRole(@Query("userId") String userId);

    /**
     * 是否关闭服务消息通知
     */
    @GET("m/common/message/serviceNotificationSwitch")
    LiveData<ApiResponse<Integer>> serviceNotificationSwitch(@Query("status") String status);

    /**
     * 农技员列表
     */
    @GET("m/smart/mapper/getMapperListData")
    LiveData<ApiResponse<List<MapperListBean.DataDTO>>> getMapperListData();
}
