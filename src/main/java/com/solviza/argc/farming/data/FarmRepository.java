/*
 * Wraps the farm service's network calls so that each method returns a LiveData of Resource for
 * callers to observe. Each method does this in one of three ways: it subclasses BaseRemoteResource
 * and supplies createCall, it subclasses BaseRemoteResource2 and also supplies transform to
 * reshape the raw response, or it passes a Function to RequestUtil.getResourceLiveData. Every call
 * goes through the one service built in the field initializer. The class holds no other state, so
 * its methods can be called in any order and each call starts its own request wrapper.
 */
package com.solviza.argc.farming.data;

import android.util.Pair;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.annimon.stream.Stream;
import com.blankj.utilcode.util.StringUtils;
import com.google.gson.Gson;
import com.solviza.bean.PagedData;
import com.solviza.argc.farming.bean.DictCropBean;
import com.solviza.bean.FarmCrop;
import com.solviza.argc.farming.bean.Goods;
import com.solviza.argc.farming.bean.LandShareBean;
import com.solviza.bean.Phenophase;
import com.solviza.argc.farming.bean.UavBean;
import com.solviza.argc.farming.bean.crop.CropFarmingResp;
import com.solviza.argc.farming.bean.crop.CropFarmingSubmitJson;
import com.solviza.argc.farming.bean.crop.FarmCropInfo;
import com.solviza.argc.http.ApiCenter;
import com.solviza.argc.http.ApiResponse;
import com.solviza.argc.http.Resource;
import com.solviza.argc.http.annotation.HttpURL;
import com.solviza.argc.http.base.BaseRemoteResource;
import com.solviza.argc.http.base.BaseRemoteResource2;
import com.solviza.argc.http.base.Function;
import com.solviza.argc.http.base.IResponse;
import com.solviza.argc.http.utils.RequestUtil;
import com.solviza.argc.land.creator.bean.Land;

import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class FarmRepository {

    /**
     * Built once per repository from ApiCenter for the HttpURL.ZN host, and shared by every method
     * below.
     */
    private final FarmServiceRetrofit mService = ApiCenter.getInstance().getService(FarmServiceRetrofit.class, HttpURL.ZN);

    public LiveData<Resource<Boolean>> checkFarmOwner(String farmId) {
        return new BaseRemoteResource<Boolean>() {
            @Override
            @NonNull
            protected LiveData<ApiResponse<Boolean>> createCall() {
                return mService.checkFarmOwner(farmId);
            }
        }.asLiveData();
    }

    public LiveData<Resource<FarmCrop>> getFarmCrop(final String farmId) {

        // A null or empty id returns a MutableLiveData that is never given a value, so no request
        // is made and an observer sees neither a loading, success nor error state.
        if (StringUtils.isEmpty(farmId)) {
            return new MutableLiveData<>();
        }

        return new BaseRemoteResource<FarmCrop>() {
            @Override
            @NonNull
            protected LiveData<ApiResponse<FarmCrop>> createCall() {
                return mService.getFarmCrop(farmId);
            }
        }.asLiveData();
    }

    /**
     * isForce is never sent to the server. transform only pairs it with the decoded FarmCropInfo,
     * so a call with isForce=true yields Pair(true, info) and the observer can branch on the flag.
     */
    public LiveData<Resource<Pair<Boolean, FarmCropInfo>>> getFarmCropAndFarmTypeByFarmId(final String farmId, final boolean isForce) {

        return new BaseRemoteResource2<Pair<Boolean, FarmCropInfo>, FarmCropInfo>() {
            @Override
            protected Pair<Boolean, FarmCropInfo> transform(FarmCropInfo farmCropInfo) {
                return Pair.create(isForce, farmCropInfo);
            }

            @Override
            @NonNull
            protected LiveData<ApiResponse<FarmCropInfo>> createCall() {
                return mService.getFarmCropAndFarmTypeByFarmId(farmId);
            }
        }.asLiveData();
    }

    public LiveData<Resource<PagedData<Land>>> getLandList(final String farmId) {
        return new BaseRemoteResource<PagedData<Land>>() {
            @Override
            @NonNull
            protected LiveData<ApiResponse<PagedData<Land>>> createCall() {
                // Asks for page 1 with a page size of Integer.MAX_VALUE, so all of the farm's
                // lands are requested as a single page instead of paged.
                return mService.getLandList(farmId, 1, Integer.MAX_VALUE);
            }
        }.asLiveData();
    }

    public LiveData<Resource<LandShareBean>> getLandShareData(String farmId, String landId) {
        return new BaseRemoteResource<LandShareBean>() {
            @Override
            @NonNull
            protected LiveData<ApiResponse<LandShareBean>> createCall() {
                return mService.shareLand(farmId, landId);
            }
        }.asLiveData();
    }

    /**
     * Calls the same service method as getOrchardPhonological. transform turns each DictCropBean
     * into a Phenophase, copying id to id and content to name. A null response list becomes an
     * empty list through Stream.ofNullable instead of throwing.
     */
    public LiveData<Resource<List<Phenophase>>> getOrchardPhonologicalII(String parentCode) {
        return new BaseRemoteResource2<List<Phenophase>, List<DictCropBean>>() {
            @Override
            protected List<Phenophase> transform(List<DictCropBean> dictCropBeanList) {
                return Stream.ofNullable(dictCropBeanList)
                        .map(new com.annimon.stream.function.Function<DictCropBean, Phenophase>() {
                            @Override
                            public Phenophase apply(DictCropBean dictCropBean) {
                                Phenophase phenophase = new Phenophase();
                                phenophase.id = dictCropBean.getId();
                                phenophase.name = dictCropBean.getContent();
                                return phenophase;
                            }
                        }).toList();
            }

            @Override
            @NonNull
            protected LiveData<? extends IResponse<List<DictCropBean>>> createCall() {
                return mService.getOrchardPhonological(parentCode);
            }
        }.asLiveData();
    }

    public LiveData<Resource<Boolean>> saveFarmCrop(FarmCrop farmCrop, String farmId) {
        // Writes farmId into the caller's FarmCrop before serializing, so the object passed in is
        // changed as well.
        farmCrop.farmId = farmId;
        // Serialized with Gson once, when this method runs, so changes made to farmCrop after it
        // returns do not reach the request body.
        String jsonStr = new Gson().toJson(farmCrop);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonStr);
        return new BaseRemoteResource<Boolean>() {
            @Override
            @NonNull
            protected LiveData<ApiResponse<Boolean>> createCall() {
                return mService.saveFarmCrop(body);
            }
        }.asLiveData();
    }

    /**
     * From here on, methods go through RequestUtil.getResourceLiveData, which receives a Function
     * whose apply issues the service call, instead of subclassing a resource class.
     */
    public LiveData<Resource<String>> createFarming(final CropFarmingSubmitJson httpJson) {
        return RequestUtil.getResourceLiveData(new Function<String>() {
            @Override
            public LiveData<ApiResponse<String>> apply() {
                return mService.createFarming(httpJson);
            }
        });
    }

    public LiveData<Resource<String>> deleteFarming(final String farmingId){
        return RequestUtil.getResourceLiveData(new Function<String>() {
            @Override
            public LiveData<ApiResponse<String>> apply() {
                return mService.deleteFarming(farmingId);
            }
        });
    }

    /**
     * The lambda is the same Function form as the anonymous classes around it, and param is handed
     * to the service unchanged.
     */
    public LiveData<Resource<List<Goods>>> getEvvilorMateriel(Map<String, Object> param){
        return RequestUtil.getResourceLiveData(() -> mService.getEvvilorMateriel(param));
    }

    public LiveData<Resource<List<DictCropBean>>> getOrchardCrops(){
        return RequestUtil.getResourceLiveData(new Function<List<DictCropBean>>() {
            @Override
            public LiveData<ApiResponse<List<DictCropBean>>> apply() {
                return mService.getOrchardCrops();
            }
        });
    }

    public LiveData<Resource<List<DictCropBean>>> getOrchardPhonological(String cropCode){
        return RequestUtil.getResourceLiveData(new Function<List<DictCropBean>>() {
            @Override
            public LiveData<ApiResponse<List<DictCropBean>>> apply() {
                return mService.getOrchardPhonological(cropCode);
            }
        });
    }

    public LiveData<Resource<List<DictCropBean>>> getVariety(String parentCode){
        return RequestUtil.getResourceLiveData(new Function<List<DictCropBean>>() {
            @Override
            public LiveData<ApiResponse<List<DictCropBean>>> apply() {
                return mService.getOrchardVariety(parentCode);
            }
        });
    }

    public LiveData<Resource<CropFarmingResp>> queryProcessLogNewById(String id){
        return RequestUtil.getResourceLiveData(new Function<CropFarmingResp>() {
            @Override
            public LiveData<ApiResponse<CropFarmingResp>> apply() {
                return mService.queryProcessLogNewById(id);
            }
        });
    }

    public LiveData<Resource<List<UavBean>>> uavList(String farmId){
        return RequestUtil.getResourceLiveData(new Function<List<UavBean>>() {
            @Override
            public LiveData<ApiResponse<List<UavBean>>> apply() {
                return mService.uavList(farmId);
            }
        });
    }

    /**
     * Takes the same CropFarmingSubmitJson body as createFarming, but sends it to the service's
     * update call.
     */
    public LiveData<Resource<String>> updateFarming(final CropFarmingSubmitJson httpJson) {
        return RequestUtil.getResourceLiveData(new Function<String>() {
            @Override
            public LiveData<ApiResponse<String>> apply() {
                return mService.updateFarming(httpJson);
            }
        });
    }
}
