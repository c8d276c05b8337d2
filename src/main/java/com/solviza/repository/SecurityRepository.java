/*
 * Sends SMS codes, changes the mobile number and updates the user name through SecurityService.
 * Each method wraps one request in a BaseRemoteResource and returns it as LiveData.
 */
package com.solviza.repository;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;

import com.solviza.argc.http.ApiCenter;
import com.solviza.argc.http.ApiResponse;
import com.solviza.argc.http.Resource;
import com.solviza.repository.base.BaseRemoteResource;
import com.solviza.service.SecurityService;

public class SecurityRepository {

    private final SecurityService mService;

    public SecurityRepository() {
        mService = ApiCenter.getInstance().getService(SecurityService.class);
    }

    /**
     * business and mobile are forwarded as given; no validation happens here.
     */
    public LiveData<Resource<Object>> sendSms(String business, String mobile) {
        return new BaseRemoteResource<Object>() {
            @NonNull
            @Override
            protected LiveData<ApiResponse<Object>> createCall() {
                return mService.sendSms(business, mobile);
            }
        }.asLiveData();
    }

    /**
     * The SMS code is sent together with the new mobile number, and the server's String payload is
     * passed back unchanged.
     */
    public LiveData<Resource<String>> changeMobile(String mobile, String code) {
        return new BaseRemoteResource<String>() {
            @NonNull
            @Override
            protected LiveData<ApiResponse<String>> createCall() {
                return mService.changeMobile(mobile, code);
            }
        }.asLiveData();
    }

    public LiveData<Resource<Object>> updateUsername(String userName) {
        return new BaseRemoteResource<Object>() {
            @NonNull
            @Override
            protected LiveData<ApiResponse<Object>> createCall() {
                return mService.updateUserName(userName);
            }
        }.asLiveData();
    }
}
