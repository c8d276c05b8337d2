/*
 * Retrofit declarations for almanac data: the entries over a date range, the entry for a single
 * date, and publishing an entry. The reads are GETs with dates as query strings, and publishing
 * posts a JSON body.
 */
package com.solviza.service.ncalendar;

import androidx.lifecycle.LiveData;

import com.solviza.argc.http.ApiResponse;
import com.solviza.bean.SavelhlBean;
import com.solviza.bean.ncalendar.NcalendarInBean;
import com.solviza.bean.ncalendar.NcalendarOutBean;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * 农历（黄历）接口 (HttpURL.ZN). Dates are yyyy-MM-dd.
 */
public interface NcalendarService {

    /**
     * 一段日期内的黄历配置
     */
    @GET("m/common/almanac/almanacIn")
    LiveData<ApiResponse<List<NcalendarInBean>>> almanacIn(@Query("startDate") String startDate, @Query("endDate") String endDate);

    /**
     * 当天的黄历
     */
    @GET("m/common/almanac/almanacOut")
    LiveData<ApiResponse<NcalendarOutBean>> almanacOut(@Query("date") String date);

    /**
     * Publishes an almanac entry: SavelhlBean is serialised as the JSON body, and the response
     * carries a String payload.
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("m/common/almanac/publish")
    LiveData<ApiResponse<String>> publish(@Body SavelhlBean body);
}
