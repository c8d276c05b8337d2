/*
 * Declares one Retrofit GET that sends coordinates as lat and lon query parameters and yields the
 * day's weather as LiveData.
 */
package com.solviza.repository;

import androidx.lifecycle.LiveData;

import com.solviza.argc.http.ApiResponse;
import com.solviza.bean.Weather;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface WeatherService {

    @GET("m/weather/weatherToday")
    LiveData<ApiResponse<Weather>> getTodayWeather(
            @Query("lat") double lat,
            @Query("lon") double lng
    );

}
