/*
 * First step of changing the phone number: it shows the current mobile, sends a verification code
 * to it, and checks the code the user types before moving on. The stored user's mobile is read in
 * onStart into userName, and both requests send it to LoginServiceRetrofit. The Retrofit service
 * is also fetched in onStart, so the click handlers depend on onStart having run. Sending a code
 * starts a countdown on the send button once the server accepts it. A verified code opens
 * ChangeMobileSecondActivity without closing this screen. Both requests report network failures
 * and server-side errors as toasts.
 */
package com.solviza.activity.my;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.ToastUtils;
import com.solviza.argc.R;
import com.solviza.argc.http.ApiCenter;
import com.solviza.argc.http.ApiResponse;
import com.solviza.base.activity.BaseActivity;
import com.solviza.bean.User;
import com.solviza.manager.IntentManager;
import com.solviza.manager.UserManager;
import com.solviza.service.LoginServiceRetrofit;
import com.solviza.util.CountDownTimerUtil;
import com.solviza.util.SimpleCallback;

import retrofit2.Call;
import retrofit2.Response;

@Route(path = "/app/activity/my/ChangeMobileFirstActivity")
public class ChangeMobileFirstActivity extends  BaseActivity{
    TextView tvMobile;
    EditText etVerificationCode;
    Button btSendVerificationCode;
    TextView btChangeMobile;
    private ImageView back;
    private LoginServiceRetrofit loginService;
    private String userName;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_change_mobile_first);
        tvMobile = findViewById(R.id.tv_current_mobile);
        etVerificationCode= findViewById(R.id.et_input_verification_code);
        btSendVerificationCode= findViewById(R.id.bt_send_verification_code);
        btChangeMobile= findViewById(R.id.bt_change_mobile);
        // The back view id comes from the R class of package farwolf.com.amap, and onViewClick
        // matches against that same id.
        back = findViewById(farwolf.com.amap.R.id.back);
        btChangeMobile.setOnClickListener(this::onViewClick);
        btSendVerificationCode.setOnClickListener(this::onViewClick);
        back.setOnClickListener(this::onViewClick);

    }

    @Override
    protected void onStart() {
        super.onStart();
        User user = UserManager.getInstance().getUser(getApplicationContext());
        // With no logged-in user the field becomes an empty string, so the label shows a blank
        // number and both requests send "".
        userName = user != null ? String.valueOf(user.getMobile()) : "";
        // The your_mobile string resource is used as a format pattern and is filled with the
        // mobile through String.format.
        String sourceStrArray = String.format(getResources().getString(R.string.your_mobile), userName);
        tvMobile.setText(sourceStrArray);
        initData();
    }

    public  void onViewClick(View view) {
        switch (view.getId()) {
            case farwolf.com.amap.R.id.back:
                finish();
                break;
            case R.id.bt_change_mobile:
                // 判断验证码是否为空
                if (TextUtils.isEmpty(getInputCode())) {
                    ToastUtils.showShort("验证码为空");
                    return;
                } else {
                    // 验证旧手机号
                    checkOldMobile();
                }
                break;
            case R.id.bt_send_verification_code:
                sendVerifyCode();
                break;
            default:
                break;
        }
    }

    /**
     * 验证旧手机号
     */
    private void checkOldMobile() {
        Call<ApiResponse<String>> call = loginService.checkOldMobile(userName, getInputCode());
        // SimpleCallback splits the outcome three ways: a transport failure, a response the server
        // flags as a logic error, and success.
        call.enqueue(new SimpleCallback<String>() {

            @Override
            protected void onNetworkError(Response<ApiResponse<String>> response, Throwable throwable) {
                String info = ApiResponse.errorToMessage(throwable);
                // errorToMessage may yield an empty message, in which case no toast is shown.
                if (!TextUtils.isEmpty(info))
                    ToastUtils.showShort(info);
            }

            @Override
            protected void onServerLogicError(ApiResponse<String> apiResponse,
                                              Response<ApiResponse<String>> response) {
                ToastUtils.showShort(apiResponse.message);
            }

            @Override
            protected void onSuccess(ApiResponse<String> apiResponse, Response<ApiResponse<String>> rawResponse) {
                    // 验证成功进入新手机号录入页面
                    IntentManager.go(ChangeMobileFirstActivity.this, ChangeMobileSecondActivity.class);
            }
        });
    }

    /**
     * 获取用户录入的手机验证码
     */
    private String getInputCode() {
        // The code is trimmed, so spaces typed or pasted around it neither reach the server nor
        // pass the empty check.
        return this.etVerificationCode.getText().toString().trim();
    }

    /**
     * 初始化数据
     */
    private void initData() {
        // ApiCenter supplies the Retrofit implementation of LoginServiceRetrofit. It is assigned
        // in onStart, so it is ready before any click can issue a request.
        loginService = ApiCenter.getInstance().getService(LoginServiceRetrofit.class);
    }

    /**
     * 发送手机验证码
     */
    private void sendVerifyCode() {
        Call<ApiResponse<String>> call = loginService.sendOldMobile(userName);
       call.enqueue(new SimpleCallback<String>() {

            @Override
            protected void onNetworkError(Response<ApiResponse<String>> response, Throwable throwable) {
                String info = ApiResponse.errorToMessage(throwable);
                if (!TextUtils.isEmpty(info))
                    ToastUtils.showShort(info);
            }

            @Override
            protected void onSuccess(ApiResponse<String> apiResponse, Response<ApiResponse<String>> rawResponse) {
                // 开启倒计时功能
                new CountDownTimerUtil(btSendVerificationCode).start();
            }

            @Override
            protected void onServerLogicError(ApiResponse<String> apiResponse,
                                              Response<ApiResponse<String>> response) {
                ToastUtils.showShort(apiResponse.message);
            }
        });
    }

    @Override
    protected boolean changeStatusBar() {
        return true;
    }
}
