/*
 * Declares Retrofit Calls for the farming detail page. Each query method sends the same GET with
 * the record id as its only query parameter and differs only in the bean type the response is read
 * into. The caller must therefore know the record's kind before choosing a method. Returning Call
 * lets the caller execute synchronously on a worker thread or enqueue. Each Call can run only
 * once, so a retry needs clone.
 */
package com.solviza.argc.farming.data;

import com.solviza.argc.farming.bean.FarmingDetailBozhongBean;
import com.solviza.argc.farming.bean.FarmingDetailChushouBean;
import com.solviza.argc.farming.bean.FarmingDetailDayaoBean;
import com.solviza.argc.farming.bean.FarmingDetailFeiFangBean;
import com.solviza.argc.farming.bean.FarmingDetailGuangaiBean;
import com.solviza.argc.farming.bean.FarmingDetailHongganBean;
import com.solviza.argc.farming.bean.FarmingDetailShifeiBean;
import com.solviza.argc.farming.bean.FarmingDetailShougeBean;
import com.solviza.argc.farming.bean.FarmingDetailYichangBean;
import com.solviza.argc.farming.bean.FarmingDetailZhengdiBean;
import com.solviza.argc.http.ApiResponse;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * 农事记录 (HttpURL.ZN) as Calls for the farming detail page. One record endpoint serves every
 * kind; each method reads the answer into the bean of its kind (打药, 施肥, 播种 ...).
 */
public interface FarmingService {

    /**
     * The first of the per-kind readers; only the response type changes between them.
     */
    @GET("m/farm/processLog/queryProcessLogNewById")
    Call<ApiResponse<FarmingDetailDayaoBean>> queryProcessLogNewById_dayao(@Query("id") String id);

    @GET("m/farm/processLog/queryProcessLogNewById")
    Call<ApiResponse<FarmingDetailShifeiBean>> queryProcessLogNewById_shifei(@Query("id") String id);

    @GET("m/farm/processLog/queryProcessLogNewById")
    Call<ApiResponse<FarmingDetailBozhongBean>> queryProcessLogNewById_bozhong(@Query("id") String id);

    @GET("m/farm/processLog/queryProcessLogNewById")
    Call<ApiResponse<FarmingDetailZhengdiBean>> queryProcessLogNewById_zhengdi(@Query("id") String id);

    @GET("m/farm/processLog/queryProcessLogNewById")
    Call<ApiResponse<FarmingDetailGuangaiBean>> queryProcessLogNewById_guangai(@Query("id") String id);

    /**
     * Shares its bean type with queryProcessLogNewById_Custom, so both read the answer the same
     * way.
     */
    @GET("m/farm/processLog/queryProcessLogNewById")
    Call<ApiResponse<FarmingDetailHongganBean>> queryProcessLogNewById_honggan(@Query("id") String id);

    /** 自定义农事: read with the drying and storage bean, which carries the common fields. */
    @GET("m/farm/processLog/queryProcessLogNewById")
    Call<ApiResponse<FarmingDetailHongganBean>> queryProcessLogNewById_Custom(@Query("id") String id);

    @GET("m/farm/processLog/queryProcessLogNewById")
    Call<ApiResponse<FarmingDetailFeiFangBean>> queryProcessLogNewById_feifang(@Query("id") String id);

    @GET("m/farm/processLog/queryProcessLogNewById")
    Call<ApiResponse<FarmingDetailShougeBean>> queryProcessLogNewById_shouge(@Query("id") String id);

    @GET("m/farm/processLog/queryProcessLogNewById")
    Call<ApiResponse<FarmingDetailYichangBean>> queryProcessLogNewById_yichang(@Query("id") String id);

    @GET("m/farm/processLog/queryProcessLogNewById")
    Call<ApiResponse<FarmingDetailChushouBean>> queryProcessLogNewById_chushou(@Query("id") String id);

    /**
     * Same delete path as FarmServiceRetrofit.deleteFarming, but as a Call, so it can run outside
     * a LiveData observer.
     */
    @GET("m/farm/processLog/deleteProcessLog")
    Call<ApiResponse<String>> deleteFarming(@Query("id") String id);
}
