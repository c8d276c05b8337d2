/*
 * Declares Retrofit Call endpoints for dictionary lookups by type and code, and for the client's
 * IP data.
 */
package com.solviza.service;

import com.solviza.argc.http.ApiResponse;
import com.solviza.bean.Dict;
import com.solviza.map.locate.IpData;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface DictServiceRetrofit {

    @GET("m/common/dict/dicts")
    Call<ApiResponse<Dict>> getDictData(@Query("type") String type, @Query("code") String code);

    @GET("m/common/ip/getIpAddress")
    Call<ApiResponse<IpData>> getIp();

}
