/*
 * Declares Retrofit endpoints for the security module: carrier, SMS-code or WeChat login, token
 * refresh, logout and account removal. It also covers the privacy policy, WeChat binding, phone
 * change, profile, grade and smart-user invite codes. Each method maps to one relative path, and
 * Retrofit builds the request from its annotations. Most methods return LiveData of ApiResponse
 * for the caller to observe, but the three returning Call must be executed or enqueued by the
 * caller. Form-encoded methods send each @Field as a form pair, and the JSON methods send the
 * given Map or RequestBody as the body.
 */
package com.solviza.service;

import androidx.lifecycle.LiveData;

import com.solviza.argc.http.ApiResponse;
import com.solviza.bean.AgronomistInfo;
import com.solviza.bean.User;
import com.solviza.bean.UserGrade;

import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * 登录、账号与个人信息接口 (HttpURL.ZN, the security module).
 */
public interface LoginServiceRetrofit {

    // ---- 登录 ----

    /**
     * 运营商一键登录; appType is the fixed application type the caller passes ("field").
     */
    @FormUrlEncoded
    @POST("m/security/login/fastLogin")
    LiveData<ApiResponse<User>> fastLogin(@Field("accessToken") String accessToken,
                                          @Field("registrationId") String registrationId,
                                          @Field("appType") String appType,
                                          @Field("wechatOpenId") String wechatOpenId,
                                          @Field("wechatNickName") String wechatNickName,
                                          @Field("wechatHeadImgUrl") String wechatHeadImgUrl);

    /**
     * 验证码登录
     */
    @FormUrlEncoded
    @POST("m/security/login/loginByVerifyCode")
    LiveData<ApiResponse<User>> loginByVerifyCode(@Field("mobile") String mobile,
                                                  @Field("code") String code,
                                                  @Field("registrationId") String registrationId);

    /**
     * 微信登录: the WxLoginReq fields as a JSON body
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("m/security/login/loginByWechat")
    LiveData<ApiResponse<User>> loginByWechat(@Body Map<String, Object> map);

    /**
     * 登录验证码; wechatOpenId is empty unless the code binds a WeChat account
     */
    @FormUrlEncoded
    @POST("m/security/login/sendSmsCode")
    LiveData<ApiResponse<String>> loginSendSmsCode(@Field("type") String type,
                                                   @Field("mobile") String mobile,
                                                   @Field("wechatOpenId") String wechatOpenId);

    /**
     * 刷新令牌; null token or userId is left out
     */
    @FormUrlEncoded
    @POST("m/security/login/refreshToken")
    LiveData<ApiResponse<User>> refreshTokenByLiveData(@Field("token") String token, @Field("userId") String userId);

    /**
     * 退出登录, unbinding the push registration id
     */
    @FormUrlEncoded
    @POST("m/security/login/loginOut")
    LiveData<ApiResponse<Object>> loginOut(@Field("registrationId") String registrationId);

    /**
     * 注销账号 with the reason the user gave
     */
    @FormUrlEncoded
    @POST("m/security/login/stepLogOut")
    LiveData<ApiResponse<Object>> stepLogOut(@Field("message") String message);

    // ---- 隐私政策 ----

    @GET("m/security/privacyPolicy/queryVersion")
    LiveData<ApiResponse<String>> queryPrivacyPolicyVersion();

    /**
     * Returns a Call, so nothing is sent until the caller executes or enqueues it. The caller must
     * serialize the JSON into the RequestBody itself, and the header declares the body as JSON.
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("m/security/privacyPolicy/saveAgree")
    Call<ApiResponse<Object>> savePrivacyPolicyAgree(@Body RequestBody body);

    // ---- 微信绑定与手机号 ----

    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("m/security/wechat/saveWechatBinding")
    LiveData<ApiResponse<User>> saveWechatBinding(@Body Map<String, Object> map);

    /**
     * The userId goes as a query parameter. A null userId drops the parameter, so the request
     * carries no user id.
     */
    @GET("m/security/wechat/queryWechatByUserId")
    LiveData<ApiResponse<User>> queryWechatByUserId(@Query("userId") String userId);

    /**
     * Sends the binding id as the only form field. The result carries no typed data beyond success
     * or failure.
     */
    @FormUrlEncoded
    @POST("m/security/wechat/removeWechatBinding")
    LiveData<ApiResponse<Object>> removeWechatBinding(@Field("id") String id);

    /**
     * 微信登录后绑定手机号; authToken proves the verified number
     */
    @FormUrlEncoded
    @POST("m/security/changePhone")
    LiveData<ApiResponse<Object>> changePhone(@Field("mobile") String mobile, @Field("authToken") String authToken);

    /**
     * 向原手机号发送验证码
     */
    @FormUrlEncoded
    @POST("m/security/sendOldMobile")
    Call<ApiResponse<String>> sendOldMobile(@Field("mobile") String mobile);

    /**
     * 校验原手机号验证码
     */
    @FormUrlEncoded
    @POST("m/security/checkOldMobile")
    Call<ApiResponse<String>> checkOldMobile(@Field("mobile") String mobile, @Field("verifyCode") String verifyCode);

    /**
     * The mobile number is sent as a form field. The Void result means only the ApiResponse status
     * matters.
     */
    @FormUrlEncoded
    @POST("m/security/updateUnReceiveLog")
    LiveData<ApiResponse<Void>> updateUnReceiveLog(@Field("mobile") String mobile);

    // ---- 个人信息 ----

    @FormUrlEncoded
    @POST("m/security/updateUserBir")
    LiveData<ApiResponse<Boolean>> updateUserBir(@Field("birthday") String birthday);

    /**
     * Gender is sent as a string form value, not an enum or number, so the caller chooses its
     * encoding.
     */
    @FormUrlEncoded
    @POST("m/security/updateUserGender")
    LiveData<ApiResponse<Boolean>> updateUserGender(@Field("gender") String gender);

    /**
     * 个性化推荐开关
     */
    @FormUrlEncoded
    @POST("m/security/updateIndividuateStatus")
    LiveData<ApiResponse<String>> updateIndividuateStatus(@Field("status") int status);

    /**
     * A parameterless GET that returns a Boolean flag wrapped in ApiResponse.
     */
    @GET("m/security/getDefaultAppSelect")
    LiveData<ApiResponse<Boolean>> getDefaultAppSelect();

    /**
     * A parameterless GET whose result is a plain String, which the caller interprets.
     */
    @GET("m/security/getFarmHighPrecisionRemoteSensing")
    LiveData<ApiResponse<String>> getFarmHighPrecisionRemoteSensing();

    // ---- 会员 ----

    @GET("m/security/grade/userGrade")
    LiveData<ApiResponse<UserGrade>> userGrade();

    /**
     * A POST with no parameters, so Retrofit sends it with an empty body.
     */
    @POST("m/security/grade/activeGrade")
    LiveData<ApiResponse<Object>> activeGrade();

    /**
     * A parameterless GET returning a Boolean status flag.
     */
    @GET("m/security/grade/activeGradeStatus")
    LiveData<ApiResponse<Boolean>> activeGradeStatus();

    // ---- 邀请码与农技员 ----

    @GET("m/smart/user/querySmartUserByCode")
    LiveData<ApiResponse<AgronomistInfo>> querySmartUserByCode(@Query("inviteCode") String inviteCode);

    /**
     * Sends the invite code as a form field and gets back an Integer result.
     */
    @FormUrlEncoded
    @POST("m/smart/user/addCode")
    LiveData<ApiResponse<Integer>> addCode(@Field("inviteCode") String inviteCode);

    /**
     * A parameterless GET that reads a Boolean switch status from the smart module.
     */
    @GET("m/smart/intention/queryIntentionOrderSwitchStatus")
    LiveData<ApiResponse<Boolean>> queryIntentionOrderSwitchStatus();
}
