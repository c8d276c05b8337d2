package com.solviza.service.httpnetwork;

import androidx.lifecycle.LiveData;

import com.solviza.argc.http.ApiResponse;
import com.solviza.argc.land.creator.bean.Land;
import com.solviza.bean.LandWithDelBean;
import com.solviza.bean.LandWithDelListBean;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * 网络测试页的接口: the land lists of an organisation, and a request to a path the server does
 * not have (故意404).
 */
public interface HttpNetworkService {

    @GET("m/farm/land/getLandWithDelList")
    LiveData<ApiResponse<LandWithDelListBean<LandWithDelBean>>> getLandWithDelList(@Query("orgId") String orgId);

    @GET("m/farm/land/listLandInMap")
    LiveData<ApiResponse<List<Land>>> listLandInMap(@Query("farmId") String farmId);

    /**
     * 故意404: the same request as getLandWithDelList, to a path that does not exist
     */
    @GET("m/farm/land/getLandWithDelList404")
    LiveData<ApiResponse<LandWithDelListBean<LandWithDelBean>>> toString(@Query("orgId") String orgId);
}
