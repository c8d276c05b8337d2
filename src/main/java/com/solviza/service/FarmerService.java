package com.solviza.service;

import androidx.lifecycle.LiveData;

import com.alibaba.fastjson.JSONObject;
import com.solviza.argc.http.ApiResponse;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;

/**
 * 农场成员接口 (HttpURL.ZN). A {@code key} picks the farm module ("farm") or the sample-farm
 * module ("sample"), see {@code FarmRepository.getKey(boolean)}.
 */
public interface FarmerService {

    /**
     * 转让农场: the new owner's mobile gets a code
     */
    @FormUrlEncoded
    @POST("m/farm/farmUser/changeFarmOwner")
    LiveData<ApiResponse<Object>> changeFarmOwner(@Field("farmId") String farmId, @Field("mobile") String mobile);

    @FormUrlEncoded
    @POST("m/farm/farmUser/checkChangeFarmOwnerCode")
    LiveData<ApiResponse<Boolean>> checkChangeFarmOwnerCode(@Field("verifyCode") String verifyCode);

    /**
     * 添加农场成员: the UserInvite fields as a JSON body
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("m/farm/farmUser/saveFarmUserList")
    LiveData<ApiResponse<Object>> saveFarmUserList(@Body JSONObject body);

    @FormUrlEncoded
    @POST("m/{key}/farmUser/updateFarmUser")
    LiveData<ApiResponse<Object>> updateFarmUser(@Path("key") String key,
                                                 @Field("farmerId") int farmerId,
                                                 @Field("farmerType") int farmerType);

    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("m/farm/farmUser/remove")
    Call<ApiResponse<Boolean>> remove(@Body RequestBody body);

    /**
     * 退出农场
     */
    @FormUrlEncoded
    @POST("m/{key}/farmUser/exitFarm")
    Call<ApiResponse<Boolean>> exitFarm(@Path("key") String key, @Field("farmId") String farmId);
}
