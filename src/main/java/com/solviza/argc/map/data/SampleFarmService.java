/*
 * Declares the Retrofit endpoints the map reads for a sample farm: its lands, its patrol records
 * and its remote boundary countdown. Each endpoint is queried by farm id and answered as a
 * LiveData of an ApiResponse, so a caller observes the result rather than blocking. Retrofit
 * returns LiveData only through a call adapter registered on its builder.
 */
package com.solviza.argc.map.data;

import androidx.lifecycle.LiveData;

import com.solviza.argc.http.ApiResponse;
import com.solviza.argc.land.creator.bean.Land;
import com.solviza.argc.land.creator.bean.RemoteGenerateCountDown;
import com.solviza.argc.map.bean.WatchLandRecord;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Query;

/**
 * 示范农场的地图数据: lands, patrol records and the remote boundary countdown of the sample farm.
 */
public interface SampleFarmService {

    /**
     * The token travels as a request header named token, not as a query parameter.
     */
    @GET("m/sample/farm/land/listLandInMap")
    LiveData<ApiResponse<List<Land>>> listLandInMap(@Query("farmId") String farmId, @Header("token") String token);

    @GET("m/sample/farm/map/listWatchLandRecord")
    LiveData<ApiResponse<List<WatchLandRecord>>> listWatchLandRecord(@Query("farmId") String farmId, @Header("token") String token);

    /**
     * Unlike the two calls above, this one sends only the farm id and no token header.
     */
    @GET("m/sample/farm/land/getRemoteGenerateInfo")
    LiveData<ApiResponse<RemoteGenerateCountDown>> getRemoteGenerateInfo(@Query("farmId") String farmId);
}
