/*
 * Wraps three LoginServiceRetrofit requests in the same way: each method returns the asLiveData of
 * an anonymous BaseRemoteResource whose createCall issues the request, so observers receive a
 * Resource holding the typed reply, an AgronomistInfo, an Integer or a Boolean.
 */
package com.solviza.repository;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;

import com.solviza.argc.http.ApiCenter;
import com.solviza.argc.http.ApiResponse;
import com.solviza.argc.http.Resource;
import com.solviza.bean.AgronomistInfo;
import com.solviza.repository.base.BaseRemoteResource;
import com.solviza.service.LoginServiceRetrofit;

public class AgronomistInfoRepository {

    /**
     * Fetched from ApiCenter with no base-URL key, unlike the GATEWAY service in
     * AbnormalRepository; all three methods share it.
     */
    private final LoginServiceRetrofit service = ApiCenter.getInstance().getService(LoginServiceRetrofit.class);

    public LiveData<Resource<AgronomistInfo>> queryAgronomistByInviteCode(String inviteCode) {

        return new BaseRemoteResource<AgronomistInfo>() {
            @NonNull
            @Override
            protected LiveData<ApiResponse<AgronomistInfo>> createCall() {
                // inviteCode is captured from the enclosing call, so the anonymous class needs it
                // effectively final; it is forwarded without any check.
                return service.querySmartUserByCode(inviteCode);
            }
        }.asLiveData();

    }

    public LiveData<Resource<Integer>> addCode(String inviteCode) {

        return new BaseRemoteResource<Integer>() {
            @NonNull
            @Override
            protected LiveData<ApiResponse<Integer>> createCall() {
                return service.addCode(inviteCode);
            }
        }.asLiveData();

    }


    public LiveData<Resource<Boolean>> queryIntentionOrderSwitchStatus() {

        return new BaseRemoteResource<Boolean>() {
            @NonNull
            @Override
            protected LiveData<ApiResponse<Boolean>> createCall() {
                return service.queryIntentionOrderSwitchStatus();
            }
        }.asLiveData();

    }
}
