/*
 * Retrofit declarations for land and land-group endpoints: paged and map listings, deleting,
 * saving and grouping lands, AI identification, the edit-permission check, outline lookup and the
 * remote-sensing boundary request and countdown. Query parameters typed as boxed Integer or String
 * may be null, and Retrofit leaves a null query value out of the URL, so one method covers both
 * filtered and unfiltered listings or both creating and renaming a group. The save calls take a
 * raw RequestBody, so the caller builds the JSON, while the headers declared on those methods fix
 * the content and accept types.
 */
package com.solviza.argc.land.creator.data.api;

import androidx.lifecycle.LiveData;

import com.solviza.argc.http.ApiResponse;
import com.solviza.argc.land.creator.bean.BatchSaveLandReq;
import com.solviza.argc.land.creator.bean.CheckPlotAction;
import com.solviza.argc.land.creator.bean.FarmLandGroupInfo;
import com.solviza.argc.land.creator.bean.Land;
import com.solviza.argc.land.creator.bean.LandGroup;
import com.solviza.argc.land.creator.bean.LandIdentifiCationReq;
import com.solviza.argc.land.creator.bean.LandIdentifiCationResp;
import com.solviza.argc.land.creator.bean.LayoutPolygon;
import com.solviza.argc.land.creator.bean.RemoteGenerateCountDown;
import com.solviza.bean.PagedData;

import java.util.List;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * 地块服务 (HttpURL.ZN). The user token goes in the "token" header; the LiveData forms need the
 * LiveData call adapter of ApiCenter, the Call forms are run by SyncLandJob.
 */
public interface LandService {

    /**
     * 分页查询农场的地块，可按地块组与作物筛选
     */
    @GET("m/farm/land/listLand")
    LiveData<ApiResponse<PagedData<Land>>> listLand(@Query("page") int page,
                                                    @Query("pageSize") int pageSize,
                                                    @Query("groupId") Integer groupId,
                                                    @Query("crop") String crop,
                                                    @Query("farmId") String farmId,
                                                    @Header("token") String token);

    /**
     * 删除地块
     */
    @POST("m/farm/land/deleteLand")
    LiveData<ApiResponse<Object>> deleteLand(@Query("id") String id, @Header("token") String token);

    /**
     * 农场在地图上展示的全部地块
     */
    @GET("m/farm/land/listLandInMap")
    LiveData<ApiResponse<List<Land>>> listLandInMap(@Query("farmId") String farmId, @Header("token") String token);

    /**
     * 新建（id 为空）或重命名地块组
     */
    @POST("m/farm/landGroup/saveLandGroup")
    LiveData<ApiResponse<LandGroup>> saveLandGroup(@Query("id") Integer id,
                                                   @Query("farmId") String farmId,
                                                   @Query("name") String name,
                                                   @Header("token") String token);

    /**
     * Call form of saveLandGroup with the same path and parameters, where a null id again creates
     * a group. The Call is returned unexecuted, so the caller runs it with execute or enqueue.
     */
    @POST("m/farm/landGroup/saveLandGroup")
    Call<ApiResponse<LandGroup>> saveLandGroupCall(@Query("id") Integer id,
                                                   @Query("farmId") String farmId,
                                                   @Query("name") String name,
                                                   @Header("token") String token);

    /**
     * Lists the farm's land groups only, without the per-group land counts and areas that
     * getFarmLandGroupInfo returns.
     */
    @GET("m/farm/landGroup/listLandGroup")
    LiveData<ApiResponse<List<LandGroup>>> listLandGroup(@Query("farmId") String farmId, @Header("token") String token);

    /**
     * 农场的地块组及各组地块数量与面积
     */
    @GET("m/farm/landGroup/getFarmLandGroupInfo")
    LiveData<ApiResponse<FarmLandGroupInfo>> getFarmLandGroupInfo(@Query("farmId") String farmId, @Header("token") String token);

    /**
     * 保存农场地块（新建或修改），返回地块 id
     */
    @POST("m/farm/land/saveLand")
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    Call<ApiResponse<Integer>> saveLandCall(@Body RequestBody body, @Header("token") String token);

    /**
     * 保存地块并同时建立农场（用户尚无农场时），返回地块 id
     */
    @POST("m/farm/land/saveFarmLand")
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    Call<ApiResponse<Integer>> saveFarmLandCall(@Body RequestBody body, @Header("token") String token);

    /**
     * 智能识别: 范围内的 AI 地块
     */
    @POST("m/farm/land/getAiLayoutLands")
    LiveData<ApiResponse<List<LandIdentifiCationResp>>> getAiLayoutLands(@Body LandIdentifiCationReq request);

    /**
     * 批量保存识别出的地块
     */
    @POST("m/farm/land/aiBatchSaveLand")
    LiveData<ApiResponse<String>> aiBachSaveLand(@Body BatchSaveLandReq request);

    /**
     * 当前用户能否在该农场画地
     */
    @GET("m/farm/land/getUserCanEditLand")
    LiveData<ApiResponse<CheckPlotAction>> getUserCanEditLand(@Query("farmId") int farmId);

    /**
     * 可视范围内已划分好的地块轮廓（自动选地）; polygon is a closed ring "lng,lat;lng,lat;..."
     */
    @GET("m/farm/land/listLayoutPolygons")
    LiveData<ApiResponse<List<LayoutPolygon>>> listLayoutPolygons(@Header("token") String token, @Query("polygon") String polygon);

    /**
     * 申请遥感生成地块边界
     */
    @POST("m/farm/land/reportRemoteGenerateInfo")
    LiveData<ApiResponse<Object>> reportRemoteGenerateInfo(@Header("token") String token);

    /**
     * 遥感生成地块边界的倒计时
     */
    @GET("m/farm/land/getRemoteGenerateInfo")
    LiveData<ApiResponse<RemoteGenerateCountDown>> getRemoteGenerateInfo(@Header("token") String token);
}
