package com.solviza.map.locate.tianmap;

import com.solviza.argc.http.ApiResponse;
import com.solviza.map.locate.tianmap.result.GaodeTipResult;
import com.solviza.map.locate.tianmap.result.TianMapAddressResult;
import com.solviza.map.locate.tianmap.result.TianMapGeoResult;
import com.solviza.map.locate.tianmap.result.TianMapPoiResult;
import com.solviza.map.locate.tianmap.result.TianMapTipResult;

import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

/**
 * Map search gateway (LocatorConfig.TDT_BASEURL). The Tianditu queries post their JSON parameters
 * (TianMapBaseReq.postStr / TianMapGeoAddrHttpJson.ds) as the body; every call carries the sub
 * token, and a 401 means it has expired.
 */
public interface TianMapService {

    /**
     * 天地图输入提示
     */
    @POST("map_gis/map/search_suggest")
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    Call<ApiResponse<TianMapTipResult>> tip(@Header("subtoken") String token, @Body RequestBody body);

    /**
     * 地名搜索（高德数据）: keywords, page_size, version.
     */
    @GET("map_gis/map/place_text")
    Call<ApiResponse<GaodeTipResult>> searchByGaode(@Header("subtoken") String token, @QueryMap Map<String, String> params);

    /**
     * 天地图 POI 搜索
     */
    @POST("map_gis/map/search")
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    Call<ApiResponse<TianMapPoiResult>> conn(@Header("subtoken") String token, @Body RequestBody body);

    /**
     * 天地图逆地理编码
     */
    @POST("map_gis/map/geocoder")
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    Call<ApiResponse<TianMapGeoResult>> geocoder(@Header("subtoken") String token, @Body RequestBody body);

    /**
     * 天地图地理编码
     */
    @POST("map_gis/map/geocode")
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    Call<ApiResponse<TianMapAddressResult>> address(@Header("subtoken") String token, @Body RequestBody body);
}
