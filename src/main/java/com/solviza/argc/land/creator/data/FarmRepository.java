/*
 * Fetches the user's default farm as LiveData of Resource by subclassing BaseRemoteResource2,
 * whose createCall asks FarmService, built for HttpURL.ZN, with the token.
 */
package com.solviza.argc.land.creator.data;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;

import com.solviza.argc.common.bean.Farm;
import com.solviza.argc.http.ApiCenter;
import com.solviza.argc.http.ApiResponse;
import com.solviza.argc.http.Resource;
import com.solviza.argc.http.annotation.HttpURL;
import com.solviza.argc.http.base.BaseRemoteResource2;
import com.solviza.argc.land.creator.data.api.FarmService;

public class FarmRepository {

    protected final FarmService mService;

    public FarmRepository() {
        mService = ApiCenter.getInstance().getService(FarmService.class, HttpURL.ZN);
    }

    public LiveData<Resource<Farm>> getFarmDefault(String token) {
        return new BaseRemoteResource2<Farm, Farm>() {

            @Override
            protected Farm transform(Farm input) {
                // A Farm without an id is treated like no farm, so a null input and a Farm whose
                // id is null both become null, and anything else passes through unchanged.
                return input == null || input.id == null ? null : input;
            }

            @NonNull
            @Override
            protected LiveData<ApiResponse<Farm>> createCall() {
                return mService.queryDefaultFarm(token);
            }
        }.asLiveData();
    }

}
