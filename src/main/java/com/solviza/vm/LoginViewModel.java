/*
 * Drives login, verification codes, privacy-policy checks, individuation and logout through
 * trigger LiveData. Each public action posts a value to a MutableLiveData, and a switchMap built
 * in the constructor turns that value into a LoginRepository call, whose Resource stream observers
 * read through the getters or public fields. Only updateUnReceiveLogResult is observed here,
 * forever, and its observer is removed in onCleared. The other chains start requests only while
 * something observes them. Phone change skips triggers and sets its source directly.
 */
package com.solviza.vm;

import android.text.TextUtils;
import android.util.Pair;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.Transformations;

import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.Utils;
import com.solviza.argc.common.vm.LocateViewModel;
import com.solviza.argc.http.Resource;
import com.solviza.argc.http.Status;
import com.solviza.bean.SmsHttpJson;
import com.solviza.bean.User;
import com.solviza.bean.wxlogin.req.WxLoginReq;
import com.solviza.manager.UserManager;
import com.solviza.repository.LoginRepository;
import com.solviza.util.SimpleCallback;
import com.solviza.util.SingleResourceLiveData;
import com.solviza.util.SystemStateUtil;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class LoginViewModel extends LocateViewModel {

    /**
     * Filled by changePhone, which sets the repository call as its source without a trigger.
     */
    public final SingleResourceLiveData<Pair<Object, String>> mChangePhoneLiveData = new SingleResourceLiveData<>();

    private static final String TAG = "LoginViewModel";

    public MutableLiveData<Boolean> hasPrivacyPolicyRecord = new MutableLiveData<>();
    public MutableLiveData<Boolean> confirmTrigger = new MutableLiveData<>();
    private MutableLiveData<Pair<String, SmsHttpJson>> mSendVerifyCodeTrigger = new MutableLiveData<>();
    private MutableLiveData<Pair<String, String>> mVerifyCodeLoginTrigger = new MutableLiveData<>();
    public MutableLiveData<String> mLoginOutTrigger = new MutableLiveData<>();
    public MutableLiveData<Integer> individuateTrigger = new MutableLiveData<>();
    private MutableLiveData<String> mUpdateUnReceiveLogTrigger = new MutableLiveData<>();
    private final MutableLiveData<WxLoginReq> mFastLoginTrigger = new MutableLiveData<>();
    private final MutableLiveData<WxLoginReq> mWxLoginTrigger = new MutableLiveData<>();
    /**
     * Kept in a field so the very same instance can be removed in onCleared.
     */
    private final Observer<Resource<Void>> updateUnReceiveLogObserver = this::onUpdateUnReceiveLogResult;

    public final LiveData<Resource<User>> mWxOnekeyLoginLiveData;

    private final LiveData<Resource<String>> loginVerifyCodeResult;
    private final LiveData<Resource<String>> individuateResult;
    private final LiveData<Resource<User>> verifyCodeLoginResult;
    private final LiveData<Resource<Void>> updateUnReceiveLogResult;
    private final LiveData<Resource<User>> fastLoginResult;
    public LoginRepository mLoginRepository;

    private final LiveData<Resource<User>> userResult;
    public final LiveData<Resource<Object>> iLoginOutResult;
    private final MutableLiveData<String> mDefaultAppSelectTrigger = new MutableLiveData<>();
    private final LiveData<Resource<Boolean>> defaultAppSelectResult;
    /**
     * Read once in the constructor after reSetup has run, so a subclass overriding reSetup can
     * clear it to skip the initial default-app-select request.
     */
    public boolean mAutoRunDefaultAppSelectTrigger = true;

    public LoginViewModel() {
        reSetup();
        if (mAutoRunDefaultAppSelectTrigger) {
            // setValue only works on the main thread, so this view model must be built there. The
            // value waits until defaultAppSelectResult is observed, and then the request fires.
            mDefaultAppSelectTrigger.setValue("");
        }


        // Created after the trigger is set, but the switchMap lambdas read it only when they run,
        // which is after construction.
        mLoginRepository = new LoginRepository();

        defaultAppSelectResult = Transformations.switchMap(mDefaultAppSelectTrigger, (via -> {
            return this.mLoginRepository.getDefaultAppSelect();
        }));

        individuateResult = Transformations.switchMap(individuateTrigger, (via -> {
            return this.mLoginRepository.updateIndividuateStatus(via);
        }));
        // For each confirm value: false yields a LiveData that never emits. No stored user yields
        // an error with null data. If the current time is past tokenFailTime, the token is
        // refreshed. Otherwise the privacy-policy version query is mapped onto the stored user.
        userResult = Transformations.switchMap(confirmTrigger, (isConfirm) -> {
            User user = UserManager.getInstance().getUser(Utils.getApp());
            long tokenFailTime = UserManager.getInstance().getTokenFailTime(Utils.getApp());
            if (!isConfirm) {
                return new MutableLiveData<>();
            }
            if (user != null) {
                if (System.currentTimeMillis() > tokenFailTime) {
                    return mLoginRepository.refreshTokenByLiveData();
                }
                return Transformations.map(mLoginRepository.queryPrivacyPolicyVersion(), (result) -> {
                    switch (result.status) {
                        case LOADING:
                            // Loading keeps the user as data so observers already have it.
                            return Resource.loading(user);
                        case SUCCESS:
                            user.setVersion(result.data);
                            if (!TextUtils.equals((CharSequence) result.data, user.getVersion())) {
                                user.setVersion("");
                                return Resource.error("", user);
                            } else {
                                return Resource.success(user);
                            }
                        default:
                            // Any status other than LOADING or SUCCESS clears the user's version
                            // and reports an error that still carries the user.
                            user.setVersion("");
                            return Resource.error("", user);
                    }
                });
            } else {
                MutableLiveData<Resource<User>> requestTrigger = new MutableLiveData<>();
                // Posted to a fresh LiveData; switchMap delivers it once it attaches as the
                // source.
                requestTrigger.postValue(Resource.error("", null));
                return requestTrigger;
            }
        });


        // first is the phone number; second is the SMS body naming the purpose and, in one
        // overload, the area.
        loginVerifyCodeResult = Transformations.switchMap(mSendVerifyCodeTrigger, (via) -> mLoginRepository.sendLoginVerifyCode(via.first, via.second));

        verifyCodeLoginResult = Transformations.switchMap(mVerifyCodeLoginTrigger, (via) -> mLoginRepository.loginByVerifyCode(via.first, via.second));

        iLoginOutResult = Transformations.switchMap(mLoginOutTrigger, (via) -> {
            return mLoginRepository.loginOut();
        });

        updateUnReceiveLogResult = Transformations.switchMap(mUpdateUnReceiveLogTrigger, mLoginRepository::updateUnReceiveLog);
        // observeForever keeps this chain active with no lifecycle owner, so update requests run
        // even when no screen observes; it must be paired with removeObserver in onCleared.
        updateUnReceiveLogResult.observeForever(updateUnReceiveLogObserver);
        fastLoginResult = Transformations.switchMap(mFastLoginTrigger, mLoginRepository::fastLogin);
        mWxOnekeyLoginLiveData = Transformations.switchMap(mWxLoginTrigger, mLoginRepository::loginByWechat);
    }

    public void reSetup() {

    }


    private void onUpdateUnReceiveLogResult(Resource<Void> result) {
        // Only errors with a non-empty message show a toast; success and loading stay silent.
        if (result.status == Status.ERROR && !TextUtils.isEmpty(result.message)) {
            ToastUtils.showShort(result.message);
        }
    }

    public void loginByVerifyCode(String verifyCode, String phoneNumber) {
        // The pair keeps the order verifyCode, phoneNumber, which the switchMap passes on
        // unchanged.
        mVerifyCodeLoginTrigger.postValue(new Pair<>(verifyCode, phoneNumber));
    }


    @Override
    protected void onCleared() {
        super.onCleared();
        // Without this removal, the forever observer would keep the chain alive after the view
        // model is cleared.
        updateUnReceiveLogResult.removeObserver(updateUnReceiveLogObserver);
    }

    public void savePrivacyPolicyVersion(String phone) {
        JSONObject object = new JSONObject();
        object.put("mobile", phone);
        object.put("imei", SystemStateUtil.getDeviceId(Utils.getApp()));

        // Sends a JSON body with the mobile number and the device id as imei; the call is enqueued
        // with a SimpleCallback and no LiveData here reflects its result.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), object.toJSONString());
        mLoginRepository.getService().savePrivacyPolicyAgree(body).enqueue(new SimpleCallback<>());
    }

    public void sendVerifyCode(String telephone) {
        // Uses the purpose "login"; the three-argument overload passes the caller's type and area
        // instead.
        mSendVerifyCodeTrigger.postValue(Pair.create(telephone, new SmsHttpJson("login")));
    }

    public void sendVerifyCode(String telephone, String area, String type) {
        mSendVerifyCodeTrigger.postValue(Pair.create(telephone, new SmsHttpJson(type, area)));
    }

    public void changePhone(String verifyCode, String phoneNumber) {
        mChangePhoneLiveData.setResourceSource(mLoginRepository.changePhone(verifyCode, phoneNumber));
    }

    public void confirmPrivacyPolicy() {
        // Each post reruns userResult's switchMap, so confirming again rechecks the user, token
        // and policy version.
        confirmTrigger.postValue(true);
    }

    public void fastLogin(WxLoginReq params) {
        mFastLoginTrigger.postValue(params);
    }

    public void wxLogin(WxLoginReq params) {
        mWxLoginTrigger.postValue(params);
    }


    public void setIndividuation(int type) {
        // Uses postValue, so it is safe to call from any thread; the int goes unchanged to
        // updateIndividuateStatus.
        individuateTrigger.postValue(type);
    }

    public void updateUnReceiveLog(String imei) {
        // Posting the imei starts an update request, because this chain is observed forever.
        mUpdateUnReceiveLogTrigger.postValue(imei);
    }

    public LiveData<Resource<String>> getLoginVerifyCodeResult() {
        return this.loginVerifyCodeResult;
    }

    public LiveData<Resource<String>> getIndividuateResult() {
        return this.individuateResult;
    }

    public LiveData<Resource<User>> getUserResult() {
        return userResult;
    }

    public LiveData<Resource<User>> getVerifyCodeLoginResult() {
        return verifyCodeLoginResult;
    }

    public LiveData<Resource<Object>> getiLoginOutResult() {
        return iLoginOutResult;
    }

    public LiveData<Resource<User>> getFastLoginResult() {
        return fastLoginResult;
    }

    public LiveData<Resource<Boolean>> getDefaultAppSelectResult() {
        return defaultAppSelectResult;
    }
}
