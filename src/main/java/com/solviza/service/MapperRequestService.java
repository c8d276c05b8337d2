package com.solviza.service;

import com.solviza.argc.http.ApiResponse;
import com.solviza.bean.MapperLand;
import com.solviza.bean.OrgInfo;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * 农技员地图接口 (the smart module): the organisation tree and the lands in view.
 */
public interface MapperRequestService {

    /**
     * 机构是否还有上级机构
     */
    @GET("m/smart/org/queryOrgParent")
    Call<ApiResponse<Boolean>> queryOrgParent(@Query("orgId") int orgId);

    @GET("m/smart/org/queryOrgPosition")
    Call<ApiResponse<OrgInfo>> queryOrgPosition(@Query("orgId") int orgId);

    /**
     * 机构在可见区域内的地块; area is the closed "lon,lat;" ring of the visible region
     */
    @FormUrlEncoded
    @POST("m/smart/org/queryAllLand")
    Call<ApiResponse<MapperLand>> queryAllLand(@Field("orgId") int orgId, @Field("area") String area);
}
