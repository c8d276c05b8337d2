/*
 * Drives a phone-and-SMS-code login screen. initView reads the TokenInvalid extra, creates the
 * view model and registers its two LiveData with the loading indicator. It pre-fills the saved
 * phone, builds the agreement and policy text with clickable spans, and wires the listeners. The
 * send-code and login taps go to listeners $3 and $4, which validate input and call mVm. Results
 * come back through the mObtainSmsLiveData and mLoginLiveData observers, which show messages,
 * start the countdown, or open the work page and finish. The agreement state lives only in iv's
 * selected flag, which is toggled here and read by $4.
 */
package com.solviza.argcx.evvilor.sdk.view.activity.login;

import android.graphics.Color;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;

import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.solviza.argcx.evvilor.sdk.R;
import com.solviza.argcx.evvilor.sdk.base.IEvvilorArgcxLogin;
import com.solviza.argcx.evvilor.sdk.base.activity.EvvilorBaseActivity;
import com.solviza.argcx.evvilor.sdk.bean.EvvilorWebIntent;
import com.solviza.argcx.evvilor.sdk.config.MapEvvilorSdkConfig;
import com.solviza.argcx.evvilor.sdk.databinding.ArgcxlibEvvilorActivityLoginBinding;
import com.solviza.argcx.evvilor.sdk.utils.EvvilorCountDownTimerUtil;
import com.solviza.argcx.evvilor.sdk.utils.EvvilorLocalSaveServ;
import com.solviza.argcx.evvilor.sdk.utils.EvvilorSelectorUtil;
import com.solviza.argcx.evvilor.sdk.utils.EvvilorTools;
import com.solviza.argcx.evvilor.sdk.view.activity.web.EvvilorCommWebActivity;
import com.solviza.argcx.evvilor.sdk.vm.login.MapEvviLorLoginVM;

public class EvvilorLoginActivity extends EvvilorBaseActivity<ArgcxlibEvvilorActivityLoginBinding> implements IEvvilorArgcxLogin {

    /**
     * Public so the click listeners can call fetchSms and fetchLogin on it.
     */
    public MapEvviLorLoginVM mVm;

    /**
     * Set in initView from the TokenInvalid extra; false when the extra is absent.
     */
    public boolean mTokenInvalid;

    /**
     * Created in initView and started only when an SMS send succeeds.
     */
    public EvvilorCountDownTimerUtil mCountDownTimer;


    @Override
    public void applyThemeStyle() {
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .fitsSystemWindows(false)
                .transparentStatusBar()
                .keyboardEnable(true)
                .autoStatusBarDarkModeEnable(true)
                .autoNavigationBarDarkModeEnable(true)
                .init();
    }

    @Override
    public void initBinding(boolean customFormat) {
        // Ignores the caller's customFormat and always passes false to the base implementation.
        super.initBinding(false);
    }

    @Override
    public void initView() {
        super.initView();

        mTokenInvalid = getIntent().getBooleanExtra("TokenInvalid", false);


        // A ViewModelProvider scoped to this activity returns the same view model instance across
        // configuration changes.
        mVm = new ViewModelProvider(this).get(MapEvviLorLoginVM.class);
        // Both request streams are registered, so the indicator follows SMS and login requests
        // alike.
        mArgcxLoadingIndicator.addSource(mVm.mLoginLiveData);
        mArgcxLoadingIndicator.addSource(mVm.mObtainSmsLiveData);

        //本地数据回显
        String phone = EvvilorLocalSaveServ.obtainPhone();
        // Only a non-empty saved phone is written; otherwise the field keeps its current text.
        if (ObjectUtils.isNotEmpty(phone)) {
            mBinding.inputPhoneTv.setText(phone);
        }


        //隐私协议
        SpanUtils.with(mBinding.privteInfoTv)
                .append("我已阅读并同意")
                .append("《用户协议》").setForegroundColor(Color.TRANSPARENT).setClickSpan(new ClickableSpan() {
            @Override
            public void updateDrawState(@NonNull TextPaint paint) {
                // Colours the agreement link and removes its underline when the span is drawn.
                paint.setColor(ColorUtils.getColor(R.color.argcxlib_evvilor_color_ff13c26b));
                paint.setUnderlineText(false);
            }

            @Override
            public void onClick(@NonNull View widget) {
                // Opens biosphere/agreement under the base HTML URL; unlike the policy link, this
                // click is not routed through SingleClickAspect.
                EvvilorCommWebActivity.start(new EvvilorWebIntent()
                        .setUrl(MapEvvilorSdkConfig.obtainBaseHtmlUrl() + "biosphere/agreement"));
            }
        })
                .append("和")
                .append("《隐私政策》").setClickSpan(ColorUtils.getColor(R.color.argcxlib_evvilor_color_ff13c26b), false, new EvvilorLoginActivity$1(this))
                .create();

        //发送验证码
        mBinding.getCodeTv.setTextColor(EvvilorSelectorUtil.createColorStateList(
                R.color.argcxlib_evvilor_color_ff13c26b,
                R.color.argcxlib_evvilor_color_ff13c26b,
                R.color.argcxlib_evvilor_color_ff13c26b,
                R.color.argcxlib_evvilor_color_6c768e
        ));

        // The timer is given the send-code view, which it works with during the countdown.
        mCountDownTimer = new EvvilorCountDownTimerUtil(this, mBinding.getCodeTv);

        //点击发送验证码
        mBinding.getCodeTv.setOnClickListener(new EvvilorLoginActivity$3(this));

        //验证码
        mVm.mObtainSmsLiveData.observe(this, resource -> {
            switch (resource.status) {
                case SUCCESS: {
                    EvvilorTools.showShort("验证码已发送，请注意查收");
                    // The countdown starts only after a successful send rather than on tap, so a
                    // failed request does not start it.
                    mCountDownTimer.start();
                }
                break;
                // ERROR shows the message carried by the resource; any other status reaches
                // default and does nothing.
                case ERROR: {
                    EvvilorTools.showShort(resource.message);
                }
                break;
                default:
                    break;
            }
        });


        //点击选中 协议
        mBinding.iv.setOnClickListener(view -> {
            // Flips the selected flag that $4 requires before it allows a login request.
            mBinding.iv.setSelected(!mBinding.iv.isSelected());
        });

        //登录
        mBinding.login.setOnClickListener(new EvvilorLoginActivity$4(this));


        mVm.mLoginLiveData.observe(this, resource -> {
            switch (resource.status) {
                case SUCCESS: {
                    EvvilorTools.showShort("登录成功");
                    //跳转至 web 根页面
                    EvvilorCommWebActivity.start(new EvvilorWebIntent(true)
                            .setUrl(MapEvvilorSdkConfig.obtainBaseHtmlUrl() + "biosphere/work"));
                    // Finishes this screen after starting the work page, so the login screen is no
                    // longer in the back stack behind it.
                    finish();
                }
                break;
                case ERROR: {
                    // On failure the screen stays open, so the user can correct input and tap
                    // login again.
                    EvvilorTools.showShort(resource.message);
                }
                break;
                default:
                    break;
            }
        });
    }
}
