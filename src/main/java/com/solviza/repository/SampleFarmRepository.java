/*
 * Wraps the farm, land, crop, growth-log, land-group and watch-land endpoints of SampleFarmService
 * as LiveData streams of Resource. Each public method builds an anonymous BaseRemoteResource, or a
 * BaseRemoteResource2 when the server payload must be reshaped. Its createCall issues one service
 * request, and asLiveData() hands callers a stream of that request's state. The only field is the
 * service proxy fetched from ApiCenter in the constructor. Current farm, user and mapper-user
 * values come from the UserManager singleton. JSON request bodies are built with fastjson, except
 * in saveFarmCrop, which uses Gson.
 */
package com.solviza.repository;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.alibaba.fastjson.JSON;
import com.amap.api.maps.model.LatLng;
import com.annimon.stream.Stream;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.Utils;
import com.google.gson.Gson;
import com.solviza.argc.common.bean.Farm;
import com.solviza.argc.http.ApiCenter;
import com.solviza.argc.http.ApiResponse;
import com.solviza.argc.http.Resource;
import com.solviza.argc.http.base.BaseRemoteResource2;
import com.solviza.argc.land.creator.bean.FarmLandGroupInfo;
import com.solviza.argc.land.creator.bean.Land;
import com.solviza.argc.land.creator.bean.LandGroup;
import com.solviza.argc.land.creator.bean.LandGroupVo;
import com.solviza.bean.FarmArchive;
import com.solviza.bean.FarmCrop;
import com.solviza.bean.GrowthLog;
import com.solviza.bean.GrowthLogDetail;
import com.solviza.bean.GrowthWeather;
import com.solviza.bean.LandShareBean;
import com.solviza.bean.LandWithDelBean;
import com.solviza.bean.LandWithDelListBean;
import com.solviza.bean.MapperUser;
import com.solviza.bean.PagedData;
import com.solviza.bean.UserInvite;
import com.solviza.bean.WatchLandMsg;
import com.solviza.manager.UserManager;
import com.solviza.repository.base.BaseRemoteResource;
import com.solviza.service.SampleFarmService;

import java.util.Date;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.apache.commons.lang3.time.DateFormatUtils;

public class SampleFarmRepository {

    /**
     * Service proxy used by every request in this repository; it is obtained once per repository
     * instance and never reassigned.
     */
    private final SampleFarmService mService;

    public SampleFarmRepository() {
        mService = ApiCenter.getInstance().getService(SampleFarmService.class);
    }



    /**
     * Creates a watch land at the given map point for the current farm and user. The user id from
     * UserManager is parsed with Integer.parseInt, so a null or non-numeric id throws
     * NumberFormatException inside createCall. The literals "01" and "0" are sent unchanged.
     */
    public LiveData<Resource<String>> createWatchLand(LatLng latLng, boolean notFarm) {
        return new BaseRemoteResource<String>() {
            @NonNull
            @Override
            protected LiveData<ApiResponse<String>> createCall() {
                String farmId = UserManager.getInstance().getFarmId();
                String userId = UserManager.getInstance().getUserId(Utils.getApp());
                // Local time at second precision, 19 characters in the form yyyy-MM-dd HH:mm:ss,
                // taken when createCall runs rather than when createWatchLand is called.
                String time = DateFormatUtils.format(new Date(), "yyyy-MM-dd HH:mm:ss");
                // orgId stays null unless notFarm is true and a mapper user is stored; only then
                // is the mapper user's organisation id converted and sent.
                Integer orgId = null;
                MapperUser mapperUser=UserManager.getInstance().getMapperUser(Utils.getApp());
                if (mapperUser!=null&&notFarm){
                    orgId=Integer.valueOf(mapperUser.getOrg().getId());
                }

                // Latitude goes before longitude here, the reverse of saveFarm's lng, lat order;
                // each call must match its own service parameter order.
                return mService.createWatchLand(farmId, Integer.parseInt(userId),
                        latLng.latitude, latLng.longitude, "01",time,"0",orgId);
            }
        }.asLiveData();
    }

    public LiveData<Resource<Boolean>> checkFarmOwner(String farmId) {
        return new BaseRemoteResource<Boolean>() {
            @NonNull
            @Override
            protected LiveData<ApiResponse<Boolean>> createCall() {
                return mService.checkFarmOwner(farmId);
            }
        }.asLiveData();
    }


    public LiveData<Resource<String>> getLastCrop() {
        return new BaseRemoteResource<String>() {
            @NonNull
            @Override
            protected LiveData<ApiResponse<String>> createCall() {
                return mService.getLastCrop();
            }
        }.asLiveData();
    }

    /**
     * Same service call as getLandList, but it passes 1 instead of Integer.MAX_VALUE as the second
     * argument.
     */
    public LiveData<Resource<PagedData<Land>>> getFirstLand() {
        return new BaseRemoteResource<PagedData<Land>>() {
            @NonNull
            @Override
            protected LiveData<ApiResponse<PagedData<Land>>> createCall() {
                return mService.getLandList(1, 1);
            }
        }.asLiveData();
    }

    public LiveData<Resource<PagedData<Land>>> getLandList() {
        return new BaseRemoteResource<PagedData<Land>>() {
            @NonNull
            @Override
            protected LiveData<ApiResponse<PagedData<Land>>> createCall() {
                // Both arguments are fixed, so callers of this method cannot choose a page;
                // compare getFirstLand, which passes 1, 1.
                return mService.getLandList(1, Integer.MAX_VALUE);
            }
        }.asLiveData();
    }

    public LiveData<Resource<Land>> getLand(int id) {
        return new BaseRemoteResource<Land>() {
            @NonNull
            @Override
            protected LiveData<ApiResponse<Land>> createCall() {
                return mService.getLand(id);
            }
        }.asLiveData();
    }

    /**
     * The int id is converted with String.valueOf for the service call, while restoreLand already
     * receives its id as a String.
     */
    public LiveData<Resource<Object>> deleteLand(int id) {
        return new BaseRemoteResource<Object>() {
            @NonNull
            @Override
            protected LiveData<ApiResponse<Object>> createCall() {
                return mService.deleteLand(String.valueOf(id));
            }
        }.asLiveData();
    }

    public LiveData<Resource<Object>> restoreLand(String landId) {
        return new BaseRemoteResource<Object>() {
            @NonNull
            @Override
            protected LiveData<ApiResponse<Object>> createCall() {
                return mService.restoreLand(landId);
            }
        }.asLiveData();
    }

    public LiveData<Resource<LandShareBean>> getLandShareData(String farmId, String landId) {
        return new BaseRemoteResource<LandShareBean>() {
            @NonNull
            @Override
            protected LiveData<ApiResponse<LandShareBean>> createCall() {
                return mService.shareLand(farmId, landId);
            }
        }.asLiveData();
    }

    public LiveData<Resource<PagedData<Farm>>> listMyFarm() {
        return new BaseRemoteResource<PagedData<Farm>>() {
            @NonNull
            @Override
            protected LiveData<ApiResponse<PagedData<Farm>>> createCall() {
                return mService.listMyFarm();
            }
        }.asLiveData();
    }

    public LiveData<Resource<Farm>> getFarm(String farmId) {
        return new BaseRemoteResource<Farm>() {
            @NonNull
            @Override
            protected LiveData<ApiResponse<Farm>> createCall() {
                return mService.getFarm(farmId);
            }
        }.asLiveData();
    }

    public LiveData<Resource<Object>> switchFarm(String farmId) {
        return new BaseRemoteResource<Object>() {
            @NonNull
            @Override
            protected LiveData<ApiResponse<Object>> createCall() {
                return mService.switchFarm(farmId);
            }
        }.asLiveData();
    }

    public LiveData<Resource<Object>> saveFarmUserList(UserInvite userInvite) {
        return new BaseRemoteResource<Object>() {
            @NonNull
            @Override
            protected LiveData<ApiResponse<Object>> createCall() {
                // Round-trips the invite through fastjson, so the service receives a generic
                // JSONObject built from the bean's serialized fields instead of the bean itself.
                String s = JSON.toJSONString(userInvite);
                return mService.saveFarmUserList(JSON.parseObject(s));
            }
        }.asLiveData();
    }

    public LiveData<Resource<String>> saveFarm(Farm farm) {
        return new BaseRemoteResource<String>() {
            @NonNull
            @Override
            protected LiveData<ApiResponse<String>> createCall() {
                // Nine farm fields go as separate positional arguments, so their order, lng before
                // lat, must match SampleFarmService.saveFarm.
                return mService.saveFarm(
                        farm.id,
                        farm.lng,
                        farm.lat,
                        farm.regionCode,
                        farm.province,
                        farm.city,
                        farm.district,
                        farm.address,
                        farm.name
                );
            }
        }.asLiveData();
    }

    public LiveData<Resource<FarmCrop>> getFarmCrop(String farmId) {
        // A null or empty farmId short-circuits: no request is made, and the returned
        // MutableLiveData is never given a value here, so observers see neither loading nor a
        // result.
        if (StringUtils.isEmpty(farmId)){
            return new MutableLiveData<>();
        }
        return new BaseRemoteResource<FarmCrop>() {
            @NonNull
            @Override
            protected LiveData<ApiResponse<FarmCrop>> createCall() {
                return mService.getFarmCrop(farmId);
            }
        }.asLiveData();
    }

    public LiveData<Resource<FarmArchive>> getFarmArchives(String farmId) {
        return new BaseRemoteResource<FarmArchive>() {
            @NonNull
            @Override
            protected LiveData<ApiResponse<FarmArchive>> createCall() {
                return mService.getFarmArchives(farmId);
            }
        }.asLiveData();
    }
    /**
     * Same shape as getFarmArchives, but it calls the separate getFarmArchivesN service method.
     */
    public LiveData<Resource<FarmArchive>> getFarmArchivesN(String farmId) {
        return new BaseRemoteResource<FarmArchive>() {
            @NonNull
            @Override
            protected LiveData<ApiResponse<FarmArchive>> createCall() {
                return mService.getFarmArchivesN(farmId);
            }
        }.asLiveData();
    }

    public LiveData<Resource<Boolean>> saveFarmCrop(FarmCrop farmCrop) {
        // Mutates the caller's FarmCrop, overwriting any farmId it carried with the currently
        // selected farm before serialization.
        farmCrop.farmId = UserManager.getInstance().getFarmId();
        // Serialized with Gson once, when this method is called, so later changes to farmCrop are
        // not sent. The other JSON bodies here use fastjson and are built inside createCall.
        String value = new Gson().toJson(farmCrop);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), value);
        return new BaseRemoteResource<Boolean>() {
            @NonNull
            @Override
            protected LiveData<ApiResponse<Boolean>> createCall() {
                return mService.saveFarmCrop(body);
            }
        }.asLiveData();
    }

    public LiveData<Resource<GrowthWeather>> getWeather(int landId) {
        return new BaseRemoteResource<GrowthWeather>() {
            @NonNull
            @Override
            protected LiveData<ApiResponse<GrowthWeather>> createCall() {
                return mService.getWeather(landId);
            }
        }.asLiveData();
    }

    public LiveData<Resource<Object>> saveGrowthLog(GrowthLog growthLog) {
        return new BaseRemoteResource<Object>() {
            @NonNull
            @Override
            protected LiveData<ApiResponse<Object>> createCall() {
                // The body is built inside createCall from growthLog as it is at that moment,
                // serialized with fastjson.
                RequestBody body = RequestBody.create(
                        MediaType.parse("application/json; charset=utf-8"),
                        JSON.toJSONString(growthLog));
                return mService.saveGrowthLog(body);
            }
        }.asLiveData();
    }

    public LiveData<Resource<GrowthLogDetail>> getGrowthLogDetail(int growthLogId) {
        return new BaseRemoteResource<GrowthLogDetail>() {
            @NonNull
            @Override
            protected LiveData<ApiResponse<GrowthLogDetail>> createCall() {
                return mService.getGrowthLog(growthLogId);
            }
        }.asLiveData();
    }

    public LiveData<Resource<Object>> updateGrowthLog(GrowthLog growthLog) {
        return new BaseRemoteResource<Object>() {
            @NonNull
            @Override
            protected LiveData<ApiResponse<Object>> createCall() {
                // Body construction is identical to saveGrowthLog; only the service endpoint
                // differs.
                RequestBody body = RequestBody.create(
                        MediaType.parse("application/json; charset=utf-8"),
                        JSON.toJSONString(growthLog));
                return mService.updateGrowthLog(body);
            }
        }.asLiveData();
    }

    public LiveData<Resource<Object>> deleteGrowthLog(int id) {
        return new BaseRemoteResource<Object>() {
            @NonNull
            @Override
            protected LiveData<ApiResponse<Object>> createCall() {
                return mService.deleteGrowthLog(id);
            }
        }.asLiveData();
    }

    /**
     * The server replies with a LandGroup, which transform converts with LandGroupVo.createFrom
     * before it reaches observers. BaseRemoteResource2 here is the class imported from
     * com.solviza.argc.http.base.
     */
    public LiveData<Resource<LandGroupVo>> saveLandGroup(int groupId, String groupName, String farmId, String token) {
        return new BaseRemoteResource2<LandGroupVo, LandGroup>() {
            @Override
            protected LandGroupVo transform(LandGroup data) {
                return LandGroupVo.createFrom(data);
            }

            @NonNull
            @Override
            protected LiveData<ApiResponse<LandGroup>> createCall() {
                // The service argument order is groupId, farmId, groupName, token, which differs
                // from the order of this method's own parameters.
                return mService.saveLandGroup(groupId, farmId, groupName, token);
            }
        }.asLiveData();
    }

    /**
     * groupId is boxed, so it may be null. Like showLandFlag, it is forwarded to the service
     * unchanged.
     */
    public LiveData<Resource<LandWithDelListBean<LandWithDelBean>>> getLandWithDelList(String farmId, Integer groupId,String showLandFlag) {

        return new BaseRemoteResource2<LandWithDelListBean<LandWithDelBean>,LandWithDelListBean<LandWithDelBean>>() {
            @NonNull
            @Override
            protected LiveData<ApiResponse<LandWithDelListBean<LandWithDelBean>>> createCall() {
                return mService.getLandWithDelList(farmId, groupId,showLandFlag);
            }

            @Override
            protected LandWithDelListBean<LandWithDelBean> transform(LandWithDelListBean<LandWithDelBean> data) {
                // transform builds a fresh bean rather than returning data: it copies isHaveDel
                // and rebuilds each list element with LandWithDelBean.createFrom.
                LandWithDelListBean<LandWithDelBean> listBean = new LandWithDelListBean<>();
                listBean.isHaveDel=data.isHaveDel;
                // Stream.ofNullable turns a null list into an empty one. For example, a reply with
                // list null and isHaveDel true yields an empty list with isHaveDel true.
                listBean.list= Stream.ofNullable(data.list).map(LandWithDelBean::createFrom).toList();
                return listBean;
            }
        }.asLiveData();
    }


    public LiveData<Resource<FarmLandGroupInfo>> getFarmLandGroupInfo(String farmId, String token) {
        // Fully qualified because the simple name BaseRemoteResource already refers to
        // com.solviza.repository.base in this file.
        return new com.solviza.argc.http.base.BaseRemoteResource<FarmLandGroupInfo>(){
            @NonNull
            @Override
            protected LiveData<ApiResponse<FarmLandGroupInfo>> createCall() {
                // The token is passed explicitly alongside farmId, as in saveLandGroup, rather
                // than being read from UserManager.
                return mService.getFarmLandGroupInfo(farmId, token);
            }
        }.asLiveData();
    }





    /**
     * The message is serialized with fastjson inside createCall and posted as a JSON request body.
     */
    public LiveData<Resource<Object>> sendMsg(WatchLandMsg watchLandMsg) {
        return new BaseRemoteResource<Object>() {
            @NonNull
            @Override
            protected LiveData<ApiResponse<Object>> createCall() {
                RequestBody body = RequestBody.create(
                        MediaType.parse("application/json; charset=utf-8"),
                        JSON.toJSONString(watchLandMsg));
                return mService.sendWatchLandMsg(body);
            }
        }.asLiveData();
    }


}
