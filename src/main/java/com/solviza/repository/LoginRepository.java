/*
 * Exposes the account and login endpoints of LoginServiceRetrofit as LiveData<Resource> streams.
 * Nearly every method wraps one service call in an anonymous BaseRemoteResource and returns
 * asLiveData(). changePhone uses BaseRemoteResource2 to pair the response with the requested
 * mobile, and userGrade also caches a flag after its result is saved. Some inputs are captured
 * when the method runs, such as the push registration id in fastLogin and loginByVerifyCode, and
 * the token and user id in refreshTokenByLiveData. Others are read inside createCall, at the point
 * the base class asks for the request.
 */
package com.solviza.repository;

import android.util.Pair;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.CacheMemoryUtils;
import com.blankj.utilcode.util.Utils;
import com.solviza.argc.http.ApiCenter;
import com.solviza.argc.http.ApiResponse;
import com.solviza.argc.http.Resource;
import com.solviza.bean.SmsHttpJson;
import com.solviza.bean.User;
import com.solviza.bean.UserGrade;
import com.solviza.bean.wxlogin.req.WxLoginReq;
import com.solviza.jpush.JpushManager;
import com.solviza.manager.UserManager;
import com.solviza.repository.base.BaseRemoteResource;
import com.solviza.repository.base.BaseRemoteResource2;
import com.solviza.service.LoginServiceRetrofit;

import java.util.Map;

public class LoginRepository {
    /**
     * A single service instance shared by every method here and handed out unchanged by
     * getService.
     */
    private final LoginServiceRetrofit mService = ApiCenter.getInstance().getService(LoginServiceRetrofit.class);

    /**
     * 账号激活接口
     */
    public LiveData<Resource<Object>> activeGrade() {
        return new BaseRemoteResource<Object>() {

            @NonNull
            @Override
            protected LiveData<ApiResponse<Object>> createCall() {
                return mService.activeGrade();
            }
        }.asLiveData();
    }

    /**
     * Vip激活状态查询
     */
    public LiveData<Resource<Boolean>> activeGradeStatus() {
        return new BaseRemoteResource<Boolean>() {

            @NonNull
            @Override
            protected LiveData<ApiResponse<Boolean>> createCall() {
                return mService.activeGradeStatus();
            }
        }.asLiveData();
    }

    //微信绑定
    public LiveData<Resource<User>> bindingWechat(final User info) {
        return new BaseRemoteResource<User>() {

            @NonNull
            @Override
            protected LiveData<ApiResponse<User>> createCall() {
                // Round-trips the User through fastjson text so that each serialized property
                // becomes a map entry for saveWechatBinding; properties fastjson leaves out of the
                // text, such as null ones by default, are absent from the map.
                Map<String, Object> map = JSON.parseObject(JSON.toJSONString(info)).getInnerMap();
                return mService.saveWechatBinding(map);
            }
        }.asLiveData();
    }

    //更改手机号
    public LiveData<Resource<Pair<Object, String>>> changePhone(final String mobile, final String authToken) {
        // The overrides show Pair<Object, String> as the type observers receive and Object as the
        // raw response type; transform converts the second into the first.
        return new BaseRemoteResource2<Pair<Object, String>, Object>() {

            @NonNull
            @Override
            protected LiveData<Pair<Object, String>> loadFromDb() {
                MutableLiveData<Pair<Object, String>> data = new MutableLiveData<>();
                // The local value is transform(null), a pair whose first element is null and whose
                // second is the requested mobile, so the mobile is available even without a
                // response body.
                data.setValue(transform(null));
                return data;
            }

            @Override
            protected Pair<Object, String> transform(Object item) {
                // Keeps whatever the server returned as the first element and the mobile given to
                // changePhone as the second.
                return Pair.create(item, mobile);
            }

            @NonNull
            @Override
            protected LiveData<ApiResponse<Object>> createCall() {
                return mService.changePhone(mobile, authToken);
            }
        }.asLiveData();
    }

    public LiveData<Resource<User>> fastLogin(final WxLoginReq accessToken) {
        // Looked up once when fastLogin is called and captured by the anonymous class, unlike
        // loginOut, which looks the id up inside createCall.
        final String registrationId = JpushManager.getInstance().getRegId(Utils.getApp());
        return new BaseRemoteResource<User>() {

            @NonNull
            @Override
            protected LiveData<ApiResponse<User>> createCall() {
                // Sends the access token, the push id, the fixed string "field" and three WeChat
                // profile values from the request, in the positional order the service method
                // declares.
                return mService.fastLogin(accessToken.accessToken,
                        registrationId, "field",
                        accessToken.getWechatOpenId(),
                        accessToken.getWechatNickName(),
                        accessToken.getWechatHeadImgUrl());
            }
        }.asLiveData();
    }

    public LiveData<Resource<Boolean>> getDefaultAppSelect() {
        return new BaseRemoteResource<Boolean>() {

            @NonNull
            @Override
            protected LiveData<ApiResponse<Boolean>> createCall() {
                return mService.getDefaultAppSelect();
            }
        }.asLiveData();
    }

    public LiveData<Resource<String>> getFarmHighPrecisionRemoteSensing() {
        return new BaseRemoteResource<String>() {

            @NonNull
            @Override
            protected LiveData<ApiResponse<String>> createCall() {
                return mService.getFarmHighPrecisionRemoteSensing();
            }
        }.asLiveData();
    }

    public LiveData<Resource<User>> loginByVerifyCode(final String mobile, final String code) {
        // The same eager lookup as in fastLogin: the id is fixed at the moment loginByVerifyCode
        // runs.
        final String registrationId = JpushManager.getInstance().getRegId(Utils.getApp());
        return new BaseRemoteResource<User>() {

            @NonNull
            @Override
            protected LiveData<ApiResponse<User>> createCall() {
                return mService.loginByVerifyCode(mobile, code, registrationId);
            }
        }.asLiveData();
    }

    public LiveData<Resource<User>> loginByWechat(final WxLoginReq accessToken) {
        return new BaseRemoteResource<User>() {

            @NonNull
            @Override
            protected LiveData<ApiResponse<User>> createCall() {
                // The same fastjson round trip as in bindingWechat, turning the request's
                // serialized properties into the map that loginByWechat sends.
                Map<String, Object> map = JSON.parseObject(JSON.toJSONString(accessToken)).getInnerMap();
                return mService.loginByWechat(map);
            }
        }.asLiveData();
    }

    public LiveData<Resource<Object>> loginOut() {
        return new BaseRemoteResource<Object>() {

            @NonNull
            @Override
            protected LiveData<ApiResponse<Object>> createCall() {
                // Fetched inside createCall, so the id sent is the one current when the request is
                // built.
                final String regId = JpushManager.getInstance().getRegId(Utils.getApp());
                return mService.loginOut(regId);
            }
        }.asLiveData();
    }

    public LiveData<Resource<String>> queryPrivacyPolicyVersion() {
        return new BaseRemoteResource<String>() {

            @NonNull
            @Override
            protected LiveData<ApiResponse<String>> createCall() {
                return mService.queryPrivacyPolicyVersion();
            }
        }.asLiveData();
    }

    public LiveData<Resource<User>> queryWechatByUserId() {
        return new BaseRemoteResource<User>() {

            @NonNull
            @Override
            protected LiveData<ApiResponse<User>> createCall() {
                // The user id comes from the stored user at the time the request is built, not
                // when the method is called.
                final String userId = UserManager.getInstance().getUserId(Utils.getApp());
                return mService.queryWechatByUserId(userId);
            }
        }.asLiveData();
    }

    public LiveData<Resource<User>> refreshTokenByLiveData() {
        // Both values are taken now, before the resource exists. The token stays null when no user
        // is stored; the user id stays null when there is no user or its id is 0, so 0 is never
        // sent as text, while a stored id of 42 is sent as "42".
        User user = UserManager.getInstance().getUser(Utils.getApp());
        String token = null;
        if (user != null) {
            token = user.getToken();
        }

        String userId = null;
        if (user != null && user.getUserId() != 0) {
            userId = String.valueOf(user.getUserId());
        }
        final String finalToken = token;
        final String finalUserId = userId;
        return new BaseRemoteResource<User>() {

            @NonNull
            @Override
            protected LiveData<ApiResponse<User>> createCall() {
                return mService.refreshTokenByLiveData(finalToken, finalUserId);
            }
        }.asLiveData();
    }

    public LiveData<Resource<String>> sendLoginVerifyCode(final String mobile,
                                                          final SmsHttpJson json) {
        return new BaseRemoteResource<String>() {

            @NonNull
            @Override
            protected LiveData<ApiResponse<String>> createCall() {
                // The type and the WeChat open id come from json, while the mobile comes from the
                // separate argument.
                return mService.loginSendSmsCode(json.type, mobile, json.getWechatOpenId());
            }
        }.asLiveData();
    }

    public LiveData<Resource<Object>> stepLogOut(final String message) {
        return new BaseRemoteResource<Object>() {

            @NonNull
            @Override
            protected LiveData<ApiResponse<Object>> createCall() {
                return mService.stepLogOut(message);
            }
        }.asLiveData();
    }

    public LiveData<Resource<Object>> unBindingWechat(final String id) {
        return new BaseRemoteResource<Object>() {

            @NonNull
            @Override
            protected LiveData<ApiResponse<Object>> createCall() {
                return mService.removeWechatBinding(id);
            }
        }.asLiveData();
    }

    public LiveData<Resource<String>> updateIndividuateStatus(final int status) {
        return new BaseRemoteResource<String>() {

            @NonNull
            @Override
            protected LiveData<ApiResponse<String>> createCall() {
                return mService.updateIndividuateStatus(status);
            }
        }.asLiveData();
    }


    public LiveData<Resource<Void>> updateUnReceiveLog(final String mobile) {
        return new BaseRemoteResource<Void>() {

            @NonNull
            @Override
            protected LiveData<ApiResponse<Void>> createCall() {
                return mService.updateUnReceiveLog(mobile);
            }
        }.asLiveData();
    }


    public LiveData<Resource<Boolean>> updateUserBir(final String birthday) {
        return new BaseRemoteResource<Boolean>() {

            @NonNull
            @Override
            protected LiveData<ApiResponse<Boolean>> createCall() {
                return mService.updateUserBir(birthday);
            }
        }.asLiveData();
    }

    public LiveData<Resource<Boolean>> updateUserGender(final String gender) {
        return new BaseRemoteResource<Boolean>() {

            @NonNull
            @Override
            protected LiveData<ApiResponse<Boolean>> createCall() {
                return mService.updateUserGender(gender);
            }
        }.asLiveData();
    }


    public LiveData<Resource<UserGrade>> userGrade() {
        return new BaseRemoteResource<UserGrade>() {
            @Override
            protected void saveCallResult(UserGrade item) {
                super.saveCallResult(item);
                // Runs after the base save. It stores a flag under "iVipSwitch" followed by the
                // current user id, for example "iVipSwitch7" for id 7; the flag is true when a
                // grade object arrived and false when the result was null.
                CacheMemoryUtils.getInstance().put("iVipSwitch" + UserManager.getInstance().getUserId(), item != null);
            }

            @NonNull
            @Override
            protected LiveData<ApiResponse<UserGrade>> createCall() {
                return mService.userGrade();
            }
        }.asLiveData();
    }


    /**
     * Gives callers the same service instance this repository uses, for calls that are not wrapped
     * here.
     */
    public LoginServiceRetrofit getService() {
        return mService;
    }
}
