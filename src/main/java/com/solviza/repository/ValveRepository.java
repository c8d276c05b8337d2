/*
 * Reads and changes valves, valve groups, farm valve assignments and water-level history through
 * ValveService. Plain lookups use BaseRemoteResource and pass the payload through as is. Add,
 * remove, update and operate use BaseRemoteResource2 to take the server's JSONObject reply and
 * reduce it to the Boolean stored under its "result" key. For add and update, the request body is
 * the Valve serialized with fastjson inside createCall.
 */
package com.solviza.repository;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.solviza.argc.http.ApiCenter;
import com.solviza.argc.http.ApiResponse;
import com.solviza.argc.http.Resource;
import com.solviza.bean.LandValve;
import com.solviza.bean.Valve;
import com.solviza.bean.ValveGroup;
import com.solviza.bean.WaterLevelInfo;
import com.solviza.repository.base.BaseRemoteResource;
import com.solviza.repository.base.BaseRemoteResource2;
import com.solviza.service.ValveService;

import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 阀门
 */
public class ValveRepository {

    /**
     * Service proxy shared by every request in this repository; it is obtained once in the
     * constructor.
     */
    private final ValveService mService;

    public ValveRepository() {
        mService = ApiCenter.getInstance().getService(ValveService.class);
    }

    public LiveData<Resource<Valve>> getValve(String valveNo) {
        return new BaseRemoteResource<Valve>() {
            @NonNull
            @Override
            protected LiveData<ApiResponse<Valve>> createCall() {
                return mService.getValve(valveNo);
            }
        }.asLiveData();
    }

    public LiveData<Resource<Boolean>> addValve(Valve valve) {
        // The reply arrives as a JSONObject, and transform returns its "result" field as the
        // Boolean outcome seen by observers.
        return new BaseRemoteResource2<Boolean, JSONObject>() {
            @NonNull
            @Override
            protected LiveData<ApiResponse<JSONObject>> createCall() {
                // Serialized when createCall runs, so edits to valve made before that point are
                // included in the body.
                RequestBody body = RequestBody.create(
                        MediaType.parse("application/json; charset=utf-8"),
                        JSON.toJSONString(valve)
                );
                return mService.addValve(body);
            }

            @Override
            protected Boolean transform(JSONObject data) {
                return data.getBoolean("result");
            }
        }.asLiveData();
    }

    public LiveData<Resource<Boolean>> removeValve(String valveNo) {
        return new BaseRemoteResource2<Boolean, JSONObject>() {
            @NonNull
            @Override
            protected LiveData<ApiResponse<JSONObject>> createCall() {
                return mService.removeValve(valveNo);
            }


            @Override
            protected Boolean transform(JSONObject data) {
                // A null reply maps to false, so observers get false rather than null when the
                // response carries no data.
                return data==null?false:data.getBoolean("result");
            }
        }.asLiveData();
    }

    public LiveData<Resource<Boolean>> updateValve(Valve valve) {
        return new BaseRemoteResource2<Boolean, JSONObject>() {
            @NonNull
            @Override
            protected LiveData<ApiResponse<JSONObject>> createCall() {
                RequestBody body = RequestBody.create(
                        MediaType.parse("application/json; charset=utf-8"),
                        JSON.toJSONString(valve)
                );
                return mService.updateValve(body);
            }

            @Override
            protected Boolean transform(JSONObject data) {

                // Same null-to-false mapping as removeValve.
                return data==null?false:data.getBoolean("result");
            }
        }.asLiveData();
    }

    /**
     * farmId, type and valveNo are forwarded as given, and transform applies the same
     * null-to-false rule as removeValve.
     */
    public LiveData<Resource<Boolean>> operateValve(String farmId, String type, String valveNo) {
        return new BaseRemoteResource2<Boolean, JSONObject>() {
            @NonNull
            @Override
            protected LiveData<ApiResponse<JSONObject>> createCall() {
                return mService.operateValve(farmId, type, valveNo);
            }
            @Override
            protected Boolean transform(JSONObject data) {
                return data==null?false:data.getBoolean("result");
            }
        }.asLiveData();
    }


    public LiveData<Resource<List<ValveGroup>>> listValveGroup() {
        return new BaseRemoteResource<List<ValveGroup>>() {
            @NonNull
            @Override
            protected LiveData<ApiResponse<List<ValveGroup>>> createCall() {
                return mService.listValveGroup();
            }
        }.asLiveData();
    }

    public LiveData<Resource<List<LandValve>>> listFarmValves(){
       return new BaseRemoteResource<List<LandValve>>() {
            @NonNull
            @Override
            protected LiveData<ApiResponse<List<LandValve>>> createCall() {
                return mService.listFarmValves();
            }
        }.asLiveData();
    }

    /**
     * The farm ids arrive as a single String, not a list, and are returned unchanged.
     */
    public LiveData<Resource<String>> listValveFarmIds(){
       return new BaseRemoteResource<String>() {
            @NonNull
            @Override
            protected LiveData<ApiResponse<String>> createCall() {
                return mService.listValveFarmIds();
            }
        }.asLiveData();
    }

    /**
     * startDate is passed as text and days as an int; neither is checked here before the request.
     */
    public LiveData<Resource<List<WaterLevelInfo>>> listWaterLevelInfo(String valveNo, String startDate, int days){
       return new BaseRemoteResource<List<WaterLevelInfo>>() {
            @NonNull
            @Override
            protected LiveData<ApiResponse<List<WaterLevelInfo>>> createCall() {
                return mService.listWaterLevelInfo(valveNo,startDate,days);
            }
        }.asLiveData();
    }

}
