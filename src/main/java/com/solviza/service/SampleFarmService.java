/*
 * Declares a Retrofit interface in which each method becomes one HTTP request. @Query values go
 * into the URL, @Field values go into a form-encoded body, and @Body values become the request
 * body. The return type sets how results arrive. LiveData and Observable need matching call
 * adapter factories on the Retrofit instance. Call leaves execution to the caller. Paths have no
 * leading slash, so they resolve against that instance's base URL. Every payload is wrapped in
 * ApiResponse, with a different inner type per method.
 */
package com.solviza.service;

import androidx.lifecycle.LiveData;

import com.alibaba.fastjson.JSONObject;
import com.solviza.argc.common.bean.Farm;
import com.solviza.argc.http.ApiResponse;
import com.solviza.argc.land.creator.bean.FarmLandGroupInfo;
import com.solviza.argc.land.creator.bean.Land;
import com.solviza.argc.land.creator.bean.LandGroup;
import com.solviza.bean.FarmArchive;
import com.solviza.bean.FarmCrop;
import com.solviza.bean.FarmList;
import com.solviza.bean.FarmerBean;
import com.solviza.bean.FarmingDetailBozhongBean;
import com.solviza.bean.FarmingDetailChushouBean;
import com.solviza.bean.FarmingDetailDayaoBean;
import com.solviza.bean.FarmingDetailGuangaiBean;
import com.solviza.bean.FarmingDetailHongganBean;
import com.solviza.bean.FarmingDetailShifeiBean;
import com.solviza.bean.FarmingDetailShougeBean;
import com.solviza.bean.FarmingDetailYichangBean;
import com.solviza.bean.FarmingDetailZhengdiBean;
import com.solviza.bean.GrowthList;
import com.solviza.bean.GrowthLogDetail;
import com.solviza.bean.GrowthWeather;
import com.solviza.bean.LandShareBean;
import com.solviza.bean.LandWithDelBean;
import com.solviza.bean.LandWithDelListBean;
import com.solviza.bean.PagedData;
import com.solviza.bean.PatrolLandList;
import com.solviza.bean.WatchLandConver;

import io.reactivex.Observable;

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

/**
 * 示范农场接口 (the sample-farm module): the same operations as the farm, growth, farming, patrol
 * and farm-user services, on the sample farm's data. Each path is the farm-side path under
 * "m/sample/".
 */
public interface SampleFarmService {

    // ---- 农场 ----

    @GET("m/sample/farm/farm/listMyFarm")
    LiveData<ApiResponse<PagedData<Farm>>> listMyFarm();

    @GET("m/sample/farm/farm/getFarm")
    LiveData<ApiResponse<Farm>> getFarm(@Query("farmId") String farmId);

    @FormUrlEncoded
    @POST("m/sample/farm/farm/saveFarm")
    LiveData<ApiResponse<String>> saveFarm(@Field("id") String id,
                                           @Field("lng") Double lng,
                                           @Field("lat") Double lat,
                                           @Field("regionCode") String regionCode,
                                           @Field("province") String province,
                                           @Field("city") String city,
                                           @Field("district") String district,
                                           @Field("address") String address,
                                           @Field("name") String name);

    /**
     * The payload is typed Object, so no particular shape is declared for it and callers get
     * whatever the converter produces.
     */
    @FormUrlEncoded
    @POST("m/sample/farm/farm/switchFarm")
    LiveData<ApiResponse<Object>> switchFarm(@Field("farmId") String farmId);

    /**
     * The payload is a boxed Boolean, so it can be null when the response carries none; check it
     * before unboxing.
     */
    @GET("m/sample/farm/farm/checkFarmOwner")
    LiveData<ApiResponse<Boolean>> checkFarmOwner(@Query("farmId") String farmId);

    @GET("m/sample/farm/archives/getFarmArchives")
    LiveData<ApiResponse<FarmArchive>> getFarmArchives(@Query("farmId") String farmId);

    /**
     * Takes the same farmId query and yields the same FarmArchive type as getFarmArchives. Only
     * the endpoint path differs.
     */
    @GET("m/sample/farm/archives/getFarmArchivesN")
    LiveData<ApiResponse<FarmArchive>> getFarmArchivesN(@Query("farmId") String farmId);

    @GET("m/sample/farm/crop/getFarmCrop")
    LiveData<ApiResponse<FarmCrop>> getFarmCrop(@Query("farmId") String farmId);

    /**
     * A RequestBody parameter skips the converter and is sent as built. The Content-Type header
     * declared here is sent with it, so the caller must put JSON into the body.
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("m/sample/farm/crop/saveFarmCrop")
    LiveData<ApiResponse<Boolean>> saveFarmCrop(@Body RequestBody body);

    // ---- 农场成员 ----

    @GET("m/sample/farm/farmUser/queryFarmUserByFarmId")
    Observable<ApiResponse<FarmerBean>> queryFarmUserByFarmId();

    /**
     * Unlike the RequestBody methods, this JSONObject passes through the registered converter
     * factories. One of them must be able to write a fastjson JSONObject, or creating the call
     * fails.
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("m/sample/farm/farmUser/saveFarmUserList")
    LiveData<ApiResponse<Object>> saveFarmUserList(@Body JSONObject body);

    // ---- 地块与地块组 ----

    @GET("m/sample/farm/land/getLandList")
    LiveData<ApiResponse<PagedData<Land>>> getLandList(@Query("page") int page, @Query("pageSize") int pageSize);

    /**
     * The primitive int is always sent. An id of 0 goes out as id=0 rather than being omitted.
     */
    @GET("m/sample/farm/land/getLand")
    LiveData<ApiResponse<Land>> getLand(@Query("id") int id);

    /**
     * groupId is boxed so callers can pass null. The query then carries only farmId and
     * showLandFlag; those two are likewise dropped when null.
     */
    @GET("m/sample/farm/land/getLandWithDelList")
    LiveData<ApiResponse<LandWithDelListBean<LandWithDelBean>>> getLandWithDelList(@Query("farmId") String farmId,
                                                                                   @Query("groupId") Integer groupId,
                                                                                   @Query("showLandFlag") String showLandFlag);

    @POST("m/sample/farm/land/deleteLand")
    LiveData<ApiResponse<Object>> deleteLand(@Query("id") String id);

    /**
     * Sends the land id as a form field named landId. This differs from deleteLand, which uses a
     * query parameter named id.
     */
    @FormUrlEncoded
    @POST("m/sample/farm/land/restoreLand")
    LiveData<ApiResponse<Object>> restoreLand(@Field("landId") String landId);

    @GET("m/sample/farm/land/shareLand")
    LiveData<ApiResponse<LandShareBean>> shareLand(@Query("farmId") String farmId, @Query("landId") String landId);

    /**
     * All values travel in the query string. The token is supplied per call as a header named
     * token, and Retrofit omits that header when the argument is null. The int id is always sent,
     * so id 0 appears as id=0.
     */
    @POST("m/sample/farm/landGroup/saveLandGroup")
    LiveData<ApiResponse<LandGroup>> saveLandGroup(@Query("id") int id,
                                                   @Query("farmId") String farmId,
                                                   @Query("name") String name,
                                                   @Header("token") String token);

    /**
     * Like saveLandGroup, it takes its token header from the caller instead of adding one itself.
     */
    @GET("m/sample/farm/landGroup/getFarmLandGroupInfo")
    LiveData<ApiResponse<FarmLandGroupInfo>> getFarmLandGroupInfo(@Query("farmId") String farmId, @Header("token") String token);

    // ---- 生长记录 ----

    @GET("m/sample/farm/growth/getLastCrop")
    LiveData<ApiResponse<String>> getLastCrop();

    /**
     * Reads one growth log by its numeric id. The same id is what deleteGrowthLog and getWeather
     * expect.
     */
    @GET("m/sample/farm/growth/getGrowthLog")
    LiveData<ApiResponse<GrowthLogDetail>> getGrowthLog(@Query("id") int id);

    /**
     * Sends a caller-built JSON RequestBody unconverted, with the declared JSON Content-Type.
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("m/sample/farm/growth/saveGrowthLog")
    LiveData<ApiResponse<Object>> saveGrowthLog(@Body RequestBody body);

    /**
     * Same request form as saveGrowthLog; only the endpoint differs.
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("m/sample/farm/growth/updateGrowthLog")
    LiveData<ApiResponse<Object>> updateGrowthLog(@Body RequestBody body);

    /**
     * The int id goes out as a form field, while getGrowthLog passes the same id as a query
     * parameter.
     */
    @FormUrlEncoded
    @POST("m/sample/farm/growth/deleteGrowthLog")
    LiveData<ApiResponse<Object>> deleteGrowthLog(@Field("id") int id);

    /**
     * The query name here is growthLogId, not id.
     */
    @GET("m/sample/farm/growth/getWeather")
    LiveData<ApiResponse<GrowthWeather>> getWeather(@Query("growthLogId") int growthLogId);

    /**
     * page and pageSize are strings, so callers convert numbers themselves. For example, page "2"
     * with pageSize "20" sends page=2&pageSize=20, and a null value drops that parameter.
     */
    @GET("m/sample/farm/landDetail/getGrowLogByPage")
    LiveData<ApiResponse<GrowthList>> getGrowLogByPage(@Query("farmId") String farmId,
                                                       @Query("landId") String landId,
                                                       @Query("page") String page,
                                                       @Query("pageSize") String pageSize);

    /**
     * startTime and endTime are passed exactly as given; no format is checked here. A null for
     * either one removes it, leaving the range open on that side.
     */
    @GET("m/sample/farm/landDetail/getFarmLogByPage")
    LiveData<ApiResponse<FarmList>> getFarmLogByPage(@Query("farmId") String farmId,
                                                     @Query("landId") String landId,
                                                     @Query("page") String page,
                                                     @Query("pageSize") String pageSize,
                                                     @Query("startTime") String startTime,
                                                     @Query("endTime") String endTime);

    // ---- 农事记录 ----

    @FormUrlEncoded
    @POST("m/sample/farm/processLog/deleteFarming")
    Call<ApiResponse<String>> deleteFarming(@Field("id") String id);

    /**
     * Returns a Call, so nothing is sent until the caller runs execute or enqueue. A Call can run
     * only once; a repeat needs clone(). Each queryProcessLogNewById method takes the same id
     * query and differs only in path and payload bean.
     */
    @GET("m/sample/farm/processLog/queryProcessLogNewById_bozhong")
    Call<ApiResponse<FarmingDetailBozhongBean>> queryProcessLogNewById_bozhong(@Query("id") String id);

    /**
     * Same request form as the other detail queries; the payload is FarmingDetailShifeiBean.
     */
    @GET("m/sample/farm/processLog/queryProcessLogNewById_shifei")
    Call<ApiResponse<FarmingDetailShifeiBean>> queryProcessLogNewById_shifei(@Query("id") String id);

    /**
     * Same request form; the payload is FarmingDetailGuangaiBean.
     */
    @GET("m/sample/farm/processLog/queryProcessLogNewById_guangai")
    Call<ApiResponse<FarmingDetailGuangaiBean>> queryProcessLogNewById_guangai(@Query("id") String id);

    /**
     * Same request form; the payload is FarmingDetailDayaoBean.
     */
    @GET("m/sample/farm/processLog/queryProcessLogNewById_dayao")
    Call<ApiResponse<FarmingDetailDayaoBean>> queryProcessLogNewById_dayao(@Query("id") String id);

    /**
     * Same request form; the payload is FarmingDetailShougeBean.
     */
    @GET("m/sample/farm/processLog/queryProcessLogNewById_shouge")
    Call<ApiResponse<FarmingDetailShougeBean>> queryProcessLogNewById_shouge(@Query("id") String id);

    /**
     * Same request form; the payload is FarmingDetailChushouBean.
     */
    @GET("m/sample/farm/processLog/queryProcessLogNewById_chushou")
    Call<ApiResponse<FarmingDetailChushouBean>> queryProcessLogNewById_chushou(@Query("id") String id);

    /**
     * Same request form; the payload is FarmingDetailHongganBean, which the Custom query below
     * also returns.
     */
    @GET("m/sample/farm/processLog/queryProcessLogNewById_honggan")
    Call<ApiResponse<FarmingDetailHongganBean>> queryProcessLogNewById_honggan(@Query("id") String id);

    /**
     * Same request form; the payload is FarmingDetailZhengdiBean.
     */
    @GET("m/sample/farm/processLog/queryProcessLogNewById_zhengdi")
    Call<ApiResponse<FarmingDetailZhengdiBean>> queryProcessLogNewById_zhengdi(@Query("id") String id);

    /**
     * Same request form; the payload is FarmingDetailYichangBean.
     */
    @GET("m/sample/farm/processLog/queryProcessLogNewById_yichang")
    Call<ApiResponse<FarmingDetailYichangBean>> queryProcessLogNewById_yichang(@Query("id") String id);

    /**
     * 自定义农事; the detail has the same shape as the drying (烘干) record
     */
    @GET("m/sample/farm/processLog/queryProcessLogNewById_Custom")
    Call<ApiResponse<FarmingDetailHongganBean>> queryProcessLogNewById_Custom(@Query("id") String id);

    // ---- 巡田 ----

    @FormUrlEncoded
    @POST("m/sample/farm/watchLand/createWatchLand")
    LiveData<ApiResponse<String>> createWatchLand(@Field("farmId") String farmId,
                                                  @Field("userId") int userId,
                                                  @Field("lat") double lat,
                                                  @Field("lng") double lng,
                                                  @Field("typeCode") String typeCode,
                                                  @Field("createTime") String createTime,
                                                  @Field("status") String status,
                                                  @Field("orgId") Integer orgId);

    /**
     * Every parameter is a string, and the parameter order differs from the query order in the
     * URL. With page "1", status "0", pageSize "10" and both times null, the request is
     * page=1&status=0&pageSize=10.
     */
    @GET("m/sample/farm/watchLand/queryWatchLandRecordListing")
    Call<ApiResponse<PatrolLandList>> queryWatchLandRecordListing(@Query("page") String page,
                                                                  @Query("status") String status,
                                                                  @Query("pageSize") String pageSize,
                                                                  @Query("beginTime") String beginTime,
                                                                  @Query("finishTime") String finishTime);

    /**
     * Paging here uses an int named pageNum, while the listing above uses a string named page.
     * Both ints are always sent, so a 0 goes out as 0.
     */
    @GET("m/sample/farm/watchLand/queryWatchLandConversion")
    Call<ApiResponse<WatchLandConver>> queryWatchLandConversion(@Query("watchLandId") String watchLandId,
                                                                @Query("pageNum") int pageNum,
                                                                @Query("pageSize") int pageSize);

    /**
     * Posts a caller-built JSON body and delivers the result as LiveData.
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("m/sample/farm/watchLand/sendWatchLandMsg")
    LiveData<ApiResponse<Object>> sendWatchLandMsg(@Body RequestBody body);

    /**
     * Same body form as sendWatchLandMsg, but it returns a Call that the caller must run.
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("m/sample/farm/watchLandRecord/sendWatchLandRecordMsg")
    Call<ApiResponse<Object>> sendWatchLandRecordMsg(@Body RequestBody body);
}
