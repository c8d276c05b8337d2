/*
 * Gives callers the base-map (atlas) choice stored on the server. findAtlas reads it and saveAtlas
 * writes it, and RequestUtil wraps each into LiveData of Resource. getArgcMapService hands out the
 * ArgcMapService that ApiCenter built for HttpURL.ZN.
 */
package com.solviza.argc.land.creator.data;

import androidx.lifecycle.LiveData;

import com.solviza.argc.http.ApiCenter;
import com.solviza.argc.http.Resource;
import com.solviza.argc.http.annotation.HttpURL;
import com.solviza.argc.http.utils.RequestUtil;
import com.solviza.argc.land.creator.data.api.ArgcMapService;

public class ArgcMapRepository {
    private ArgcMapService mService = ApiCenter.getInstance().getService(ArgcMapService.class, HttpURL.ZN);

    public ArgcMapService getArgcMapService() {
        return mService;
    }

    public LiveData<Resource<String>> findAtlas() {
        return RequestUtil.getResourceLiveData(() -> mService.findAtlas());
    }


    public LiveData<Resource<String>> saveAtlas(String params) {
        return RequestUtil.getResourceLiveData(() -> mService.saveAtlas(params));
    }

}
