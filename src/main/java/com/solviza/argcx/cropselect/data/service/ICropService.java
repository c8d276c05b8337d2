package com.solviza.argcx.cropselect.data.service;

import androidx.lifecycle.LiveData;

import com.solviza.argc.http.ApiResponse;
import com.solviza.argcx.cropselect.bean.DictCropBean;
import com.solviza.argcx.cropselect.bean.VarietyBean;
import com.solviza.bean.crop.LandCropSubmitJson;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Crop dictionary and crop-of-farm/land calls of the crop selection module (HttpURL.ZN). The
 * grain and orchard crop lists use the dictionary addresses the farming module calls; the crop
 * tree, variety and farm/land crop addresses are reconstructed from the callers (the original
 * interface is not in the tree).
 */
public interface ICropService {

    /** 作物树（三级：分类 → 作物组 → 作物）; type "1" 经济作物, "0" 粮食作物, or an id */
    @GET("m/common/dict/queryCropTree")
    LiveData<ApiResponse<List<DictCropBean>>> queryCropTree(@Query("type") String type);

    /** 作物字典（移动端） */
    @GET("m/common/dict/queryDictCropApp")
    LiveData<ApiResponse<List<DictCropBean>>> getJzCrop();

    /** 果园（林果）作物 */
    @GET("m/farm/cashCrop/getOrchardCrops")
    LiveData<ApiResponse<List<DictCropBean>>> getLzCrop();

    /** 作物的品种 */
    @GET("m/common/dict/queryVariety")
    LiveData<ApiResponse<List<VarietyBean>>> getVariety(@Query("cropCode") String cropCode);

    /** 农场的经济作物种植信息 */
    @GET("m/farm/cashCrop/getByJFarmId")
    LiveData<ApiResponse<LandCropSubmitJson>> getByJFarmId(@Query("farmId") String farmId);

    /** 地块的作物种植信息 */
    @GET("m/farm/cashCrop/getByLandId")
    LiveData<ApiResponse<LandCropSubmitJson>> getLandCrop(@Query("landId") String landId);

    /** 保存地块/农场的作物种植信息 */
    @POST("m/farm/cashCrop/save")
    LiveData<ApiResponse<Object>> save(@Body LandCropSubmitJson body);
}
