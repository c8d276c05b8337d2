/*
 * Declares HTTP calls of the common module for a Retrofit client: crop, soil and contact
 * dictionaries, feature switches, user location, farmer status, linked accounts, avatar changes,
 * reverse geocoding, the agronomist and special-crop check for a point, and the Q&A token and
 * messages. Retrofit builds the implementation, so each method is one request whose relative path
 * is resolved against the client's base URL. Each answer comes as LiveData of ApiResponse wrapping
 * the parsed payload, which needs a LiveData call adapter on the client. @Query arguments go into
 * the URL, and Retrofit leaves out any that are null. The JSON POSTs take a RequestBody or a map
 * whose expected keys are noted on each method. updateUserAvatar is overloaded: one version sends
 * avatar and userId as url-encoded form fields, the other a JSON body.
 */
package com.solviza.service;

import androidx.lifecycle.LiveData;

import com.solviza.argc.http.ApiResponse;
import com.solviza.bean.AkatCropInfo;
import com.solviza.bean.Dict;
import com.solviza.bean.DictCropBean;
import com.solviza.bean.DictSwitchStatus;
import com.solviza.bean.GetTokenBean;
import com.solviza.bean.ServiceMobileBean;
import com.solviza.bean.UserOtherSysBean;
import com.solviza.map.locate.tianmap.result.TianMapGeoResult;

import java.util.HashMap;
import java.util.List;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * 字典与开关接口 (HttpURL.ZN, the common module): crop dictionaries, feature switches, the
 * user's location and avatar, geocoding and the agronomist of a place.
 */
public interface ArgcDictService {

    // ---- 字典 ----

    @GET("m/common/dict/queryDictCropApp")
    LiveData<ApiResponse<List<DictCropBean>>> queryDictCropApp();

    /**
     * 农事类型
     */
    @GET("m/common/dict/queryDictCropProcessLogType")
    LiveData<ApiResponse<List<DictCropBean>>> queryDictCropProcessLogType();

    /**
     * Takes no parameters. The payload is parsed as a list of AkatCropInfo, not the DictCropBean
     * used by the crop dictionaries above.
     */
    @GET("m/common/dict/queryAkatDictCrop")
    LiveData<ApiResponse<List<AkatCropInfo>>> queryAkatDictCrop();

    /**
     * Soil data comes back as plain Dict entries.
     */
    @GET("m/common/dict/queryDictSoilData")
    LiveData<ApiResponse<List<Dict>>> queryDictSoilData();

    /**
     * Returns a single ServiceMobileBean, not a list.
     */
    @GET("m/common/dict/queryDictServiceMobile")
    LiveData<ApiResponse<ServiceMobileBean>> queryDictServiceMobile();

    // ---- 开关 ----

    @GET("m/common/dict/queryDictSwitchStatus")
    LiveData<ApiResponse<DictSwitchStatus>> queryDictSwitchStatus(@Query("dictId") String dictId);

    /**
     * This switch's state comes as a list of Dict entries, not the DictSwitchStatus that
     * queryDictSwitchStatus returns for a given dictId.
     */
    @GET("m/common/dict/queryFeedbackSwitchStatus")
    LiveData<ApiResponse<List<Dict>>> queryFeedbackSwitchStatus();

    /**
     * Same shape as the feedback switch: a list of Dict entries with no parameters.
     */
    @GET("m/common/dict/queryAbnormalRemoteSwitchStatus")
    LiveData<ApiResponse<List<Dict>>> queryAbnormalRemoteSwitchStatus();

    /**
     * 遥感异常上报次数上限
     */
    @GET("m/common/dict/getRemoteExceptionPowerUpLimit")
    LiveData<ApiResponse<Dict>> getRemoteExceptionPowerUpLimit();

    /**
     * 是否允许画地块遥感; {"userId"}
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("m/common/remoteDraw/queryRemoteDrawEnable")
    LiveData<ApiResponse<String>> queryRemoteDrawEnable(@Body RequestBody body);

    /**
     * {"userId", "isOpen": "1" | "0"}
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("m/common/remoteDraw/modifyRemoteDrawEnable")
    LiveData<ApiResponse<String>> modifyRemoteDrawEnable(@Body RequestBody body);

    // ---- 用户 ----

    /**
     * 上报位置; {"lng", "lat", "province", "city", "district", "address"}
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("m/common/user/updateUserLocation")
    LiveData<ApiResponse<Void>> updateUserLocation(@Body RequestBody body);

    /**
     * The answer is a String payload, so callers must interpret its value themselves.
     */
    @GET("m/common/user/queryIsFarmer")
    LiveData<ApiResponse<String>> queryIsFarmer();

    /**
     * 用户在其他系统的账号
     */
    @GET("m/common/user/queryUserOtherSysRel")
    LiveData<ApiResponse<List<UserOtherSysBean>>> queryUserOtherSysRel();

    /**
     * 上传头像前取上传令牌
     */
    @GET("m/common/user/getToken")
    LiveData<ApiResponse<GetTokenBean>> getToken(@Query("macAddress") String macAddress, @Query("systemVersion") String systemVersion);

    /**
     * 修改头像 to an uploaded address; returns the avatar address
     */
    @FormUrlEncoded
    @POST("m/common/user/updateUserAvatar")
    LiveData<ApiResponse<String>> updateUserAvatar(@Field("avatar") String avatar, @Field("userId") int userId);

    /**
     * 修改头像; {"avatar", "userId", "avatarBash64", "token"}
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("m/common/user/updateUserAvatarByBase64")
    LiveData<ApiResponse<String>> updateUserAvatar(@Body RequestBody body);

    // ---- 地点 ----

    /**
     * 逆地理编码; {"lat", "lon"}
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("map_gis/map/geocoder")
    LiveData<ApiResponse<TianMapGeoResult>> geocoder(@Body HashMap<String, Object> body);

    /**
     * geocoder on the debug gateway
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("map_gis/map/geocoder")
    LiveData<ApiResponse<TianMapGeoResult>> debugGeocoder(@Body HashMap<String, Object> body);

    /**
     * 所在位置的农技员
     */
    @GET("m/smart/mapper/obtainMapper")
    LiveData<ApiResponse<String>> obtainMapper(@Query("lng") String lng, @Query("lat") String lat);

    /**
     * 是否特色作物区域
     */
    @GET("m/farm/farm/getIsTeZuoRegion")
    LiveData<ApiResponse<Integer>> farmgetIsTeZuoRegion(@Query("lng") String lng, @Query("lat") String lat);

    // ---- 问答 ----

    @GET("m/common/qa/argcQaToken")
    LiveData<ApiResponse<String>> argcQaToken();

    /**
     * 问答的地区消息
     */
    @GET("m/common/qa/answerMeSendMsg")
    LiveData<ApiResponse<List<String>>> answerMeSendMsg(@Query("province") String province,
                                                        @Query("region") String region,
                                                        @Query("county") String county);
}
