/*
 * Screen where the user types a verification code to bind a phone number to a one-key login
 * profile. onCreate reads the profile and phone from the intent and starts the resend countdown.
 * Once the code input reports a complete code, it sends profile, phone and code to
 * LoginViewModelCompat.wxLogin. Two LiveData observers drive the rest: the login result either
 * hands the User back to the caller with RESULT_OK or shows an error dialog that closes the
 * screen, and the resend result restarts the countdown. The back and resend buttons use this
 * package's listeners, which call finish and resend.
 */
package com.solviza.activity.binding;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.solviza.activity.SupportFastLoginActivity;
import com.solviza.argc.R;
import com.solviza.argc.common.aop.aspect.PermissionAspect;
import com.solviza.argc.common.dialog.DialogCreator;
import com.solviza.argc.databinding.InputCodeBinding;
import com.solviza.argc.http.Resource;
import com.solviza.base.activity.BaseActivity;
import com.solviza.bean.User;
import com.solviza.bean.wxlogin.req.WxLoginReq;
import com.solviza.bean.wxlogin.resp.WxOnekeyLoginRespBean;
import com.solviza.dialog.CommonDialog2;
import com.solviza.util.CountDownTimerUtil;
import com.solviza.vm.LoginViewModelCompat;
import com.solviza.widget.input.AuthNumberView;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class InputBindingCodeActivity extends BaseActivity {


    public InputCodeBinding mBinding;

    /**
     * Profile passed in by the caller; when null, the login request carries only phone and code.
     */
    public WxOnekeyLoginRespBean mWxOnekeyRespBean;

    /**
     * Raw number from the "phone" extra; phone() formats it for display, while resend and the
     * login request use it unformatted.
     */
    public String phone;

    protected LoginViewModelCompat mViewModel;

    /**
     * Current countdown; replaced on every startCountdown call and released in onDestroy.
     */
    CountDownTimerUtil mCountDownTimerUtils;

    public static final int PHONE_SIZE = 11;

    /**
     * Shown on LOADING and dismissed on SUCCESS or ERROR for both the login and the resend
     * requests.
     */
    public Dialog mLoadingDialog;

    // AspectJ static join point for onDestroy
    private static JoinPoint.StaticPart sJoinPoint;

    static {
        initJoinPoints();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.act_binding_inputcode_layout);
        mViewModel = new ViewModelProvider(this).get(LoginViewModelCompat.class);
        mBinding.btnBack.setOnClickListener(new BackClickListener(this));
        mLoadingDialog = DialogCreator.createLoadingDialog(this);
        mWxOnekeyRespBean = (WxOnekeyLoginRespBean) getIntent().getSerializableExtra(SupportFastLoginActivity.KEY_MRESPBEAN);
        mBinding.btnBack.setColorFilter(ColorUtils.getColor(R.color.c_6C768E));
        mBinding.resend.setOnClickListener(new ResendClickListener(this));
        // Sends a login request on every completed code; phone is read when the callback runs, so
        // its assignment a few lines below is already done by then.
        mBinding.auth.addCodeFinishListene(new AuthNumberView.CodeFinishListener() {
            @Override
            public void addCodeFinishListener(String code) {
                WxLoginReq req = new WxLoginReq();
                if (mWxOnekeyRespBean != null) {
                    req.wechatOpenId = mWxOnekeyRespBean.openid;
                    req.wechatNickName = mWxOnekeyRespBean.name;
                    req.wechatHeadImgUrl = mWxOnekeyRespBean.iconurl;
                }
                req.mobile = phone;
                req.code = code;
                mViewModel.wxLogin(req);
            }
        });

        phone = getIntent().getStringExtra("phone");
        mBinding.phone.setText(phone());
        // Countdown starts as soon as the screen opens; a successful resend starts it again.
        startCountdown();
        // Login result: on SUCCESS the screen closes with the user as its result, on ERROR the
        // message is shown as a toast and in a dialog.
        mViewModel.mWxOnekeyLoginLiveData.observe(this, new Observer<Resource<User>>() {
            @Override
            public void onChanged(Resource<User> resource) {
                switch (resource.status) {
                    case LOADING:
                        if (mLoadingDialog != null) {
                            mLoadingDialog.show();
                        }
                        break;
                    case SUCCESS:
                        if (mLoadingDialog != null) {
                            mLoadingDialog.dismiss();
                        }
                        User user = resource.data;
                        Intent data = new Intent();
                        data.putExtra(SupportFastLoginActivity.KEY_USER, user);
                        // Caller receives the logged-in User under KEY_USER.
                        setResult(RESULT_OK, data);
                        finish();
                        break;
                    case ERROR:
                        if (mLoadingDialog != null) {
                            mLoadingDialog.dismiss();
                        }
                        ToastUtils.showShort(resource.message);
                        CommonDialog2 commonDialog2 = new CommonDialog2(InputBindingCodeActivity.this);
                        commonDialog2
                                .setTitle("提示")
                                .setMessage(resource.message)
                                .setButton(DialogInterface.BUTTON_POSITIVE, "确定")
                                .setOnClickListener((dialogInterface, which) -> {
                                    // Only the positive button closes the dialog and the screen.
                                    if (which == DialogInterface.BUTTON_POSITIVE) {
                                        dialogInterface.dismiss();
                                        finish();
                                    }
                                })
                                .show();
                        break;
                }
            }
        });

        {
            mViewModel.getLoginVerifyCodeResult().observe(this, resource -> onLoginVerifyCodeResult(resource));
        }

    }
    /**
     * Result of sendVerifyCode, triggered through resend; a failure shows only a toast and does
     * not restart the countdown.
     */
    private void    onLoginVerifyCodeResult(Resource<String> resource) {
        switch (resource.status) {
            case LOADING:
                if (mLoadingDialog != null) {
                    mLoadingDialog.show();
                }
                break;
            case SUCCESS:
                if (mLoadingDialog != null) {
                    mLoadingDialog.dismiss();
                }
                startCountdown();
                break;
            case ERROR:
                if (mLoadingDialog != null) {
                    mLoadingDialog.dismiss();
                }
                ToastUtils.showShort(resource.message);

                break;
        }
    }

    @Override
    protected void onDestroy() {
        // Hands PermissionAspect a join point for this onDestroy, built from the static part,
        // before the timer is torn down.
        PermissionAspect.aspectOf().onActivityDestroy(Factory.makeJP(sJoinPoint, this, this));
        if (mCountDownTimerUtils != null) {
            // Drops the lambda that refers to this activity, then cancels and forgets the timer.
            mCountDownTimerUtils.setListener(null);
            mCountDownTimerUtils.cancel();
            mCountDownTimerUtils = null;
        }
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-applied on every resume: white status bar with dark icons, content fitted to system
        // windows.
        ImmersionBar.with(this).fitsSystemWindows(true).statusBarColorInt(Color.WHITE).statusBarDarkFont(true).init();
    }

    /**
     * Groups as 3-4-rest once length reaches 11, for example "12345678901" becomes "123 4567
     * 8901"; longer numbers keep all extra digits in the last group, shorter ones and null or
     * empty input return unchanged or "".
     */
    public String phone() {
        if (ObjectUtils.isEmpty(phone)) {
            return "";
        }
        if (phone.length() >= PHONE_SIZE) {
            return phone.substring(0, 3) + " " + phone.substring(3, 7) + " " + phone.substring(7);
        }
        return phone;
    }

    private void onCountDownFinish() {

    }

    /**
     * Clears the typed code and requests a new one for the raw phone; the outcome arrives in
     * onLoginVerifyCodeResult.
     */
    public void resend() {
        mBinding.auth.resetCode();
        mViewModel.sendVerifyCode(phone);
    }

    /**
     * Each call builds a new timer bound to the resend view and stores it in mCountDownTimerUtils.
     */
    public void startCountdown() {
        mCountDownTimerUtils = new CountDownTimerUtil(mBinding.resend).setupBindingCode();
        mCountDownTimerUtils.setListener(() -> onCountDownFinish());
        mCountDownTimerUtils.start();
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("InputBindingCodeActivity.java", InputBindingCodeActivity.class);
        // Built once when the class loads; onDestroy turns it into a join point for
        // PermissionAspect.
        sJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("4", "onDestroy", "com.solviza.activity.binding.InputBindingCodeActivity", "", "", "", "void"), 192);
    }

}
