/*
 * Screen where the user enters a phone number to bind to a one-key login response passed in by the
 * caller. Tapping send validates the number and asks LoginViewModelCompat for a verification code.
 * The view model's result LiveData then drives one of three outcomes: a loading dialog, an error
 * toast and dialog, or, on success, a launch of InputBindingCodeActivity through an
 * activity-result launcher. When that screen returns RESULT_OK, its data becomes this activity's
 * result and this activity finishes. The back button and the Back key instead finish with
 * RESULT_OK and no data.
 */
package com.solviza.activity.binding;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.solviza.activity.SupportFastLoginActivity;
import com.solviza.argc.R;
import com.solviza.argc.common.dialog.DialogCreator;
import com.solviza.argc.databinding.BindAccountBinding;
import com.solviza.argc.http.Resource;
import com.solviza.base.activity.BaseActivity;
import com.solviza.bean.wxlogin.resp.WxOnekeyLoginRespBean;
import com.solviza.dialog.CommonDialog2;
import com.solviza.vm.LoginViewModelCompat;

public class BindingActivity extends BaseActivity {

    // 手机号码key
    public static final String KEY_PHONE = "phone";

    protected LoginViewModelCompat mViewModel;
    public BindAccountBinding mBinding;
    /**
     * Set on every sendSms call, even when validation then fails. The SUCCESS branch forwards
     * whatever value it holds at that moment.
     */
    public String phone;

    // loadding dialog
    public Dialog mLoadingDialog;
    /**
     * Read from the launching intent in onCreate. If it is absent, sendSms silently does nothing.
     */
    public WxOnekeyLoginRespBean mWxOnekeyRespBean;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mViewModel = new ViewModelProvider(this)
                .get(LoginViewModelCompat.class);
        mBinding = DataBindingUtil.setContentView(this, R.layout.act_binding_layout);

        mLoadingDialog = DialogCreator.createLoadingDialog(this);

        mBinding.btnBack.setOnClickListener(new BindingActivity$1(this));
        mBinding.btnBack.setColorFilter(ColorUtils.getColor(R.color.c_6C768E));
        mBinding.sendsms.setOnClickListener(new BindingActivity$2(this));
        // 验证码结果
        mViewModel.getLoginVerifyCodeResult().observe(this, this::onLoginVerifyCodeResult);

        // Registered in onCreate, since registerForActivityResult must be called before the
        // activity is started. Results other than RESULT_OK are ignored, so the user stays on this
        // screen.
        mIntentActivityResultLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
                    @Override
                    public void onActivityResult(ActivityResult result) {
                        if (result.getResultCode() == Activity.RESULT_OK) {
                            setResult(Activity.RESULT_OK, result.getData());
                            finish();
                        }
                    }
                });

        mWxOnekeyRespBean = (WxOnekeyLoginRespBean) getIntent().getSerializableExtra(SupportFastLoginActivity.KEY_MRESPBEAN);
    }

    public ActivityResultLauncher<Intent> mIntentActivityResultLauncher;

    /**
     * 发送验证码返回信息
     *
     * @param resource
     */
    private void onLoginVerifyCodeResult(Resource<String> resource) {
        switch (resource.status) {
            case LOADING:
                if (null != mLoadingDialog) {
                    mLoadingDialog.show();
                }
                break;
            case SUCCESS:
                if (null != mLoadingDialog) {
                    mLoadingDialog.dismiss();
                }
                // 跳转到输入验证码界面
                if (mIntentActivityResultLauncher != null) {
                    // Passes on the phone and the same login response bean, under the same key
                    // this screen read the bean with.
                    Intent intent = new Intent(BindingActivity.this, InputBindingCodeActivity.class);
                    intent.putExtra(BindingActivity.KEY_PHONE, phone);
                    intent.putExtra(SupportFastLoginActivity.KEY_MRESPBEAN, mWxOnekeyRespBean);

                    mIntentActivityResultLauncher.launch(intent);
                }
                break;
            case ERROR:
                if (null != mLoadingDialog) {
                    mLoadingDialog.dismiss();
                }
                // The error message is shown twice: as a toast and in a dialog whose only button
                // just dismisses it.
                ToastUtils.showShort(resource.message);
                new CommonDialog2(BindingActivity.this)
                        .setTitle("提示")
                        .setMessage(resource.message)
                        .setButton(DialogInterface.BUTTON_POSITIVE, "确定")
                        .setOnClickListener((dialog, which) -> {
                            if (which == DialogInterface.BUTTON_POSITIVE) {
                                dialog.dismiss();
                            }
                        })
                        .show();
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reapplied on every resume: a white status bar with dark icons, and content kept clear of
        // the system bars.
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarColorInt(Color.WHITE)
                .statusBarDarkFont(true).init();
    }

    public void sendSms() {
        // Whitespace-only input trims to an empty string and stops at the first toast, before the
        // format check runs.
        phone = mBinding.etPhoneNew.getText().toString().trim();
        if (ObjectUtils.isEmpty(phone)) {
            showToast("手机号码不能为空");
            return;
        }
        if (!RegexUtils.isMobileSimple(phone)) {
            showToast("请输入正确的手机号");
            return;
        }

        // Without a response bean there is no openid to send, so the request is skipped with no
        // message to the user.
        if (ObjectUtils.isEmpty(mWxOnekeyRespBean)) {
            return;
        }
        mViewModel.sendVerifyCode(phone, "bindWechat", mWxOnekeyRespBean.openid);
    }

    @Override
    public void onBackPressed() {
        // Routes Back through the back button's listener, so it gets the same SingleClick handling
        // and the RESULT_OK finish instead of the default cancel.
        mBinding.btnBack.performClick();
    }
}
