/*
 * Declares Retrofit endpoints for dictionary entries, feature flags, service tokens, app menus and
 * user role lookups. Each call yields LiveData of ApiResponse, which needs a LiveData call adapter
 * on the Retrofit instance that creates this service.
 */
package com.solviza.util.dict;

import androidx.lifecycle.LiveData;

import com.solviza.argc.http.ApiResponse;
import com.solviza.bean.Dict;
import com.solviza.bean.MapServMenuJson;
import com.solviza.bean.NewMapperUser;
import com.solviza.bean.SecondaryPageBeanCompat;
import com.solviza.bean.UserCharacteristics;
import com.solviza.bean.UserRoleBean;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * 字典、角色与菜单接口 (HttpURL.ZN).
 */
public interface DictService {

    /**
     * 类型的字典列表
     */
    @GET("m/common/dict/dicts")
    LiveData<ApiResponse<List<Dict>>> getDict(@Query("type") String type);

    /**
     * 类型与编码对应的字典; the same path as the list, with the code
     */
    @GET("m/common/dict/dicts")
    LiveData<ApiResponse<Dict>> getDict(@Query("type") String type, @Query("code") String code);

    /**
     * 调试
     */
    @GET("m/common/dict/debug")
    LiveData<ApiResponse<String>> debug(@Query("url") String url);

    /**
     * 农场是否开启IOT功能
     */
    @GET("m/common/dict/farmIot")
    LiveData<ApiResponse<String>> farmIot(@Query("farmId") String farmId);

    /**
     * Takes no parameters and returns the token as a plain string.
     */
    @GET("m/common/dict/iotToken")
    LiveData<ApiResponse<String>> iotToken();

    /**
     * Also parameterless, and likewise returns its token as a string.
     */
    @GET("m/common/dict/monitorSdkToken")
    LiveData<ApiResponse<String>> monitorSdkToken();

    /**
     * 更多功能
     */
    @GET("m/common/menu/getAppMenu")
    LiveData<ApiResponse<List<SecondaryPageBeanCompat>>> getAppMunu();

    /**
     * The body is serialised by the Retrofit converter. The headers declare JSON for both the
     * request and the response.
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("m/common/menu/getUserAppMenu")
    LiveData<ApiResponse<List<SecondaryPageBeanCompat>>> getUserAppMenu(@Body MapServMenuJson body);

    /**
     * 新版农技员邀请码
     */
    @GET("m/smart/mapper/getMapperInfoNew")
    LiveData<ApiResponse<NewMapperUser>> getMapperInfoNew();

    /**
     * The Boolean is boxed, so the data can be null and callers that unbox it must check first.
     */
    @GET("m/common/dict/isShowMembershipLevel")
    LiveData<ApiResponse<Boolean>> isShowMembershipLevel();

    /**
     * Same boxed flag as above, so null has to be handled.
     */
    @GET("m/common/dict/isShowMembershipEntry")
    LiveData<ApiResponse<Boolean>> isShowMembershipEntry();

    /**
     * The user id is sent as a query parameter and the role comes back as a UserRoleBean.
     */
    @GET("m/common/user/getUserRole")
    LiveData<ApiResponse<UserRoleBean>> getUserRole(@Query("userId") String userId);

    /**
     * 用户身份类型
     */
    @GET("m/common/user/getUserCharacteristics")
    LiveData<ApiResponse<UserCharacteristics>> getUserCharacteristics(@Query("userId") String userId);
}
