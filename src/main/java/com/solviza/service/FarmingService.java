/*
 * Declares Retrofit endpoints for farming records: save and update take a free-form map body,
 * delete takes the record id as a form field, and reading a record needs the endpoint of its
 * farming type, since each type has its own path and detail bean. Every method returns a Retrofit
 * Call, so the caller chooses execute() on a worker thread or enqueue() with a callback, and each
 * Call object runs only once. The map bodies carry no JSON header here, so their encoding depends
 * on the converter installed on the Retrofit instance.
 */
package com.solviza.service;

import com.solviza.argc.http.ApiResponse;
import com.solviza.bean.FarmingDetailBozhongBean;
import com.solviza.bean.FarmingDetailChushouBean;
import com.solviza.bean.FarmingDetailDayaoBean;
import com.solviza.bean.FarmingDetailGuangaiBean;
import com.solviza.bean.FarmingDetailHongganBean;
import com.solviza.bean.FarmingDetailShifeiBean;
import com.solviza.bean.FarmingDetailShougeBean;
import com.solviza.bean.FarmingDetailYichangBean;
import com.solviza.bean.FarmingDetailZhengdiBean;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * 农事记录详情接口 (HttpURL.ZN): one query per farming type, and delete.
 */
public interface FarmingService {

    /**
     * 新建农事: the record's common fields, with logAttr holding the type's own values
     */
    @POST("m/farm/processLog/saveProcessLogNew")
    Call<ApiResponse<String>> saveFarming(@Body Map<String, Object> body);

    /**
     * 修改农事: same body as saveFarming, with the record's id
     */
    @POST("m/farm/processLog/updateProcessLogNew")
    Call<ApiResponse<String>> updateFarming(@Body Map<String, Object> body);

    /**
     * Deletes by id sent as a form-encoded field, with a String payload like save and update; a
     * null id is left out of the form, so the request then carries no id at all.
     */
    @FormUrlEncoded
    @POST("m/farm/processLog/deleteFarming")
    Call<ApiResponse<String>> deleteFarming(@Field("id") String id);

    /**
     * 播种
     */
    @GET("m/farm/processLog/queryProcessLogNewById_bozhong")
    Call<ApiResponse<FarmingDetailBozhongBean>> queryProcessLogNewById_bozhong(@Query("id") String id);

    /**
     * 施肥
     */
    @GET("m/farm/processLog/queryProcessLogNewById_shifei")
    Call<ApiResponse<FarmingDetailShifeiBean>> queryProcessLogNewById_shifei(@Query("id") String id);

    /**
     * 灌溉
     */
    @GET("m/farm/processLog/queryProcessLogNewById_guangai")
    Call<ApiResponse<FarmingDetailGuangaiBean>> queryProcessLogNewById_guangai(@Query("id") String id);

    /**
     * 打药
     */
    @GET("m/farm/processLog/queryProcessLogNewById_dayao")
    Call<ApiResponse<FarmingDetailDayaoBean>> queryProcessLogNewById_dayao(@Query("id") String id);

    /**
     * 收割
     */
    @GET("m/farm/processLog/queryProcessLogNewById_shouge")
    Call<ApiResponse<FarmingDetailShougeBean>> queryProcessLogNewById_shouge(@Query("id") String id);

    /**
     * 出售
     */
    @GET("m/farm/processLog/queryProcessLogNewById_chushou")
    Call<ApiResponse<FarmingDetailChushouBean>> queryProcessLogNewById_chushou(@Query("id") String id);

    /**
     * 烘干
     */
    @GET("m/farm/processLog/queryProcessLogNewById_honggan")
    Call<ApiResponse<FarmingDetailHongganBean>> queryProcessLogNewById_honggan(@Query("id") String id);

    /**
     * 整地
     */
    @GET("m/farm/processLog/queryProcessLogNewById_zhengdi")
    Call<ApiResponse<FarmingDetailZhengdiBean>> queryProcessLogNewById_zhengdi(@Query("id") String id);

    /**
     * 异常
     */
    @GET("m/farm/processLog/queryProcessLogNewById_yichang")
    Call<ApiResponse<FarmingDetailYichangBean>> queryProcessLogNewById_yichang(@Query("id") String id);

    /**
     * 自定义农事; the detail has the same shape as the drying (烘干) record
     */
    @GET("m/farm/processLog/queryProcessLogNewById_Custom")
    Call<ApiResponse<FarmingDetailHongganBean>> queryProcessLogNewById_Custom(@Query("id") String id);
}
