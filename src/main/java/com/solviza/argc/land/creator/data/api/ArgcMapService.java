package com.solviza.argc.land.creator.data.api;

import androidx.lifecycle.LiveData;

import com.solviza.argc.http.ApiResponse;

import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * 用户的底图（图集）选择 (HttpURL.ZN): which tile provider the user last chose.
 */
public interface ArgcMapService {

    /**
     * 当前选择的底图
     */
    @GET("m/farm/atlas/findAtlas")
    LiveData<ApiResponse<String>> findAtlas();

    /**
     * 保存选择的底图
     */
    @POST("m/farm/atlas/saveAtlas")
    LiveData<ApiResponse<String>> saveAtlas(@Query("atlas") String params);
}
