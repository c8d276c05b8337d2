package com.solviza.ui.pro.personnel.service;

import androidx.lifecycle.LiveData;

import com.solviza.argc.http.ApiResponse;
import com.solviza.ui.pro.personnel.bean.PeopleDeleteParams;
import com.solviza.ui.pro.personnel.bean.PeopleEditParams;
import com.solviza.ui.pro.personnel.bean.Personnel;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

/**
 * People management of the pro app: the company's people (filtered by role), creating, editing
 * and disabling a person, the roles, and the farm statistics. Bodies come back as JSON strings.
 */
public interface PersonnelService {

    @POST("newApi/api/app/pro/user/findMobileOrUsername")
    LiveData<ApiResponse<String>> findMobileOrUsername(@Body Personnel personnel);

    @POST("newApi/api/app/pro/user/edit")
    LiveData<ApiResponse<String>> editUser(@Body PeopleEditParams params);

    @POST("newApi/api/app/pro/user/create")
    LiveData<ApiResponse<String>> createUser(@Body PeopleEditParams params);

    @POST("newApi/api/app/pro/user/updateEnabled")
    LiveData<ApiResponse<String>> deleteUser(@Body PeopleDeleteParams params);

    @GET("newApi/api/app/pro/role/getRoles")
    LiveData<ApiResponse<String>> getRoles(@Query("proUserId") String proUserId);

    @GET("newApi/api/app/pro/farm/getFarmStatistics")
    LiveData<ApiResponse<String>> getFarmStatistics(@QueryMap Map<String, Object> map);
}
