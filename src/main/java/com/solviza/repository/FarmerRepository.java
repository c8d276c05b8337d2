/*
 * Wraps FarmerService endpoints for changing a farm's owner and managing farm users. Each method
 * returns an anonymous BaseRemoteResource whose createCall issues the request and whose asLiveData
 * result is handed back to the caller. Two methods prepare data first: saveFarmUserList converts
 * the UserInvite bean into a fastjson JSONObject, and updateFarmerUser picks a key from
 * FarmRepository depending on whether the stored farm is a sample.
 */
package com.solviza.repository;

import android.util.Log;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.Utils;
import com.solviza.Debug;
import com.solviza.argc.common.bean.Farm;
import com.solviza.argc.http.ApiCenter;
import com.solviza.argc.http.ApiResponse;
import com.solviza.argc.http.Resource;
import com.solviza.bean.UserInvite;
import com.solviza.manager.UserManager;
import com.solviza.repository.base.BaseRemoteResource;
import com.solviza.service.FarmerService;

public class FarmerRepository {

    private FarmerService mFarmerService;


    public FarmerRepository() {
        // The proxy is fetched once per instance and shared by all four methods.
        mFarmerService = ApiCenter.getInstance().getService(FarmerService.class);
    }

    //切换农场主
    public LiveData<Resource<Object>> switchFarmerOwner(String farmId, String mobile) {
        return new BaseRemoteResource<Object>() {
            @NonNull
            @Override
            protected LiveData<ApiResponse<Object>> createCall() {
                return mFarmerService.changeFarmOwner(farmId, mobile);
            }
        }.asLiveData();
    }


    public LiveData<Resource<Boolean>> checkChangeFarmOwnerCode(String verifyCode) {
        return new BaseRemoteResource<Boolean>() {
            @NonNull
            @Override
            protected LiveData<ApiResponse<Boolean>> createCall() {
                return mFarmerService.checkChangeFarmOwnerCode(verifyCode);
            }
        }.asLiveData();
    }

    public LiveData<Resource<Object>> saveFarmUserList(UserInvite bean) {
        return new BaseRemoteResource<Object>() {
            @NonNull
            @Override
            protected LiveData<ApiResponse<Object>> createCall() {
                // Going through a JSON string turns the bean into a fastjson JSONObject whose keys
                // follow fastjson's serialization of UserInvite.
                String jsonString = JSON.toJSONString(bean);
                JSONObject jsonObject = JSON.parseObject(jsonString);
                return mFarmerService.saveFarmUserList(jsonObject);
            }
        }.asLiveData();
    }

    public LiveData<Resource<Object>> updateFarmerUser(int farmerId, int farmerType){
        return new BaseRemoteResource<Object>() {
            @NonNull
            @Override
            protected LiveData<ApiResponse<Object>> createCall() {
                // Defaults to the non-sample key, which stays in use when UserManager has no farm
                // stored.
                String demoKey = FarmRepository.getKey(false);
                Farm farm = UserManager.getInstance().getFarm(Utils.getApp());
                if(farm!=null){
                    // The key is chosen each time createCall runs, from whatever farm UserManager
                    // holds at that moment.
                    demoKey = FarmRepository.getKey(farm.isSample());
                }
                if(Debug.debug()){
                    Log.e("示范农场", "updateFarmerUser 示范农场信息:" + JSON.toJSONString(farm));
                }
                return mFarmerService.updateFarmUser(demoKey, farmerId, farmerType);
            }
        }.asLiveData();
    }

}
