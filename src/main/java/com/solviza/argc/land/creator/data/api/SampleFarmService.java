/*
 * Retrofit declarations that mirror part of LandService and FarmService under the m/sample/ path
 * prefix, keeping the same parameter names, token header and return types. A caller can send the
 * same request to either service and read the result the same way. Deletion, AI identification,
 * outline lookup, farm saving and saveFarmLandCall have no sample form here.
 */
package com.solviza.argc.land.creator.data.api;

import androidx.lifecycle.LiveData;

import com.solviza.argc.common.bean.Farm;
import com.solviza.argc.http.ApiResponse;
import com.solviza.argc.land.creator.bean.FarmLandGroupInfo;
import com.solviza.argc.land.creator.bean.Land;
import com.solviza.argc.land.creator.bean.LandGroup;
import com.solviza.bean.PagedData;

import java.util.List;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * 示范农场的地块与农场服务: the same operations as LandService and FarmService, on the sample
 * farm's data.
 */
public interface SampleFarmService {

    /**
     * Paged listing; a null groupId or crop is left out of the query, so that filter is not
     * applied.
     */
    @GET("m/sample/farm/land/listLand")
    LiveData<ApiResponse<PagedData<Land>>> listLand(@Query("page") int page,
                                                    @Query("pageSize") int pageSize,
                                                    @Query("groupId") Integer groupId,
                                                    @Query("crop") String crop,
                                                    @Query("farmId") String farmId,
                                                    @Header("token") String token);

    @GET("m/sample/farm/land/listLandInMap")
    LiveData<ApiResponse<List<Land>>> listLandInMap(@Query("farmId") String farmId, @Header("token") String token);

    /**
     * The LiveData and Call forms share one path; as in LandService, a null id creates a group.
     */
    @POST("m/sample/farm/landGroup/saveLandGroup")
    LiveData<ApiResponse<LandGroup>> saveLandGroup(@Query("id") Integer id,
                                                   @Query("farmId") String farmId,
                                                   @Query("name") String name,
                                                   @Header("token") String token);

    @POST("m/sample/farm/landGroup/saveLandGroup")
    Call<ApiResponse<LandGroup>> saveLandGroupCall(@Query("id") Integer id,
                                                   @Query("farmId") String farmId,
                                                   @Query("name") String name,
                                                   @Header("token") String token);

    @GET("m/sample/farm/landGroup/listLandGroup")
    LiveData<ApiResponse<List<LandGroup>>> listLandGroup(@Query("farmId") String farmId, @Header("token") String token);

    @GET("m/sample/farm/landGroup/getFarmLandGroupInfo")
    LiveData<ApiResponse<FarmLandGroupInfo>> getFarmLandGroupInfo(@Query("farmId") String farmId, @Header("token") String token);

    /**
     * Takes a caller-built JSON body, like LandService.saveLandCall.
     */
    @POST("m/sample/farm/land/saveLand")
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    Call<ApiResponse<Integer>> saveLandCall(@Body RequestBody body, @Header("token") String token);

    /**
     * Only the Call form of the sample default-farm query is declared, so the caller runs it
     * itself.
     */
    @GET("m/sample/farm/farm/queryDefaultFarm")
    Call<ApiResponse<Farm>> queryDefaultFarmCall(@Header("token") String token);
}
