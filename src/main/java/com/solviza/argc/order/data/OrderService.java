/*
 * Declares the Retrofit endpoints for the order host. The two shop queries take the same header
 * and query parameters and return LiveData of ApiResponse, so a LiveData call adapter has to be
 * registered with Retrofit for them to work.
 */
package com.solviza.argc.order.data;

import androidx.lifecycle.LiveData;

import com.alibaba.fastjson.JSONArray;
import com.solviza.argc.http.ApiResponse;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface OrderService {

    /**
     * Takes the whole relative path from the caller instead of using a fixed endpoint.
     */
    @GET("{path}")
    Call<String> test(@Path("path") String path);

    @GET("org/shop/info/banner")
    LiveData<ApiResponse<OrgOrderAd>> findNearbyOrderAd(
            @Header("resource") String resource,
            @Query("clientFarmerId") String clientFarmerId,
            @Query("lat") double lat,
            @Query("lon") double lon);


    /**
     * Same parameters as the banner query, but the response is a raw JSON array that
     * OrderViewModel reads itself.
     */
    @GET("org/shop/info")
    LiveData<ApiResponse<JSONArray>> shopInfo(
            @Header("resource") String resource,
            @Query("clientFarmerId") String clientFarmerId,
            @Query("lat") double lat,
            @Query("lon") double lon);
}
