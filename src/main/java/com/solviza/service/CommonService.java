/*
 * Declares the Retrofit endpoints of the common module: tokens, user type and authority, avatar,
 * last used functions, articles, ads and red dots. The return type picks the call adapter.
 * getObservableToken, queryCode and queryERPUserByOpenId give an RxJava Observable, and every
 * other method gives LiveData, so the Retrofit instance that builds this interface needs an
 * adapter for each. POSTs with a JSON body declare their Content-Type header, while read and share
 * send form fields.
 */
package com.solviza.service;

import androidx.lifecycle.LiveData;

import com.alibaba.fastjson.JSONObject;
import com.solviza.argc.http.ApiResponse;
import com.solviza.bean.AdParentData;
import com.solviza.bean.AdQueryBean;
import com.solviza.bean.Article;
import com.solviza.bean.CommonlyUsedBean;
import com.solviza.bean.ERPMapper;
import com.solviza.bean.InviteCodeBean;
import com.solviza.bean.PagedData;
import com.solviza.bean.RotationChartChoiceBean;
import com.solviza.bean.dot.RedDotBean;
import com.solviza.bean.dot.RedDotReq;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * 通用接口 (HttpURL.ZN, the common module): order token, user type and authority, articles, ads,
 * red dots, avatar and frequently used functions. Request maps and beans go as JSON bodies.
 */
public interface CommonService {

    // ---- 令牌 ----

    /**
     * 商城令牌
     */
    @GET("m/common/token/getToken")
    Observable<ApiResponse<Object>> getObservableToken();

    /**
     * Same GET as getObservableToken, delivered as LiveData; data is typed Object, so the caller
     * must cast or convert the token itself.
     */
    @GET("m/common/token/getToken")
    LiveData<ApiResponse<Object>> getToken();

    /**
     * Same token GET again, with data typed as String for callers that only need the token text.
     */
    @GET("m/common/token/getToken")
    LiveData<ApiResponse<String>> getStringToken();

    // ---- 用户 ----

    @GET("m/common/user/getUserType")
    LiveData<ApiResponse<String>> getUserType();

    /**
     * 功能权限码
     */
    @GET("m/common/user/getAuthorityCode")
    LiveData<ApiResponse<String>> getAuthorityCode(@Query("functionCode") String functionCode);

    /**
     * The avatar comes back as a plain string in data; changing it goes through the multipart
     * uploadUserAvatar instead.
     */
    @GET("m/common/user/getUserAvatar")
    LiveData<ApiResponse<String>> getUserAvatar();

    /**
     * 上传头像: a multipart form with the file in the "file" part; returns the avatar address
     */
    @POST("m/common/user/uploadUserAvatar")
    LiveData<ApiResponse<String>> uploadUserAvatar(@Body MultipartBody body);

    /**
     * Lists the last used functions, one CommonlyUsedBean per entry, inside the ApiResponse
     * envelope.
     */
    @GET("m/common/user/getUserLastUsedQuery")
    LiveData<ApiResponse<List<CommonlyUsedBean>>> getUserLastUsedQuery();

    /**
     * The map goes out as the JSON body, so its keys become the field names; data is typed Object,
     * leaving the caller to check the response status.
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("m/common/user/saveUserLastUsed")
    LiveData<ApiResponse<Object>> saveUserLastUsed(@Body Map<String, Object> map);

    /**
     * 邀请码
     */
    @GET("m/common/user/queryCode")
    Observable<ApiResponse<InviteCodeBean>> queryCode();

    /**
     * ERP 中与微信 openId 对应的业务员; the answer has its own envelope
     */
    @GET("m/common/erp/queryERPUserByOpenId")
    Observable<ERPMapper> queryERPUserByOpenId(@Query("openId") String openId);

    // ---- 文章 ----

    @GET("m/common/article/listArticles")
    LiveData<ApiResponse<PagedData<Article>>> listArticles(@Query("deptId") int deptId,
                                                           @Query("deptClass") int deptClass,
                                                           @Query("page") int page,
                                                           @Query("rows") int rows,
                                                           @Query("showTop") int showTop,
                                                           @Query("columnCode") String columnCode);

    /**
     * Both id and userId go in the query string; Retrofit leaves out a query parameter whose value
     * is null.
     */
    @GET("m/common/article/queryArticleById")
    LiveData<ApiResponse<Article>> queryArticleById(@Query("id") String id, @Query("userId") String userId);

    /**
     * Form-encoded rather than JSON, so id travels as a form field, and Retrofit drops the field
     * if id is null.
     */
    @FormUrlEncoded
    @POST("m/common/article/read")
    LiveData<ApiResponse<Object>> read(@Field("id") String id);

    /**
     * Reports a share of the article with the given id, form-encoded like read.
     */
    @FormUrlEncoded
    @POST("m/common/article/share")
    LiveData<ApiResponse<Object>> share(@Field("id") String id);

    // ---- 广告与活动 ----

    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("m/common/ad/getAdList")
    LiveData<ApiResponse<AdParentData>> getAdList(@Body AdQueryBean body);

    /**
     * 弹屏点击次数 +1: {"id": id}
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("m/common/ad/addClickedNum")
    LiveData<ApiResponse<Boolean>> addClickedNum(@Body HashMap<String, Integer> body);

    /**
     * The map holds String values, so each is sent as a JSON string, unlike addClickedNum, whose
     * Integer map sends numbers.
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("m/common/ad/clickScreenImage")
    LiveData<ApiResponse<Object>> clickScreenImage(@Body HashMap<String, String> body);

    /**
     * 商城轮播图的选择
     */
    @GET("m/common/ad/rotationChartChoice")
    LiveData<ApiResponse<RotationChartChoiceBean>> rotationChartChoice(@Query("shopType") String shopType);

    /**
     * data stays a fastjson JSONObject with no bean behind it, so callers read its keys by name
     * and must handle missing ones.
     */
    @GET("m/common/activity/getHelpingActivity")
    LiveData<ApiResponse<JSONObject>> getHelpingActivity();

    // ---- 红点 ----

    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("m/common/redDot/redDot")
    LiveData<ApiResponse<List<RedDotBean>>> redDot(@Body RedDotReq body);

    /**
     * 红点已处理
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("m/common/redDot/redDotProcessed")
    LiveData<ApiResponse<Boolean>> redDotProcessed(@Body RedDotReq body);
}
