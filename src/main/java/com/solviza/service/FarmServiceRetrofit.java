/*
 * Declares the Retrofit endpoints for farms, lands, farm archives and crops, exports, farming
 * programs, teaching videos and service centers; Retrofit generates the implementation, so each
 * method only describes one HTTP request. Most methods return LiveData, which needs a LiveData
 * call adapter on the Retrofit instance that creates this interface, while queryDefaultFarmCall
 * returns a plain Call for code that runs the request itself. Parameters go out three ways: @Query
 * values in the URL, @Field values as a form-encoded body, and @Body objects, most under a fixed
 * JSON Content-Type header. The paths are relative and resolve against that instance's base URL.
 */
package com.solviza.service;

import androidx.lifecycle.LiveData;

import com.solviza.argc.common.bean.Farm;
import com.solviza.argc.common.bean.FarmExt;
import com.solviza.argc.http.ApiResponse;
import com.solviza.argc.land.creator.bean.Land;
import com.solviza.bean.AllFarmBean;
import com.solviza.bean.EvaluateLandSaveReq;
import com.solviza.bean.FarmArchive;
import com.solviza.bean.FarmCrop;
import com.solviza.bean.FarmShareBean;
import com.solviza.bean.LandShareBean;
import com.solviza.bean.LandWithDelBean;
import com.solviza.bean.LandWithDelListBean;
import com.solviza.bean.MapperOrg;
import com.solviza.bean.PagedData;
import com.solviza.bean.RemoteLearnVideoData;
import com.solviza.bean.farm.FarmLandInfo;
import com.solviza.bean.farm.HomeFarmExt;
import com.solviza.bean.farm.HomeFramDetail;
import com.solviza.bean.home.HomeServiceCenterBean;
import com.solviza.bean.home.HomeServiceCenterQuery;
import com.solviza.bean.land.ExportBean;
import com.solviza.bean.land.MoveLandReq;

import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * 农场、地块、农场档案与导出接口 (HttpURL.ZN, the farm module). Methods that take a {@code key}
 * reach the farm module ("farm") or the sample-farm module ("sample"), see
 * {@code FarmRepository.getKey(boolean)}.
 */
public interface FarmServiceRetrofit {

    // ---- 农场 ----

    @GET("m/farm/farm/queryDefaultFarm")
    LiveData<ApiResponse<Farm>> queryDefaultFarm();

    /**
     * Same endpoint as queryDefaultFarm, but returns a Retrofit Call that the caller runs with
     * execute() off the main thread or enqueue() with a callback; a Call runs only once, so
     * clone() it to repeat the request.
     */
    @GET("m/farm/farm/queryDefaultFarm")
    Call<ApiResponse<Farm>> queryDefaultFarmCall();

    /**
     * 默认农场及其扩展信息
     */
    @GET("m/farm/farm/queryDefaultFarms")
    LiveData<ApiResponse<FarmExt>> queryDefaultFarms();

    /**
     * getFarm and getFarmByFarmId reach different paths with the same farmId query and the same
     * Farm result; a null farmId leaves the parameter out of the URL.
     */
    @GET("m/farm/farm/getFarm")
    LiveData<ApiResponse<Farm>> getFarm(@Query("farmId") String farmId);

    /**
     * The method is named getFarmByFarmId while its path ends in getFarmById; both forms take the
     * id as the farmId query parameter.
     */
    @GET("m/farm/farm/getFarmById")
    LiveData<ApiResponse<Farm>> getFarmByFarmId(@Query("farmId") String farmId);

    /**
     * 我的农场（新）
     */
    @GET("m/farm/farm/listMyFarmNew")
    LiveData<ApiResponse<PagedData<Farm>>> listMyFarmNew();

    /**
     * 当前用户作为农户或管理员的农场
     */
    @GET("m/farm/farm/queryFarmerAndAdminFarmList")
    LiveData<ApiResponse<PagedData<Farm>>> queryFarmerAndAdminFarmList(@Query("farmId") String farmId);

    /**
     * 农场管理: farms page by page, deleted ones included
     */
    @GET("m/farm/farm/queryFarmPage")
    LiveData<ApiResponse<AllFarmBean>> queryFarmPage(@Query("pageIndex") int pageIndex, @Query("pageSize") int pageSize);

    /**
     * 首页农场列表; the query bean is the JSON body
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("m/farm/farm/homeFarmList")
    LiveData<ApiResponse<PagedData<HomeFarmExt>>> homeFarmList(@Body HomeFarmExt bean);

    /**
     * 新建（id 为空）或修改农场，返回农场 id
     */
    @FormUrlEncoded
    @POST("m/farm/farm/saveFarm")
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
     * Sends farmId as a form field; the payload is typed Object, so callers get nothing typed
     * beyond the ApiResponse wrapper.
     */
    @FormUrlEncoded
    @POST("m/farm/farm/switchFarm")
    LiveData<ApiResponse<Object>> switchFarm(@Field("farmId") String farmId);

    /**
     * The payload is a boxed Boolean, so check it for null before unboxing or the caller throws
     * NullPointerException.
     */
    @GET("m/farm/farm/checkFarmOwner")
    LiveData<ApiResponse<Boolean>> checkFarmOwner(@Query("farmId") String farmId);

    /**
     * 删除农场前发送验证码
     */
    @FormUrlEncoded
    @POST("m/farm/farm/sendDeleteVerifySms")
    LiveData<ApiResponse<Object>> sendDeleteVerifySms(@Field("phone") String phone);

    /**
     * Call sendDeleteVerifySms first; the same phone and the code it received go out here as
     * authCode, with farmId. key fills the {key} segment, so "sample" gives m/sample/farm/delFarm,
     * and a null key makes Retrofit throw IllegalArgumentException.
     */
    @FormUrlEncoded
    @POST("m/{key}/farm/delFarm")
    LiveData<ApiResponse<Object>> delFarm(@Path("key") String key,
                                         @Field("phone") String phone,
                                         @Field("authCode") String authCode,
                                         @Field("farmId") String farmId);

    /**
     * 恢复已删除的农场
     */
    @FormUrlEncoded
    @POST("m/farm/farm/farmRestore")
    LiveData<ApiResponse<Object>> farmRestore(@Field("farmId") String farmId);

    /**
     * 恢复已删除的农场，返回恢复后的农场 id
     */
    @FormUrlEncoded
    @POST("m/farm/farm/farmRestoreV2")
    LiveData<ApiResponse<String>> farmRestore2(@Field("farmId") String farmId);

    /**
     * 首页展示选择
     */
    @FormUrlEncoded
    @POST("m/farm/farm/homeChoice")
    LiveData<ApiResponse<Object>> homeChoice(@Field("choice") String choice);

    /**
     * 我的页面: 农场、地块、面积与农事数量
     */
    @GET("m/farm/farm/queryMyData")
    LiveData<ApiResponse<FarmLandInfo>> queryMyData();

    /**
     * Sends no parameters; unlike shareLand, nothing in the request names the farm.
     */
    @GET("m/farm/farm/getFarmShareInfo")
    LiveData<ApiResponse<FarmShareBean>> getFarmShareInfo();

    /**
     * 修改已删除农场或地块的名称; the map is the JSON body
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("m/farm/farm/updateDelName")
    LiveData<ApiResponse<Object>> updateDelName(@Body Map<String, Object> map);

    /**
     * 用户的农场、作物与地块
     */
    @GET("m/farm/map/queryFarmAndCropAndFieldByUser")
    LiveData<ApiResponse<List<HomeFramDetail>>> queryFarmAndCropAndFieldByUser(@Query("farmId") String farmId);

    // ---- 农场档案与作物 ----

    @GET("m/farm/archives/getFarmArchives")
    LiveData<ApiResponse<FarmArchive>> getFarmArchives(@Query("farmId") String farmId);

    /**
     * Second archive endpoint with the same farmId query and FarmArchive result as
     * getFarmArchives; only the path differs.
     */
    @GET("m/farm/archives/getFarmArchivesN")
    LiveData<ApiResponse<FarmArchive>> getFarmArchivesN(@Query("farmId") String farmId);

    @GET("m/farm/crop/getFarmCrop")
    LiveData<ApiResponse<FarmCrop>> getFarmCrop(@Query("farmId") String farmId);

    /**
     * Takes a prebuilt OkHttp RequestBody, which Retrofit sends without a converter, so the caller
     * serializes the JSON; the Content-Type declared here overrides the media type the body was
     * built with.
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("m/farm/crop/saveFarmCrop")
    LiveData<ApiResponse<Boolean>> saveFarmCrop(@Body RequestBody body);

    // ---- 地块 ----

    @GET("m/farm/land/getLandList")
    LiveData<ApiResponse<PagedData<Land>>> getLandList(@Query("page") int page, @Query("pageSize") int pageSize);

    /**
     * The land id is a primitive int under the query name id, so it is always sent;
     * LandDetailService.getLand instead uses a keyed path and landId.
     */
    @GET("m/farm/land/getLand")
    LiveData<ApiResponse<Land>> getLand(@Query("id") int id);

    /**
     * 地块列表（含已删除地块）; a null groupId or showLandFlag is left out
     */
    @GET("m/farm/land/getLandWithDelList")
    LiveData<ApiResponse<LandWithDelListBean<LandWithDelBean>>> getLandWithDelList(@Query("farmId") String farmId,
                                                                                   @Query("groupId") Integer groupId,
                                                                                   @Query("showLandFlag") String showLandFlag);

    /**
     * Same queries as getLandWithDelList, but the module in the path comes from key, e.g. "farm"
     * gives m/farm/land/obtainLandList; null groupId or showLandFlag is omitted, while a null key
     * is rejected.
     */
    @GET("m/{key}/land/obtainLandList")
    LiveData<ApiResponse<LandWithDelListBean<LandWithDelBean>>> obtainLandList(@Path("key") String key,
                                                                               @Query("farmId") String farmId,
                                                                               @Query("groupId") Integer groupId,
                                                                               @Query("showLandFlag") String showLandFlag);

    /**
     * A POST with the id in the URL query string rather than a form field, so Retrofit sends an
     * empty request body.
     */
    @POST("m/farm/land/deleteLand")
    LiveData<ApiResponse<Object>> deleteLand(@Query("id") String id);

    /**
     * 彻底删除已删除的地块
     */
    @FormUrlEncoded
    @POST("m/farm/land/shiftDeleteLand")
    LiveData<ApiResponse<Object>> shiftDeleteLand(@Field("landId") String landId);

    /**
     * Uses the form field name landId like shiftDeleteLand, whereas deleteLand and updateLand use
     * id.
     */
    @FormUrlEncoded
    @POST("m/farm/land/restoreLand")
    LiveData<ApiResponse<Object>> restoreLand(@Field("landId") String landId);

    /**
     * 修改地块名称、面积、颜色与分组; a null groupId takes the land out of its group
     */
    @FormUrlEncoded
    @POST("m/farm/land/updateLand")
    LiveData<ApiResponse<Object>> updateLand(@Field("id") Integer id,
                                             @Field("name") String name,
                                             @Field("area") String area,
                                             @Field("color") String color,
                                             @Field("groupId") String groupId);

    /**
     * MoveLandReq is serialized by the converter installed on the Retrofit instance, under the
     * fixed JSON headers.
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("m/farm/land/moveLand")
    LiveData<ApiResponse<Object>> moveLand(@Body MoveLandReq body);

    /**
     * Both ids go in the query string; a null one is left out of the URL.
     */
    @GET("m/farm/land/shareLand")
    LiveData<ApiResponse<LandShareBean>> shareLand(@Query("farmId") String farmId, @Query("landId") String landId);

    /**
     * 农场全部地块的遥感 fieldId
     */
    @GET("m/farm/land/getFarmLandFieldId")
    LiveData<ApiResponse<List<String>>> getFramLandFieldId(@Query("farmId") String farmId);

    /**
     * Same path and body type as LandDetailService.evaluateLandSave, so either interface can issue
     * this call.
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("m/farm/land/evaluateLandSave")
    LiveData<ApiResponse<Object>> evaluateLandSave(@Body EvaluateLandSaveReq body);

    // ---- 导出 ----

    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("m/farm/export/exportFarmInfoToLocal")
    LiveData<ApiResponse<String>> exportFarmInfoToLocal(@Body ExportBean body);

    /**
     * Takes the same ExportBean as exportFarmInfoToLocal, but its payload is Object where the
     * local export returns a String.
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("m/farm/export/exportToEmail")
    LiveData<ApiResponse<Object>> exportToEmail(@Body ExportBean body);

    // ---- 农事方案与遥感教学 ----

    @GET("m/farm/program/getFarmProgramList")
    LiveData<ApiResponse<List<String>>> getFarmProgramList(@Query("farmId") String farmId);

    /**
     * Pages with pageNo, where getLandList uses page and queryFarmPage pageIndex; both values are
     * primitive ints and are always sent.
     */
    @GET("m/farm/teaching/listTeachingVideo")
    LiveData<ApiResponse<RemoteLearnVideoData>> listTeachingVideo(@Query("pageNo") int pageNo, @Query("pageSize") int pageSize);

    /**
     * The video id is a primitive int form field, so it is always sent, 0 included.
     */
    @FormUrlEncoded
    @POST("m/farm/teaching/addReadNum")
    LiveData<ApiResponse<Boolean>> addReadNum(@Field("id") int id);

    // ---- 服务中心 ----

    @GET("m/smart/org/findNearestOrg")
    LiveData<ApiResponse<MapperOrg>> findNearestOrg(@Query("lat") String lat, @Query("lon") String lon);

    /**
     * getOrgDistance and mapHomeCenter post the same HomeServiceCenterQuery and both return a list
     * of HomeServiceCenterBean; only the path differs.
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("m/smart/org/getOrgDistance")
    LiveData<ApiResponse<List<HomeServiceCenterBean>>> getOrgDistance(@Body HomeServiceCenterQuery query);

    /**
     * The result is a plain list, not paged; it can be empty, so check its size before indexing.
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("m/smart/org/mapHomeCenter")
    LiveData<ApiResponse<List<HomeServiceCenterBean>>> mapHomeCenter(@Body HomeServiceCenterQuery query);
}
