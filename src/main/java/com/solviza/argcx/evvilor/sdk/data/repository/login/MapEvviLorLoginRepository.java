/*
 * Wraps the partner platform's login, logout and SMS-code calls as LiveData of Resource, using a
 * service looked up in ApiCenter against the configured base URL. Login and logout map the raw
 * result so that local state changes only on success. Login stores the returned user through
 * EvvilorLocalSaveServ before handing it on, and logout clears the stored token and user.
 */
package com.solviza.argcx.evvilor.sdk.data.repository.login;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;

import com.solviza.argc.http.ApiCenter;
import com.solviza.argc.http.Resource;
import com.solviza.argc.http.Status;
import com.solviza.argc.http.utils.RequestUtil;
import com.solviza.argcx.evvilor.sdk.bean.req.login.EvvilorLoginReq;
import com.solviza.argcx.evvilor.sdk.bean.resp.login.EvvilorLoginResp;
import com.solviza.argcx.evvilor.sdk.bean.resp.login.EvvilorUser;
import com.solviza.argcx.evvilor.sdk.config.MapEvvilorSdkConfig;
import com.solviza.argcx.evvilor.sdk.data.service.MapEvviLorService;
import com.solviza.argcx.evvilor.sdk.utils.EvvilorLocalSaveServ;

/**
 * Signing in to the partner platform with a mobile and an SMS code: a successful login keeps the
 * user and token (EvvilorLocalSaveServ), a logout forgets them.
 */
public class MapEvviLorLoginRepository {

    private MapEvviLorService service() {
        return ApiCenter.getInstance().getService(MapEvviLorService.class, MapEvvilorSdkConfig.obtainBaseUrl());
    }

    public LiveData<Resource<EvvilorUser>> login(EvvilorLoginReq loginReq) {
        LiveData<Resource<EvvilorLoginResp>> source = RequestUtil.getResourceLiveData(() -> service().login(loginReq));
        return Transformations.map(source, resource -> {
            if (resource.status == Status.SUCCESS) {
                EvvilorLoginResp resp = resource.data;
                if (resp == null) {
                    // A success with no body is turned into an error, so observers never receive a
                    // successful null user.
                    return Resource.error("登录失败", null);
                }
                EvvilorUser user = resp.obtainEvvilorUserVo();
                EvvilorLocalSaveServ.saveUser(user);
                return Resource.success(user);
            }
            // Loading and error states keep their message and code but drop the typed body, since
            // the response type differs from the user type.
            return new Resource<>(resource.status, null, resource.message, resource.code);
        });
    }

    public LiveData<Resource<Object>> logout() {
        LiveData<Resource<Object>> source = RequestUtil.getResourceLiveData(() -> service().logout());
        return Transformations.map(source, resource -> {
            if (resource.status == Status.SUCCESS) {
                // A failed logout leaves the saved token and user in place.
                EvvilorLocalSaveServ.clearToken();
                EvvilorLocalSaveServ.clearUser();
            }
            return resource;
        });
    }

    public LiveData<Resource<Object>> obtainSms(String phone) {
        return RequestUtil.getResourceLiveData(() -> service().obtainSms(phone));
    }
}
