/*
 * Declares the Retrofit endpoints for farms, farm crops, lands, orchard dictionaries, farming
 * records, drones and materials. Each method returns LiveData of an ApiResponse, which Retrofit
 * can only build with a LiveData call adapter registered on its instance. Record create and update
 * post a CropFarmingSubmitJson that the converter serialises. The crop save instead takes a
 * RequestBody the caller has already built.
 */
package com.solviza.argc.farming.data;

import androidx.lifecycle.LiveData;

import com.solviza.argc.farming.bean.DictCropBean;
import com.solviza.argc.farming.bean.Goods;
import com.solviza.argc.farming.bean.LandShareBean;
import com.solviza.argc.farming.bean.UavBean;
import com.solviza.argc.farming.bean.crop.CropFarmingResp;
import com.solviza.argc.farming.bean.crop.CropFarmingSubmitJson;
import com.solviza.argc.farming.bean.crop.FarmCropInfo;
import com.solviza.argc.http.ApiResponse;
import com.solviza.argc.land.creator.bean.Land;
import com.solviza.bean.FarmCrop;
import com.solviza.bean.PagedData;

import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

/**
 * 农场、作物与农事记录 (HttpURL.ZN) for {@link FarmRepository}.
 */
public interface FarmServiceRetrofit {

    /** 当前用户是否为农场的所有者 */
    @GET("m/farm/farm/checkFarmOwner")
    LiveData<ApiResponse<Boolean>> checkFarmOwner(@Query("farmId") String farmId);

    /** 农场种植的作物 */
    @GET("m/farm/farmCrop/getFarmCrop")
    LiveData<ApiResponse<FarmCrop>> getFarmCrop(@Query("farmId") String farmId);

    /** body: the FarmCrop as JSON, farmId included */
    @POST("m/farm/farmCrop/saveFarmCrop")
    LiveData<ApiResponse<Boolean>> saveFarmCrop(@Body RequestBody body);

    /** 农场作物与农场类型 */
    @GET("m/farm/farmCrop/getFarmCropAndFarmTypeByFarmId")
    LiveData<ApiResponse<FarmCropInfo>> getFarmCropAndFarmTypeByFarmId(@Query("farmId") String farmId);

    /** 农场的地块，分页 */
    @GET("m/farm/land/listLand")
    LiveData<ApiResponse<PagedData<Land>>> getLandList(@Query("farmId") String farmId,
                                                       @Query("pageNum") int pageNum,
                                                       @Query("pageSize") int pageSize);

    /** 地块分享数据 */
    @GET("m/farm/land/shareLand")
    LiveData<ApiResponse<LandShareBean>> shareLand(@Query("farmId") String farmId, @Query("landId") String landId);

    /** 果园作物 */
    @GET("m/farm/cashCrop/getOrchardCrops")
    LiveData<ApiResponse<List<DictCropBean>>> getOrchardCrops();

    /** 果园作物的品种 */
    @GET("m/farm/cashCrop/getOrchardVariety")
    LiveData<ApiResponse<List<DictCropBean>>> getOrchardVariety(@Query("cropCode") String parentCode);

    /** 果园作物的物候期 */
    @GET("m/farm/cashCrop/getOrchardPhonological")
    LiveData<ApiResponse<List<DictCropBean>>> getOrchardPhonological(@Query("cropCode") String parentCode);

    /** 新建农事记录，返回记录 id */
    @POST("m/farm/processLog/saveProcessLogNew")
    LiveData<ApiResponse<String>> createFarming(@Body CropFarmingSubmitJson body);

    /**
     * Posts the same body type as createFarming, to the update path.
     */
    @POST("m/farm/processLog/updateProcessLogNew")
    LiveData<ApiResponse<String>> updateFarming(@Body CropFarmingSubmitJson body);

    /**
     * Deletes by record id through a GET, with the id as a query parameter.
     */
    @GET("m/farm/processLog/deleteProcessLog")
    LiveData<ApiResponse<String>> deleteFarming(@Query("id") String id);

    /**
     * Reads one record into CropFarmingResp. FarmingService reads this same path into beans
     * specific to each kind.
     */
    @GET("m/farm/processLog/queryProcessLogNewById")
    LiveData<ApiResponse<CropFarmingResp>> queryProcessLogNewById(@Query("id") String id);

    /** 农场可用的无人机 */
    @GET("m/farm/uav/uavList")
    LiveData<ApiResponse<List<UavBean>>> uavList(@Query("farmId") String farmId);

    /** 农资（物资）列表; every entry of params is a query parameter */
    @GET("m/farm/materiel/getMateriel")
    LiveData<ApiResponse<List<Goods>>> getEvvilorMateriel(@QueryMap Map<String, Object> params);
}
