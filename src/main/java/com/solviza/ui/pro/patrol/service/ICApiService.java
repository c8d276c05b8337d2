/*
 * Declares Retrofit endpoints for company crop bindings, crop and variety lookups, map place
 * search and reverse geocoding, land option values and quality traceability pages. Every method
 * returns LiveData of ApiResponse, so callers observe results instead of running Call objects.
 * Paths carry a newApi prefix with no leading slash, so Retrofit appends them to the path of the
 * base URL.
 */
package com.solviza.ui.pro.patrol.service;

import androidx.lifecycle.LiveData;

import com.solviza.argc.http.ApiResponse;
import com.solviza.ui.pro.patrol.bean.SearchPoiBean;
import com.solviza.ui.pro.patrol.bean.SelectCropTypeBean;
import com.solviza.ui.pro.patrol.bean.SelectMapBackBean;
import com.solviza.ui.pro.quality.bean.QualityControlTraceabilityBean;

import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

/**
 * Several methods take an okhttp RequestBody, so the content and media type sent to those
 * endpoints are set by whoever builds the body, not by this interface.
 */
public interface ICApiService {
    /**
     * /api/app/pro/company/findCompanyId
     * 查询公司是否有绑定作物
     */
    @GET("newApi/api/app/pro/company/findCompanyId")
    LiveData<ApiResponse<String>> getcompanymeg(@Query("id") String id);


    /**
     * /api/app/pro/crops/deleteCompanyCrops
     * 删除公司绑定作物
     */
    @GET("newApi/api/app/pro/crops/deleteCompanyCrops")
    LiveData<ApiResponse<String>> deleteCrops(@Query("id") String id);

    /**
     * /api/app/pro/crops/getSpeciesList
     * 全部作物列表
     */
    @GET("newApi/api/app/pro/crops/getSpeciesList")
    LiveData<ApiResponse<List<SelectCropTypeBean>>> getCropType();

    /**
     * /api/app/pro/crops/getCropsByCompany
     * 通过作物code查询作物
     */
    @GET("newApi/api/app/pro/crops/getCropsByCompany")
    LiveData<ApiResponse<String>> getCropTypeDetail(@Query("code") String code);


    /**
     * /api/app/pro/crops/getSeedTypeList
     * 通过作物code查询品种
     */
    @GET("newApi/api/app/pro/crops/getSeedTypeList")
    LiveData<ApiResponse<String>> getSeedTypeList(@Query("code") String code);

    /**
     * 保存公司绑定作物
     */
    @POST("newApi/api/app/pro/company/app/saveCrops")
    LiveData<ApiResponse<String>> saveCrops(@Body RequestBody body);

    //地图搜索
    @POST("newApi/api/app/pro/tianMap/placeNameSearch")
    LiveData<ApiResponse<SearchPoiBean>> getSearchMapList(@Body RequestBody body);

    //坐标解析
    @POST("newApi/api/app/pro/tianMap/getInverseGeocoder")
    LiveData<ApiResponse<SelectMapBackBean>> getInverseGeocoder(@Body RequestBody body);

    @GET("newApi/api/app/pro/land/landOptionValue")
    LiveData<ApiResponse<List<String>>> getLandOptionValue(@QueryMap Map<String,Object> map);

    //质量管控查询
    @POST("newApi/api/app/pro/TraceabilityController/getTraceabilityPage")
    LiveData<ApiResponse<QualityControlTraceabilityBean>> getTraceabilityPage(@Body RequestBody body);
}
