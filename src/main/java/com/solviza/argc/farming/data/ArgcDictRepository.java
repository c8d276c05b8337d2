/*
 * Wraps the dictionary service calls in LiveData Resources. These cover crop lists, log types,
 * feature switches, remote drawing, user location and soil data. Each method either subclasses
 * BaseRemoteResource with a createCall that invokes the service and returns asLiveData(), or hands
 * a method reference to RequestUtil.getResourceLiveData. Requests with a body build a string map,
 * serialize it with fastjson and wrap it as a UTF-8 JSON RequestBody. The service is fetched once
 * in the constructor for the HttpURL.ZN base.
 */
package com.solviza.argc.farming.data;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;

import com.alibaba.fastjson.JSON;
import com.amap.api.location.AMapLocation;
import com.solviza.bean.Dict;
import com.solviza.argc.farming.bean.AkatCropInfo;
import com.solviza.argc.farming.bean.DictCropBean;
import com.solviza.argc.http.ApiCenter;
import com.solviza.argc.http.ApiResponse;
import com.solviza.argc.http.Resource;
import com.solviza.argc.http.annotation.HttpURL;
import com.solviza.argc.http.base.BaseRemoteResource;
import com.solviza.argc.http.utils.RequestUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class ArgcDictRepository {

    /**
     * Every method goes through this one service instance, created when the repository is
     * constructed.
     */
    private final ArgcDictService mDictService;

    public ArgcDictRepository() {
        mDictService = ApiCenter.getInstance().getService(ArgcDictService.class, HttpURL.ZN);
    }

    public LiveData<Resource<List<DictCropBean>>> queryDictCrop() {
        // The anonymous subclass only supplies the service call. How the response becomes a
        // Resource is handled by BaseRemoteResource.
        return new BaseRemoteResource<List<DictCropBean>>() {
            @Override
            @NonNull
            protected LiveData<ApiResponse<List<DictCropBean>>> createCall() {
                return mDictService.queryDictCrop();
            }
        }.asLiveData();
    }

    public LiveData<Resource<List<DictCropBean>>> queryDictCropApp() {
        return new BaseRemoteResource<List<DictCropBean>>() {
            @Override
            @NonNull
            protected LiveData<ApiResponse<List<DictCropBean>>> createCall() {
                return mDictService.queryDictCropApp();
            }
        }.asLiveData();
    }

    public LiveData<Resource<List<DictCropBean>>> queryDictCropProcessLogType() {
        return new BaseRemoteResource<List<DictCropBean>>() {
            @Override
            @NonNull
            protected LiveData<ApiResponse<List<DictCropBean>>> createCall() {
                return mDictService.queryDictCropProcessLogType();
            }
        }.asLiveData();
    }

    /**
     * Same pattern as the crop queries, but the result type is AkatCropInfo instead of
     * DictCropBean.
     */
    public LiveData<Resource<List<AkatCropInfo>>> queryAkatDictCrop() {
        return new BaseRemoteResource<List<AkatCropInfo>>() {
            @Override
            @NonNull
            protected LiveData<ApiResponse<List<AkatCropInfo>>> createCall() {
                return mDictService.queryAkatDictCrop();
            }
        }.asLiveData();
    }

    /**
     * Switch statuses come back as a list of Dict entries, not as a boolean.
     */
    public LiveData<Resource<List<Dict>>> queryFeedbackSwitchStatus() {
        return new BaseRemoteResource<List<Dict>>() {
            @Override
            @NonNull
            protected LiveData<ApiResponse<List<Dict>>> createCall() {
                return mDictService.queryFeedbackSwitchStatus();
            }
        }.asLiveData();
    }

    public LiveData<Resource<List<Dict>>> queryAbnormalRemoteSwitchStatus() {
        return new BaseRemoteResource<List<Dict>>() {
            @Override
            @NonNull
            protected LiveData<ApiResponse<List<Dict>>> createCall() {
                return mDictService.queryAbnormalRemoteSwitchStatus();
            }
        }.asLiveData();
    }

    /**
     * drawOpen is sent as a string flag. For example, true gives {"userId":..., "isOpen":"1"}, and
     * false gives "isOpen":"0".
     */
    public LiveData<Resource<String>> modifyRemoteDrawEnable(String userArgcId, boolean drawOpen) {
        Map<String, String> map = new HashMap<>();
        map.put("userId", userArgcId);
        map.put("isOpen", drawOpen ? "1" : "0");
        // The body is built once, before the resource exists, and captured by createCall, so any
        // repeated createCall sends the same body.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), JSON.toJSONString(map));

        return new BaseRemoteResource<String>() {
            @Override
            @NonNull
            protected LiveData<ApiResponse<String>> createCall() {
                return mDictService.modifyRemoteDrawEnable(requestBody);
            }
        }.asLiveData();
    }

    /**
     * Sends only the userId. The result comes back as a plain string.
     */
    public LiveData<Resource<String>> queryRemoteDrawEnable(String userArgcId) {
        Map<String, String> map = new HashMap<>();
        map.put("userId", userArgcId);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), JSON.toJSONString(map));

        return new BaseRemoteResource<String>() {
            @Override
            @NonNull
            protected LiveData<ApiResponse<String>> createCall() {
                return mDictService.queryRemoteDrawEnable(requestBody);
            }
        }.asLiveData();
    }

    /**
     * Returns a single Dict rather than a list.
     */
    public LiveData<Resource<Dict>> getRemoteExceptionPowerUpLimit() {
        return new BaseRemoteResource<Dict>() {
            @Override
            @NonNull
            protected LiveData<ApiResponse<Dict>> createCall() {
                return mDictService.getRemoteExceptionPowerUpLimit();
            }
        }.asLiveData();
    }

    public LiveData<Resource<Void>> updateUserLocation(AMapLocation location) {
        Map<String, String> map = new HashMap<>();
        // Coordinates are sent as decimal strings from String.valueOf, so the server receives
        // text, not numbers.
        map.put("lng", String.valueOf(location.getLongitude()));
        map.put("lat", String.valueOf(location.getLatitude()));
        map.put("province", location.getProvince());
        map.put("city", location.getCity());
        map.put("district", location.getDistrict());
        // The address key is added only for a non-empty address. Otherwise the body carries just
        // coordinates and region names.
        if (!TextUtils.isEmpty(location.getAddress())) {
            // Removes every occurrence of the province, city and district names, leaving the rest
            // of the address. For example, province "P", city "C", district "D" and address
            // "PCDStreet 5" give "Street 5".
            map.put("address", location.getAddress().replace(location.getProvince(), "")
                    .replace(location.getCity(), "").replace(location.getDistrict(), ""));
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), JSON.toJSONString(map));

        return new BaseRemoteResource<Void>() {
            @Override
            @NonNull
            protected LiveData<ApiResponse<Void>> createCall() {
                return mDictService.updateUserLocation(requestBody);
            }
        }.asLiveData();
    }

    public LiveData<Resource<List<Dict>>> queryDictSoilData() {
        // The method reference lets RequestUtil make the service call and wrap it in a Resource
        // LiveData, with no anonymous subclass needed.
        return RequestUtil.getResourceLiveData(mDictService::queryDictSoilData);
    }

    public LiveData<Resource<String>> queryIsFarmer() {
        // Same shortcut as the soil query. The answer comes back as a plain string.
        return RequestUtil.getResourceLiveData(mDictService::queryIsFarmer);
    }

}
