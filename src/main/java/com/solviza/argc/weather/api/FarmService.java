package com.solviza.argc.weather.api;

import androidx.lifecycle.LiveData;

import com.solviza.argc.common.bean.Farm;
import com.solviza.bean.PagedData;
import com.solviza.argc.http.ApiResponse;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Farm Service
 */
public interface FarmService {

    /**
     * 获取用户所有农场
     *
     * @return 农场列表
     */
    @GET(Path.ZN.QUERY_FARM_LIST)
    LiveData<ApiResponse<PagedData<Farm>>> getAllFarms();

    /**
     * 根据农场ID获取农场
     *
     * @param farmId 农场ID
     * @return 农场详情
     */
    @GET(Path.ZN.GET_FARM_BY_ID)
    LiveData<ApiResponse<Farm>> getFarmById(@Query("farmId") String farmId);


    /**
     * 天气反馈
     *
     * @return 反馈成功
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST(Path.ZN.ZN_SAVEWEATHER_FEEDBACK)
    LiveData<ApiResponse<Object>> weatherFeedback(@Body Map<String, Object> params);
}
