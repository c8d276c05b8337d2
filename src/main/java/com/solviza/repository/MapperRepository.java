/*
 * Wraps MapperService calls for the mapper feature into LiveData of Resource: finding an
 * organization near a coordinate, reading a share-time flag, and loading the current mapper's
 * profile. Each method builds an anonymous BaseRemoteResource whose createCall issues the service
 * request, then returns its asLiveData. The profile has two sources. The older endpoint already
 * returns MapperUser. The newer one returns a flat NewMapperUser, which BaseRemoteResource2
 * converts into the nested MapperUser shape through transform.
 */
package com.solviza.repository;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;

import com.solviza.argc.http.ApiCenter;
import com.solviza.argc.http.ApiResponse;
import com.solviza.argc.http.Resource;
import com.solviza.bean.MapperOrg;
import com.solviza.bean.MapperUser;
import com.solviza.bean.NewMapperUser;
import com.solviza.repository.base.BaseRemoteResource;
import com.solviza.repository.base.BaseRemoteResource2;
import com.solviza.service.MapperService;

/**
 * 智能农服
 */
public class MapperRepository {

    /**
     * Service proxy obtained once from ApiCenter in the constructor and shared by every request
     * this instance makes.
     */
    private final MapperService mService;

    public MapperRepository() {
        mService = ApiCenter.getInstance().getService(MapperService.class);
    }

    /**
     * Sends the coordinate to the nearest-organization endpoint; findOrg below sends the same pair
     * to a separate endpoint.
     */
    public LiveData<Resource<MapperOrg>> findNearestOrg(double lat, double lon) {
        return new BaseRemoteResource<MapperOrg>() {
            @NonNull
            @Override
            protected LiveData<ApiResponse<MapperOrg>> createCall() {
                return mService.findNearestOrg(lat, lon);
            }
        }.asLiveData();
    }

    public LiveData<Resource<MapperOrg>> findOrg(double lat, double lon) {
        return new BaseRemoteResource<MapperOrg>() {
            @NonNull
            @Override
            protected LiveData<ApiResponse<MapperOrg>> createCall() {
                return mService.findOrg(lat, lon);
            }
        }.asLiveData();
    }

    public LiveData<Resource<Boolean>> getFarmIntentShareTime() {
        return new BaseRemoteResource<Boolean>() {
            @NonNull
            @Override
            protected LiveData<ApiResponse<Boolean>> createCall() {
                return mService.getFarmIntentShareTime();
            }
        }.asLiveData();
    }

    public LiveData<Resource<MapperUser>> getMapperInfoHistory() {
        return new BaseRemoteResource<MapperUser>() {
            @NonNull
            @Override
            protected LiveData<ApiResponse<MapperUser>> createCall() {
                return mService.getMapperInfo();
            }
        }.asLiveData();
    }

    /**
     * BaseRemoteResource2 takes NewMapperUser as the response type and MapperUser as the result
     * type, and transform bridges them, so observers get the same type as from
     * getMapperInfoHistory.
     */
    public LiveData<Resource<MapperUser>> getMapperInfoNew() {
        return new BaseRemoteResource2<MapperUser, NewMapperUser>(){

            @Override
            protected MapperUser transform(NewMapperUser item) {
                // A null response item maps to a null MapperUser rather than to an empty one.
                if(item!=null){
                    MapperUser mapperUser = new MapperUser();
                    MapperUser.OrgBean orgBean = new MapperUser.OrgBean();
                    MapperUser.SmartBean smartBean = new MapperUser.SmartBean();

                    smartBean.setId(item.mapperId);
                    smartBean.setPhoto(item.photo);
                    smartBean.setIntroduce(item.introduce);
                    smartBean.setOpenid(item.openid);
                    smartBean.setOrgId(item.orgId);
                    smartBean.setUserId(item.userId);
                    smartBean.setAvatar(item.avatar);
                    smartBean.setMobile(item.mobile);
                    smartBean.setUserName(item.userName);

                    // The org bean reuses mapperId as its id, takes its name from realName and
                    // takes its code from inviteCode.
                    orgBean.setId(item.mapperId);
                    orgBean.setName(item.realName);
                    orgBean.setCode(item.inviteCode);

                    mapperUser.setOrg(orgBean);
                    mapperUser.setSmart(smartBean);

                    return mapperUser;
                }

                return null;
            }

            @NonNull
            @Override
            protected LiveData<ApiResponse<NewMapperUser>> createCall() {
                return mService.getMapperInfoNew();
            }
        }.asLiveData();
    }

    /**
     * Served by the older endpoint through getMapperInfoHistory, not by getMapperInfoNew.
     */
    public LiveData<Resource<MapperUser>> getMapperInfo() {
        return getMapperInfoHistory();
    }
}
