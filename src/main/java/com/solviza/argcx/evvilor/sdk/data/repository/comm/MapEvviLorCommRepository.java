/*
 * Wraps the partner platform's shared endpoints as LiveData of Resource, each built by RequestUtil
 * from a service looked up in ApiCenter against the configured base URL. The sub-token call
 * narrows its bean to the token string, and geocoding is handed to ArgcDictRepository.
 */
package com.solviza.argcx.evvilor.sdk.data.repository.comm;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;

import com.amap.api.maps.model.LatLng;
import com.solviza.argc.http.ApiCenter;
import com.solviza.argc.http.Resource;
import com.solviza.argc.http.utils.RequestUtil;
import com.solviza.argcx.evvilor.sdk.bean.EvvilorMpOssParamBean;
import com.solviza.argcx.evvilor.sdk.bean.EvvilorSubtokenBean;
import com.solviza.argcx.evvilor.sdk.config.MapEvvilorSdkConfig;
import com.solviza.argcx.evvilor.sdk.data.service.MapEvviLorService;
import com.solviza.map.locate.tianmap.result.TianMapGeoResult;
import com.solviza.repository.ArgcDictRepository;

/**
 * The partner platform's common calls: upload credentials, the H5 sub-token, and the address of a
 * point (the app's own reverse geocoding).
 */
public class MapEvviLorCommRepository {

    private MapEvviLorService service() {
        // The base URL is read on every call rather than once.
        return ApiCenter.getInstance().getService(MapEvviLorService.class, MapEvvilorSdkConfig.obtainBaseUrl());
    }

    public LiveData<Resource<EvvilorMpOssParamBean>> obtainOssParam() {
        return RequestUtil.getResourceLiveData(() -> service().obtainOssParam());
    }

    /** The sub-token alone. */
    public LiveData<Resource<String>> obtainSubtoken() {
        LiveData<Resource<EvvilorSubtokenBean>> source = RequestUtil.getResourceLiveData(() -> service().obtainSubtoken());
        // Status, message and code pass through unchanged; a null bean, as a loading or failed
        // resource may carry, yields a null token.
        return Transformations.map(source, resource -> new Resource<>(resource.status,
                resource.data == null ? null : resource.data.getSubToken(), resource.message, resource.code));
    }

    public LiveData<Resource<TianMapGeoResult>> geocoder(LatLng latLng) {
        return new ArgcDictRepository().geocoder(latLng);
    }
}
