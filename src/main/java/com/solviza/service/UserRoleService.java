/*
 * Declares one GET endpoint that fetches a user's role record by id.
 */
package com.solviza.service;

import androidx.lifecycle.LiveData;

import com.solviza.argc.http.ApiResponse;
import com.solviza.bean.UserRoleBean;

import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * 用户角色接口 (HttpURL.ZN).
 */
public interface UserRoleService {

    /**
     * userId is sent as a string query parameter.
     */
    @GET("m/common/user/getUserRole")
    LiveData<ApiResponse<UserRoleBean>> getUserRole(@Query("userId") String userId);
}
