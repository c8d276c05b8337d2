/*
 * Wraps three remote calls on the watch-land service in BaseRemoteResource adapters, each
 * returning the LiveData that asLiveData produces from the call built in createCall. The service
 * is fetched once per repository from ApiCenter and shared by all three methods. Request values
 * are gathered inside createCall, not when the public method is invoked.
 */
package com.solviza.repository;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;

import com.alibaba.fastjson.JSON;
import com.amap.api.maps.model.LatLng;
import com.blankj.utilcode.util.Utils;
import com.solviza.argc.http.ApiCenter;
import com.solviza.argc.http.ApiResponse;
import com.solviza.argc.http.Resource;
import com.solviza.bean.MapperUser;
import com.solviza.bean.WatchLandMsg;
import com.solviza.manager.UserManager;
import com.solviza.repository.base.BaseRemoteResource;
import com.solviza.service.WatchLandService;

import java.util.Date;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.apache.commons.lang3.time.DateFormatUtils;

public class WatchLandRepository {

    private final WatchLandService mService = ApiCenter.getInstance().getService(WatchLandService.class);

    public LiveData<Resource<String>> createWatchLand(LatLng latLng, boolean notFarm) {
        return new BaseRemoteResource<String>() {
            @NonNull
            @Override
            protected LiveData<ApiResponse<String>> createCall() {
                // Farm id, user id and the timestamp are read inside createCall, so they reflect
                // user state when the request is built; the user id string must parse as an
                // integer or Integer.parseInt throws.
                String farmId = UserManager.getInstance().getFarmId();
                String userId = UserManager.getInstance().getUserId(Utils.getApp());
                String date = DateFormatUtils.format(new Date(), "yyyy-MM-dd HH:mm:ss");
                MapperUser mapperUser = UserManager.getInstance().getMapperUser(Utils.getApp());
                // The org id is sent only when a mapper user exists and notFarm is true; in every
                // other case the last argument stays null.
                Integer id = null;
                if(mapperUser != null){
                    if(notFarm)
                        id = Integer.valueOf(mapperUser.getOrg().getId());
                }

                return mService.createWatchLand(farmId, Integer.parseInt(userId), latLng.latitude, latLng.longitude, "01", date, "0", id);
            }
        }.asLiveData();
    }

    public LiveData<Resource<Object>> sendMsg(WatchLandMsg msg) {
        return new BaseRemoteResource<Object>() {
            @NonNull
            @Override
            protected LiveData<ApiResponse<Object>> createCall() {
                // The message is serialized with fastjson and sent as a UTF-8 JSON request body.
                RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), JSON.toJSONString(msg));
                return mService.sendWatchLandMsg(body);
            }
        }.asLiveData();
    }
    public LiveData<Resource<String>> uploadOssFirstFrame(String objectName) {
        return new BaseRemoteResource<String>() {
            @NonNull
            @Override
            protected LiveData<ApiResponse<String>> createCall() {
                return mService.uploadOssFirstFrame(objectName);
            }
        }.asLiveData();
    }
}
