package com.solviza.argc.farming.data;

import androidx.lifecycle.LiveData;

import com.solviza.argc.farming.bean.AkatCropInfo;
import com.solviza.argc.farming.bean.DictCropBean;
import com.solviza.argc.http.ApiResponse;
import com.solviza.bean.Dict;

import java.util.List;

import okhttp3.RequestBody;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;

/**
 * 字典与用户开关 (HttpURL.ZN) for {@link ArgcDictRepository}.
 */
public interface ArgcDictService {

    /** 作物字典 */
    @GET("m/common/dict/queryDictCrop")
    LiveData<ApiResponse<List<DictCropBean>>> queryDictCrop();

    /** 作物字典（移动端） */
    @GET("m/common/dict/queryDictCropApp")
    LiveData<ApiResponse<List<DictCropBean>>> queryDictCropApp();

    /** 作物的农事类型 */
    @GET("m/common/dict/queryDictCropProcessLogType")
    LiveData<ApiResponse<List<DictCropBean>>> queryDictCropProcessLogType();

    /** 遥感（akat）作物字典 */
    @GET("m/common/dict/queryAkatDictCrop")
    LiveData<ApiResponse<List<AkatCropInfo>>> queryAkatDictCrop();

    /** 天气反馈开关 */
    @GET("m/common/dict/queryFeedbackSwitchStatus")
    LiveData<ApiResponse<List<Dict>>> queryFeedbackSwitchStatus();

    /** 遥感异常开关 */
    @GET("m/common/dict/queryAbnormalRemoteSwitchStatus")
    LiveData<ApiResponse<List<Dict>>> queryAbnormalRemoteSwitchStatus();

    /** body {"userId", "isOpen": "1"|"0"} */
    @POST("m/common/user/modifyRemoteDrawEnable")
    LiveData<ApiResponse<String>> modifyRemoteDrawEnable(@Body RequestBody body);

    /** body {"userId"}; answers "1" when drawing on remote images is open */
    @POST("m/common/user/queryRemoteDrawEnable")
    LiveData<ApiResponse<String>> queryRemoteDrawEnable(@Body RequestBody body);

    /** 遥感异常每日上限 */
    @GET("m/common/dict/getRemoteExceptionPowerUpLimit")
    LiveData<ApiResponse<Dict>> getRemoteExceptionPowerUpLimit();

    /** body {"lng", "lat", "province", "city", "district", "address"} */
    @POST("m/common/user/updateUserLocation")
    LiveData<ApiResponse<Void>> updateUserLocation(@Body RequestBody body);

    /** 土壤字典 */
    @GET("m/common/dict/queryDictSoilData")
    LiveData<ApiResponse<List<Dict>>> queryDictSoilData();

    /** 当前用户是否为农户 */
    @GET("m/common/user/queryIsFarmer")
    LiveData<ApiResponse<String>> queryIsFarmer();
}
