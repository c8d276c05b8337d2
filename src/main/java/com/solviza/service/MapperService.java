/*
 * Declares the Retrofit endpoints for the agronomist: his profile, nearby or containing
 * organisations, patrol records and login statistics. The methods returning `LiveData` need a
 * `LiveData` call adapter in the Retrofit instance, while the rest return a `Call` that the caller
 * must run. The JSON posts take a `RequestBody` the caller builds, and the form posts send their
 * values as form fields.
 */
package com.solviza.service;

import androidx.lifecycle.LiveData;

import com.solviza.argc.http.ApiResponse;
import com.solviza.bean.MapperOrg;
import com.solviza.bean.MapperUser;
import com.solviza.bean.NewMapperUser;
import com.solviza.bean.WatchLandRecordBean;

import java.util.List;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * 农技员（mapper）接口 (HttpURL.ZN, the smart module): the agronomist, his organisation, the
 * patrol records he answers and his login statistics.
 */
public interface MapperService {

    /**
     * Takes no parameters, so which agronomist is returned depends only on what the client sends
     * with every request.
     */
    @GET("m/smart/mapper/getMapperInfo")
    LiveData<ApiResponse<MapperUser>> getMapperInfo();

    /**
     * Returns `NewMapperUser` rather than `MapperUser`, from a separate path.
     */
    @GET("m/smart/mapper/getMapperInfoNew")
    LiveData<ApiResponse<NewMapperUser>> getMapperInfoNew();

    /**
     * 最近的服务机构
     */
    @GET("m/smart/org/findNearestOrg")
    LiveData<ApiResponse<MapperOrg>> findNearestOrg(@Query("lat") double lat, @Query("lon") double lon);

    /**
     * 所在位置的服务机构
     */
    @GET("m/smart/org/findOrg")
    LiveData<ApiResponse<MapperOrg>> findOrg(@Query("lat") double lat, @Query("lon") double lon);

    /**
     * The answer is a single Boolean, delivered through `LiveData` like the profile reads.
     */
    @GET("m/smart/mapper/getFarmIntentShareTime")
    LiveData<ApiResponse<Boolean>> getFarmIntentShareTime();

    /**
     * 附近的全部巡田记录
     */
    @GET("m/smart/watchLand/queryMapperWatchLandRecordAll")
    Call<ApiResponse<List<WatchLandRecordBean>>> queryMapperWatchLandRecordAll(@Query("mapperId") int mapperId,
                                                                                @Query("lat") double lat,
                                                                                @Query("lng") double lng);

    /**
     * The caller must serialise the record message into the body; the headers fix the request to
     * JSON in both directions.
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("m/farm/watchLandRecord/sendWatchLandRecordMsg")
    Call<ApiResponse<Object>> sendWatchLandRecordMsg(@Body RequestBody body);

    /**
     * The record id is sent as a string form field named "id".
     */
    @FormUrlEncoded
    @POST("m/farm/watchLandRecord/deleteWatchLandRecord")
    Call<ApiResponse<Object>> deleteWatchLandRecord(@Field("id") String id);

    /**
     * 更新巡田记录的状态与是否解决
     */
    @FormUrlEncoded
    @POST("m/farm/watchLandRecord/updateWatchLandRecord")
    Call<ApiResponse<Object>> updateWatchLandRecord(@Field("recordId") String recordId,
                                                    @Field("status") String status,
                                                    @Field("isResolve") String isResolve);

    /**
     * 农技员登录记录: the JSON body, with the token in a header
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("m/statistics/mapperLogin/record")
    Call<ApiResponse<Object>> recordMapperLogin(@Body RequestBody body, @Header("token") String token);
}
