/*
 * Sends user feedback through SecurityService. The feedback method passes the caller's parameter
 * map as is to the service from an anonymous BaseRemoteResource, and asLiveData exposes the
 * outcome as a Resource.
 */
package com.solviza.repository;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;

import com.solviza.argc.http.ApiCenter;
import com.solviza.argc.http.ApiResponse;
import com.solviza.argc.http.Resource;
import com.solviza.repository.base.BaseRemoteResource;
import com.solviza.service.SecurityService;

import java.util.Map;

/**
 * A repository which provides wrapper of {@link SecurityService}.
 */
public class FeedbackRepository {

    private final SecurityService mService =
            ApiCenter.getInstance().getService(SecurityService.class);

    public LiveData<Resource<Object>> feedback(Map<String, Object> params) {
        return new BaseRemoteResource<Object>() {
            @NonNull
            @Override
            protected LiveData<ApiResponse<Object>> createCall() {
                return mService.feedback(params);
            }
        }.asLiveData();
    }
}
