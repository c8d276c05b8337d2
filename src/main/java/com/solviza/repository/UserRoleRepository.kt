/*
 * Returns the user-role request's LiveData straight from UserRoleService, with no Resource
 * wrapping, unlike ServiceCenterRepository; the service is created once per repository for
 * HttpURL.ZN.
 */
package com.solviza.repository

import androidx.lifecycle.LiveData

import com.solviza.argc.http.ApiCenter
import com.solviza.argc.http.ApiResponse
import com.solviza.argc.http.annotation.HttpURL
import com.solviza.bean.UserRoleBean
import com.solviza.service.UserRoleService

class UserRoleRepository {
    private val service = ApiCenter.getInstance().getService(UserRoleService::class.java, HttpURL.ZN)

    fun getUserRole(id: String): LiveData<ApiResponse<UserRoleBean>> = service.getUserRole(id)
}
