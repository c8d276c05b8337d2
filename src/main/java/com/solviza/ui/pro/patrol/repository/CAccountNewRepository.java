/*
 * Crop record access. Each method wraps one ICApiService call in a Function handed to
 * RequestUtil.getResourceLiveData and returns the LiveData<Resource<T>> that call yields. Only
 * getCropType comes back typed, as a list of beans; the others return the raw String payload for
 * the caller to parse.
 */
package com.solviza.ui.pro.patrol.repository;

import androidx.lifecycle.LiveData;

import com.solviza.argc.http.ApiCenter;
import com.solviza.argc.http.ApiResponse;
import com.solviza.argc.http.Resource;
import com.solviza.argc.http.base.Function;
import com.solviza.argc.http.utils.RequestUtil;
import com.solviza.core.utils.HttpUtils;
import com.solviza.ui.pro.patrol.bean.CropsBean;
import com.solviza.ui.pro.patrol.bean.SelectCropTypeBean;
import com.solviza.ui.pro.patrol.service.ICApiService;

import java.util.List;

public class CAccountNewRepository {
    /**
     * One service proxy per repository instance, taken from ApiCenter when the object is built.
     */
    private ICApiService mService = ApiCenter.getInstance().getService(ICApiService.class);


    /**
     * 作物种类
     */
    public LiveData<Resource<List<SelectCropTypeBean>>> getCropType() {
        // The method makes no call itself. The service call sits inside apply(), and callers
        // observe the LiveData that getResourceLiveData returns.
        return RequestUtil.getResourceLiveData(new Function<List<SelectCropTypeBean>>() {
            @Override
            public LiveData<ApiResponse<List<SelectCropTypeBean>>> apply() {
                return mService.getCropType();
            }
        });
    }

    /**
     * 种类对应的数据
     */
    public LiveData<Resource<String>> getcompanymeg(String code) {
        return RequestUtil.getResourceLiveData(new Function<String>() {
            @Override
            public LiveData<ApiResponse<String>> apply() {
                return mService.getcompanymeg(code);
            }
        });
    }

    /**
     * 保存作物
     */
    public LiveData<Resource<String>> saveCrops(List<CropsBean> list) {
        return RequestUtil.getResourceLiveData(new Function<String>() {
            @Override
            public LiveData<ApiResponse<String>> apply() {
                // The crop list becomes the request body through HttpUtils.createBody. The id,
                // code and string arguments of the other methods go to the service unchanged.
                return mService.saveCrops(HttpUtils.createBody(list));
            }
        });
    }

    /**
     * 删除作物
     */
    public LiveData<Resource<String>> deleteCrops(String id) {
        return RequestUtil.getResourceLiveData(new Function<String>() {
            @Override
            public LiveData<ApiResponse<String>> apply() {
                return mService.deleteCrops(id);
            }
        });
    }

    /**
     * 获取作物多级数据
     */
    public LiveData<Resource<String>> getCropTypeDetail(String s) {
        return RequestUtil.getResourceLiveData(new Function<String>() {
            @Override
            public LiveData<ApiResponse<String>> apply() {
                return mService.getCropTypeDetail(s);
            }
        });
    }


    /**
     * 种子列表
     */
    public LiveData<Resource<String>> getSeedTypeList(String s) {
        return RequestUtil.getResourceLiveData(new Function<String>() {
            @Override
            public LiveData<ApiResponse<String>> apply() {
                return mService.getSeedTypeList(s);
            }
        });
    }

}
