/*
 * Loads the home panel icon list from the remote AdvService and exposes it as LiveData wrapped in
 * a Resource. The service proxy is taken once per repository from the shared ApiCenter instance.
 */
package com.solviza.repository.adv;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;

import com.solviza.argc.http.ApiCenter;
import com.solviza.argc.http.ApiResponse;
import com.solviza.argc.http.Resource;
import com.solviza.bean.home.HomePanelBean;
import com.solviza.repository.base.BaseRemoteResource;
import com.solviza.service.adv.AdvService;

import java.util.List;

public class AdvRepository {

    private final AdvService mAdvService = ApiCenter.getInstance().getService(AdvService.class);

    public AdvRepository() {
    }

    /**
     * Each call builds a fresh resource, so repeated calls issue separate requests rather than
     * sharing one.
     */
    public LiveData<Resource<List<HomePanelBean>>> findIconAll() {

        return new BaseRemoteResource<List<HomePanelBean>>() {
            @NonNull
            @Override
            protected LiveData<ApiResponse<List<HomePanelBean>>> createCall() {
                return mAdvService.findIconAll();
            }

        }.asLiveData();
    }

}
