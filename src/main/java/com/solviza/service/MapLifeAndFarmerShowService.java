/*
 * Declares Retrofit endpoints for the farmer-show feed and the life page: feed and search queries,
 * one show with its video info, publishing with a pre-check, actions on shows and comments,
 * topics, user profiles, news, market situation, orders, reports and gift or lease records. Most
 * reads return LiveData and need a matching call adapter, while add and the remove, comment, like,
 * read, share and watchCall actions return a Call the caller runs with execute() or enqueue().
 * Locations go as primitive double lat and lng, so they are always sent. The actions identify the
 * user by a long uid, the user-centered methods by an int userId.
 */
package com.solviza.service;

import androidx.lifecycle.LiveData;

import com.solviza.argc.http.ApiResponse;
import com.solviza.bean.ByteDanceInfo;
import com.solviza.bean.FarmerShow;
import com.solviza.bean.GiftContractListBean;
import com.solviza.bean.MapLifeHotSuggestBean;
import com.solviza.bean.MarkerSituationBean;
import com.solviza.bean.MarkerSituationReq;
import com.solviza.bean.NchqPagedData;
import com.solviza.bean.PagedData;
import com.solviza.bean.SchemePackageBean;
import com.solviza.bean.SearchKeyResult;
import com.solviza.bean.ShowUserProfile;
import com.solviza.bean.hn.req.AgriculturalListReq;
import com.solviza.bean.hn.resp.AgriculturalResp;
import com.solviza.bean.my.GiveLeaseBean;
import com.solviza.bean.myreport.MyReportBean;

import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

/**
 * 农户秀与生活页接口 (HttpURL.ZN): the show feeds, a show and its operations, topics, user
 * homepages, news, gifts and the local situation. Calls the background jobs make return Call.
 */
public interface MapLifeAndFarmerShowService {

    // ---- 列表 ----

    /**
     * 农户秀列表: type is the ShowType, channel the content channel
     */
    @GET("m/security/show/showList")
    LiveData<ApiResponse<PagedData<FarmerShow>>> showList(@Query("type") int type,
                                                          @Query("tag") String tag,
                                                          @Query("distance") int distance,
                                                          @Query("lat") double lat,
                                                          @Query("lng") double lng,
                                                          @Query("page") int page,
                                                          @Query("pageSize") int pageSize,
                                                          @Query("channel") String channel);

    /**
     * 首页视频: one page of the given video category
     */
    @GET("m/security/show/homeVideoList")
    LiveData<ApiResponse<PagedData<FarmerShow>>> homeVideoList(@Query("type") int type,
                                                               @Query("tag") String tag,
                                                               @Query("distance") int distance,
                                                               @Query("lat") double lat,
                                                               @Query("lng") double lng,
                                                               @Query("category") String category);

    /**
     * type is a String here but an int in showList, and userId is a primitive int, so a value is
     * always sent, 0 included, even when the search is not about one user.
     */
    @GET("m/security/show/queryShows")
    LiveData<ApiResponse<PagedData<FarmerShow>>> queryShows(@Query("type") String type,
                                                            @Query("keyword") String keyword,
                                                            @Query("userId") int userId,
                                                            @Query("lat") double lat,
                                                            @Query("lng") double lng,
                                                            @Query("page") int page,
                                                            @Query("pageSize") int pageSize);

    /**
     * 按屏幕区域查询农户秀
     */
    @GET("m/security/show/byScreen")
    LiveData<ApiResponse<List<FarmerShow>>> byScreen(@Query("screen") String screen);

    /**
     * Parameters run lng before lat, the reverse of showList, so positional arguments are easy to
     * swap.
     */
    @GET("m/security/show/listShowByUser")
    LiveData<ApiResponse<PagedData<FarmerShow>>> listShowByUser(@Query("lng") double lng,
                                                                @Query("lat") double lat,
                                                                @Query("userId") int userId,
                                                                @Query("page") int page,
                                                                @Query("pageSize") int pageSize);

    /**
     * 热门推荐; the map goes as query parameters
     */
    @GET("m/security/show/queryPopularRecommend")
    LiveData<ApiResponse<PagedData<MapLifeHotSuggestBean>>> queryPopularRecommend(@QueryMap Map<String, Object> query);

    // ---- 单条农户秀 ----

    @GET("m/security/show/show")
    LiveData<ApiResponse<FarmerShow>> show(@Query("id") String id, @Query("shareId") String shareId);

    /**
     * Fetches info for one video by videoId; a null videoId drops the query parameter.
     */
    @GET("m/security/show/byteDanceVideo")
    LiveData<ApiResponse<ByteDanceInfo>> byteDanceVideo(@Query("videoId") String videoId);

    /**
     * 发布农户秀: the JSON body, the author's id and token
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("m/security/show/add")
    Call<ApiResponse<Object>> add(@Body RequestBody body, @Query("userId") int userId, @Header("token") String token);

    /**
     * 发布前的内容检查
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("m/security/show/preCheck")
    LiveData<ApiResponse<Object>> preCheck(@Body RequestBody body);

    /**
     * uid is a long form field, unlike the int userId of the query methods, so convert ids with
     * care.
     */
    @FormUrlEncoded
    @POST("m/security/show/remove")
    Call<ApiResponse<Object>> remove(@Field("id") String id, @Field("uid") long uid);

    /**
     * The comment text goes as a form field, which Retrofit URL-encodes; a null content is left
     * out of the form.
     */
    @FormUrlEncoded
    @POST("m/security/show/comment")
    Call<ApiResponse<Object>> comment(@Field("id") String id, @Field("content") String content, @Field("uid") long uid);

    /**
     * Sends id and uid as form fields, the same shape as remove and thumbsUpComment.
     */
    @FormUrlEncoded
    @POST("m/security/show/removeComment")
    Call<ApiResponse<Object>> removeComment(@Field("id") String id, @Field("uid") long uid);

    /**
     * The token goes as an HTTP header next to the form fields; Retrofit omits a null header
     * value, and the request still goes out.
     */
    @FormUrlEncoded
    @POST("m/security/show/thumbsUp")
    Call<ApiResponse<Object>> thumbsUp(@Field("id") String id, @Field("uid") long uid, @Header("token") String token);

    /**
     * Same id and uid form fields as thumbsUp, but with no token header.
     */
    @FormUrlEncoded
    @POST("m/security/show/thumbsUpComment")
    Call<ApiResponse<Object>> thumbsUpComment(@Field("id") String id, @Field("uid") long uid);

    /**
     * Like the other action calls, nothing is sent until the returned Call is executed or
     * enqueued.
     */
    @FormUrlEncoded
    @POST("m/security/show/read")
    Call<ApiResponse<Object>> read(@Field("id") String id, @Field("uid") long uid);

    /**
     * Same id, uid and token header as thumbsUp; shareRecordSave below is a separate JSON call.
     */
    @FormUrlEncoded
    @POST("m/security/show/share")
    Call<ApiResponse<Object>> share(@Field("id") String id, @Field("uid") long uid, @Header("token") String token);

    /**
     * 拨打发布者电话的次数
     */
    @FormUrlEncoded
    @POST("m/security/show/watchCall")
    Call<ApiResponse<Object>> watchCall(@Field("userId") int userId);

    /**
     * The map becomes the JSON body through the installed converter; its keys and value types are
     * whatever the caller puts in, with no checks here.
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("m/security/show/shareRecordSave")
    LiveData<ApiResponse<Object>> shareRecordSave(@Body Map<String, Object> body);

    // ---- 话题与用户 ----

    @GET("m/security/show/listTopic")
    LiveData<ApiResponse<List<SearchKeyResult>>> listTopic(@Query("type") String type, @Query("keyword") String keyword);

    /**
     * userId is a primitive int, so 0 is sent as is rather than omitted.
     */
    @GET("m/security/show/getShowUserProfile")
    LiveData<ApiResponse<ShowUserProfile>> getShowUserProfile(@Query("userId") int userId);

    /**
     * Sends userId and the avatar value as form fields; a null avatar is left out of the form.
     */
    @FormUrlEncoded
    @POST("m/security/show/updateAvatar")
    LiveData<ApiResponse<Object>> updateAvatar(@Field("userId") int userId, @Field("avatar") String avatar);

    // ---- 生活页 ----

    /**
     * 农业资讯与政策
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("m/security/life/agriculturalNews")
    LiveData<ApiResponse<PagedData<AgriculturalResp>>> agriculturalNews(@Body AgriculturalListReq body);

    /**
     * 当地行情
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("m/security/life/markerSituationList")
    LiveData<ApiResponse<NchqPagedData<MarkerSituationBean>>> markerSituationList(@Body MarkerSituationReq body);

    /**
     * Coordinates are primitive doubles, so they are always sent, 0.0 included; the result is a
     * plain list, not paged.
     */
    @GET("m/security/life/getOnLineOrderList")
    LiveData<ApiResponse<List<SchemePackageBean>>> getOnLineOrderList(@Query("lat") double lat, @Query("lng") double lng);

    /**
     * 我的报告
     */
    @GET("m/security/life/queryLJPushReport")
    LiveData<ApiResponse<PagedData<MyReportBean>>> queryLJPushReport(@Query("page") int page, @Query("pageSize") int pageSize);

    /**
     * 我收到的赠送/租赁
     */
    @GET("m/security/life/queryDsGiveawayList")
    LiveData<ApiResponse<PagedData<GiftContractListBean>>> queryDsGiveawayList(@Query("page") int page, @Query("pageSize") int pageSize);

    /**
     * 赠送/租赁详情
     */
    @GET("m/security/life/getGiveDetail")
    LiveData<ApiResponse<GiveLeaseBean>> getGiveDetail(@Query("offerId") String offerId);
}
