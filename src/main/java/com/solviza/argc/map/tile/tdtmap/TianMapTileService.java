/*
 * Retrofit endpoints for looking up the tile host and for downloading a file from a full URL.
 */
package com.solviza.argc.map.tile.tdtmap;

import androidx.lifecycle.LiveData;

import com.solviza.argc.http.ApiResponse;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

public interface TianMapTileService {
    @POST("map_gis/map/get_domain_name")
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    Call<ApiResponse<String>> getMapTileHost(@Header("subtoken") String token, @Body Map<String, String> map);

    /**
     * Same path as getMapTileHost, with the subtoken header and a JSON map body; returning
     * LiveData needs a LiveData call adapter registered with Retrofit.
     */
    @POST("map_gis/map/get_domain_name")
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    LiveData<ApiResponse<String>> obtainMapTileHost(@Header("subtoken") String token, @Body Map<String, String> map);


    @Streaming
    @GET
    Call<ResponseBody> download(@Url String url);
}
