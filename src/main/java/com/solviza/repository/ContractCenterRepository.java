/*
 * Exposes two ContractService calls as LiveData of Resource, each through an anonymous
 * BaseRemoteResource whose createCall forwards the caller's arguments unchanged. The service proxy
 * is taken from the ApiCenter singleton once per instance.
 */
package com.solviza.repository;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;

import com.solviza.argc.http.ApiCenter;
import com.solviza.argc.http.ApiResponse;
import com.solviza.argc.http.Resource;
import com.solviza.bean.MyCenterBean;
import com.solviza.repository.base.BaseRemoteResource;
import com.solviza.service.ContractService;

import java.util.List;

public class ContractCenterRepository {

    private final ContractService mService =
            ApiCenter.getInstance().getService(ContractService.class);

    public LiveData<Resource<Integer>> changeSign(String signCode) {
        return new BaseRemoteResource<Integer>() {
            @NonNull
            @Override
            protected LiveData<ApiResponse<Integer>> createCall() {
                return mService.changeSign(signCode);
            }
        }.asLiveData();
    }

    public LiveData<Resource<List<MyCenterBean.DataDTO>>> getContractCenter(
            String source,
            String token
    ) {
        return new BaseRemoteResource<List<MyCenterBean.DataDTO>>() {
            @NonNull
            @Override
            protected LiveData<ApiResponse<List<MyCenterBean.DataDTO>>> createCall() {
                // The token comes from the caller and is sent together with source; nothing here
                // looks it up or stores it.
                return mService.getContractCenter(source, token);
            }
        }.asLiveData();
    }
}
