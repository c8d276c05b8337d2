package com.solviza.argc.farming.data;

import androidx.lifecycle.LiveData;

import com.solviza.argc.farming.bean.CropAndLandInfoReq;
import com.solviza.argc.farming.bean.FarmList;
import com.solviza.argc.farming.bean.GrowthList;
import com.solviza.argc.farming.bean.crop.LandAndCropBean;
import com.solviza.argc.http.ApiResponse;
import com.solviza.argc.land.creator.bean.Land;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * 地块详情与其农事、长势记录 (HttpURL.ZN).
 */
public interface LandDetailService {

    /** 农事记录，分页; empty dates apply no range */
    @GET("m/farm/processLog/getFarmLogByPage")
    LiveData<ApiResponse<FarmList>> getFarmLogByPage(@Query("farmId") String farmId,
                                                     @Query("landId") String landId,
                                                     @Query("page") String page,
                                                     @Query("pageSize") String pageSize,
                                                     @Query("startDate") String startDate,
                                                     @Query("endDate") String endDate);

    /** 长势记录，分页 */
    @GET("m/farm/growthLog/getGrowLogByPage")
    LiveData<ApiResponse<GrowthList>> getGrowLogByPage(@Query("farmId") String farmId,
                                                       @Query("landId") String landId,
                                                       @Query("page") String page,
                                                       @Query("pageSize") String pageSize);

    /** 地块详情; type names the owner kind ("farm") */
    @GET("m/farm/land/getLand")
    LiveData<ApiResponse<Land>> getLand(@Query("type") String type, @Query("landId") String landId);

    /** 农场中有效的地块及其作物 */
    @POST("m/farm/land/queryValidityLandByFarmId")
    LiveData<ApiResponse<List<LandAndCropBean>>> queryValidityLandByFarmId(@Body CropAndLandInfoReq body);
}
