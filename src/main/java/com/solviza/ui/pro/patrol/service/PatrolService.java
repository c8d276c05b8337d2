/*
 * Declares Retrofit endpoints for patrol tasks (fetch, save, update, submit, publish, delete,
 * logs, detail), farm, land and user lookups, dictionary entries, disaster forecasts and sensing
 * image lists. Every endpoint returns ApiResponse<String>, so callers receive the payload as a
 * String. Request data travels in three ways: single @Query values, @QueryMap maps whose entries
 * each become a query parameter, and bean objects serialized as the @Body of POST calls.
 */
package com.solviza.ui.pro.patrol.service;

import androidx.lifecycle.LiveData;

import com.solviza.argc.http.ApiResponse;
import com.solviza.ui.pro.patrol.bean.ImageDateQuestBean;
import com.solviza.ui.pro.patrol.bean.PatrolListBean;
import com.solviza.ui.pro.patrol.bean.PatrolMarkerBean;
import com.solviza.ui.pro.patrol.bean.PatrolSaveBean;
import com.solviza.ui.pro.patrol.bean.PublishPatrolBean;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

/**
 * getPatrolDetail is declared twice on the same path, once with no arguments and once with an id
 * query. findDictByType is declared four times (directionType, getPatrolType, getPatrolResultType,
 * getSoilTexture). Each is an independent Java method, so the type string the caller passes
 * decides which dictionary is read.
 */
public interface PatrolService {
    /**
     * 获取巡园任务
     */
    @GET("newApi/api/app/pro/patrol/getPatrolDetail")
    LiveData<ApiResponse<String>> getPatrolDetail();

    /**
     * The value is sent under the query key farmId even though the Java parameter is named id;
     * only the annotation value reaches the request.
     */
    @GET("newApi/api/app/pro/user/findUsersIsLandHeadByFarmId")
    LiveData<ApiResponse<String>> findUsersIsLandHeadByFarmId(@Query("farmId") String id);

    /**
     * 获取人员列表
     */
    @GET("newApi/api/app/pro/getUserDateComplete")
    LiveData<ApiResponse<String>> getPersonnelList();

    /**
     * 删除巡园任务
     */
    @GET("newApi/api/app/pro/patrol/delete")
    LiveData<ApiResponse<String>> deletePatrol();

    /**
     * 提交巡园任务
     */
    @POST("newApi/api/app/pro/patrol/execPatrol")
    LiveData<ApiResponse<String>> doPatrolSave(@Body PatrolSaveBean bean);

    /**
     * 发布巡园任务
     */
    @POST("newApi/api/app/pro/patrol/releasePatrol")
    LiveData<ApiResponse<String>> publishPatrolSave(@Body PublishPatrolBean bean);

    /**
     * 保存巡园任务
     */
    @POST("newApi/api/app/pro/patrol/save")
    LiveData<ApiResponse<String>> patrolSave(@Body PatrolSaveBean bean);

    /**
     * Takes the same PatrolSaveBean as patrolSave and doPatrolSave, so the three calls differ only
     * by path, and the caller decides which one applies.
     */
    @POST("newApi/api/app/pro/patrol/update")
    LiveData<ApiResponse<String>> updatePatrolSave(@Body PatrolSaveBean bean);

    /**
     * 巡园记录表
     * @param map
     */
    @GET("newApi/api/app/pro/patrol/patrolLogs")
    LiveData<ApiResponse<String>> patrolLogs(@QueryMap Map<String, Object> map);

    /**
     * 方向类型字典
     */
    @GET("newApi/api/app/pro/sysDict/findDictByType")
    LiveData<ApiResponse<String>> directionType(@Query("type") String id);

    /**
     * 巡园详情
     * @param map
     */
    @GET("newApi/api/app/pro/patrol/detail")
    LiveData<ApiResponse<String>> patrolId(@QueryMap Map<String, Object> map);

    /**
     * 农园查询
     */
    @GET("newApi/api/app/pro/selectBox/getFarmsByLonginUser")
    LiveData<ApiResponse<String>> getFarmList(@Query("proUserId") String id);

    /**
     * 地块查询
     * @param map
     */
    @GET("newApi/api/app/pro/selectBox/lands")
    LiveData<ApiResponse<String>> getFarmLandList(@QueryMap Map<String, Object> map);

    /**
     * /api/app/pro/user/queryUsersByLIdAndFId
     * @param map
     */
    @GET("newApi/api/app/pro/user/queryUsersByLIdAndFId")
    LiveData<ApiResponse<String>> queryUsersByLIdAndFId(@QueryMap Map<String, Object> map);

    /**
     * The map is sent as query parameters exactly as given; an empty map requests the path with no
     * filters from this method.
     */
    @GET("newApi/api/app/pro/landController/findList")
    LiveData<ApiResponse<String>> findLandWithMapList(@QueryMap Map<String, Object> map);

    @GET("newApi/api/app/pro/agrometeoDisasterForecastListToZn")
    LiveData<ApiResponse<String>> agrometeoDisasterForecastList(@QueryMap Map<String, Object> map);

    /**
     * /api/app/pro/crops/getVarietyBoxByCompany
     * @param cropsCode
     */
    @GET("newApi/api/app/pro/crops/getVarietyBoxByCompany")
    LiveData<ApiResponse<String>> getVarietyBoxByCompany(@Query("cropsCode") String cropsCode);

    /**
     * /api/app/pro/landController/find
     * @param map
     */
    @GET("newApi/api/app/pro/landController/find")
    LiveData<ApiResponse<String>> programmeDataById(@QueryMap Map<String, Object> map);

    /**
     * Takes the same ImageDateQuestBean as getImageDate, so one request object can drive both the
     * image list and its date list.
     */
    @POST("newApi/api/app/pro/Sensing/preparedImageList")
    LiveData<ApiResponse<String>> preparedImageList(@Body ImageDateQuestBean bean);

    /**
     * /api/app/pro/Sensing/preparedImageDateList
     * @param bean
     */
    @POST("newApi/api/app/pro/Sensing/preparedImageDateList")
    LiveData<ApiResponse<String>> getImageDate(@Body ImageDateQuestBean bean);

    /**
     * /api/app/pro/patrol/listForAPPToZn
     * @param bean
     */
    @POST("newApi/api/app/pro/patrol/listForAPPToZn")
    LiveData<ApiResponse<String>> getLandList(@Body PatrolListBean bean);

    /**
     * 地块列表
     * @param bean
     */
    @POST("newApi/api/app/pro/patrol/listTypeForAPP")
    LiveData<ApiResponse<String>> listTypeForAPP(@Body PatrolMarkerBean bean);

    /**
     * 巡园任务详情
     */
    @GET("newApi/api/app/pro/patrol/getPatrolDetail")
    LiveData<ApiResponse<String>> getPatrolDetail(@Query("id") String id);
    /**
     * 巡园任务类型
     */
    @GET("newApi/api/app/pro/sysDict/findDictByType")
    LiveData<ApiResponse<String>> getPatrolType(@Query("type") String id);

    /**
     * /api/app/pro/crops/getCropsListByCompany
     */
    @GET("newApi/api/app/pro/crops/getCropsListByCompany")
    LiveData<ApiResponse<String>> landCropsTypeFroApp();

    /**
     * 巡园结果类型
     */
    @GET("newApi/api/app/pro/sysDict/findDictByType")
    LiveData<ApiResponse<String>> getPatrolResultType(@Query("type") String id);

    /**
     * 查询用户数据
     */
    @GET("newApi/api/app/pro/users/myData")
    LiveData<ApiResponse<String>> getUserData();

    /**
     * /api/app/pro/users/findUserType/2
     */
    @GET("newApi/api/app/pro/users/findUserType/2")
    LiveData<ApiResponse<String>> findUserType();

    /**
     * Uses the same dictionary path as directionType, getPatrolType and getPatrolResultType. The
     * query key sent is type, not the parameter name id, and that string alone selects the soil
     * texture entries.
     */
    @GET("newApi/api/app/pro/sysDict/findDictByType")
    LiveData<ApiResponse<String>> getSoilTexture(@Query("type") String id);
}
