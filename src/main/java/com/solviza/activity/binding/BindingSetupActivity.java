/*
 * Binds or unbinds a WeChat login for the current account. The User passed in by intent, or a
 * blank one, holds the binding state that decides what a tap on the bind row does: an unbind after
 * a confirmation dialog, or a bind. A bind clears any old WeChat authorization through the UMeng
 * SDK, fetches the WeChat profile in exec and hands it to the view model. The view model's
 * LiveData results drive the loading dialog, toasts, the nickname label and the local User, and
 * each success triggers a re-query. If the last bind or unbind succeeded, finish returns the
 * updated User to the caller.
 */
package com.solviza.activity.binding;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.Utils;
import com.gyf.immersionbar.ImmersionBar;
import com.solviza.Debug;
import com.solviza.activity.SupportFastLoginActivity;
import com.solviza.argc.R;
import com.solviza.argc.common.aop.annotation.SingleClick;
import com.solviza.argc.common.dialog.DialogCreator;
import com.solviza.argc.databinding.BindingSetupBinding;
import com.solviza.argc.http.Resource;
import com.solviza.argc.map.utils.MpToast;
import com.solviza.base.activity.BaseActivity;
import com.solviza.base.manager.LogUtils;
import com.solviza.bean.User;
import com.solviza.bean.wxlogin.resp.WxOnekeyLoginRespBean;
import com.solviza.dialog.CommonDialog2;
import com.solviza.manager.UserManager;
import com.solviza.vm.LoginViewModelCompat;
import com.umeng.socialize.Config;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareConfig;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Map;

public class BindingSetupActivity extends BaseActivity {

    /**
     * Cleared when a bind or unbind starts loading and set once it succeeds. Because an error does
     * not restore it, a failed attempt after an earlier success means no result is returned.
     */
    public boolean mBindingNofity = false;
    public BindingSetupBinding mBinding;
    /**
     * Starts as the intent extra or a blank User. It is replaced by a non-empty queryWechat result
     * and edited in place on bind or unbind success, and it is the object handed back in finish.
     */
    public User mWechatInfoData;

    protected LoginViewModelCompat mLoginViewModelCompat;

    @Override
    public void finish() {
        // The result intent is set only when the flag is true. Otherwise the caller gets the
        // activity's default result.
        if (mBindingNofity) {
            Intent intent = new Intent();
            intent.putExtra(SupportFastLoginActivity.KEY_USER, mWechatInfoData);
            setResult(RESULT_OK, intent);
        }
        super.finish();
    }

    /**
     * Filled in exec from the WeChat profile. The bind success observer reads it to update the
     * label and the local User.
     */
    public WxOnekeyLoginRespBean mWxOnekeyRespBean;

    public String phone;

    public void doWxAuthLoginAction() {
        // Returns before any loading dialog is shown, so nothing needs hiding on this path.
        if (!UMShareAPI.get(Utils.getApp()).isInstall(this, SHARE_MEDIA.WEIXIN)) {
            ToastUtils.showShort("您的手机还未安装微信，请下载最新版本微信并安装");
            return;
        }
        UMShareConfig config = new UMShareConfig();
        // Both settings make the user-info request in exec go through authorization. Together with
        // the deleteOauth call below, this means WeChat is authorized again rather than reusing a
        // cached grant.
        Config.isNeedAuth = true;
        config.isNeedAuthOnGetUserInfo(true);
        UMShareAPI.get(BindingSetupActivity.this).setShareConfig(config);
        // Error and cancel callbacks here and in exec hide this dialog. On the success path, the
        // view model's state changes take over.
        tryShowLoading();
        // Clear any previous WeChat authorization before requesting fresh user info
        UMShareAPI.get(BindingSetupActivity.this).deleteOauth(BindingSetupActivity.this, SHARE_MEDIA.WEIXIN, new UMAuthListener() {
            @Override
            public void onStart(SHARE_MEDIA platform) {
                if (Debug.debug()) {
                    LogUtils.e("微信登录", "删除授权信息---");
                }
            }

            @Override
            public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
                if (Debug.debug()) {
                    LogUtils.e("微信登录", "删除授权信息成功回调---");
                }

                // The profile is requested only after the old authorization is deleted. This keeps
                // the two SDK calls in sequence.
                exec();
            }

            @Override
            public void onError(SHARE_MEDIA platform, int action, Throwable t) {
                ToastUtils.showShort("微信登陆失败");
                if (Debug.debug()) {
                    LogUtils.e("微信登录", "删除授权信息失败---");
                }
                tryHideLoading();
            }

            @Override
            public void onCancel(SHARE_MEDIA platform, int action) {
                ToastUtils.showShort("微信登陆取消");
                if (Debug.debug()) {
                    LogUtils.e("微信登录", "删除授权取消---");
                }
                tryHideLoading();
            }
        });

    }


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Scoped to this activity, so the LiveData observers below and the click listeners share
        // one instance.
        mLoginViewModelCompat = new ViewModelProvider(this).get(LoginViewModelCompat.class);

        mWechatInfoData = getIntent().getParcelableExtra(SupportFastLoginActivity.KEY_USER);

        // Falls back to an empty User so that later code can read and write its fields. A fresh
        // User's isBinding() then decides which click path runs.
        if (ObjectUtils.isEmpty(mWechatInfoData)) {
            mWechatInfoData = new User();
        }

        mBinding = DataBindingUtil.setContentView(BindingSetupActivity.this, R.layout.act_binding_setup_layout);

        // Assigned before any observer or click can fire, since those paths show and hide loading.
        mLoadingDialog = DialogCreator.createLoadingDialog(BindingSetupActivity.this);

        mBinding.btnBack.setOnClickListener(new BackClickListener(this));

        mBinding.titleText.setTextColor(ColorUtils.getColor(R.color.c_1D2C51));

        if (ObjectUtils.isNotEmpty(mWechatInfoData)) {
            // Shows the nickname known on entry until a bind or unbind changes it.
            setupNickInfo(mWechatInfoData.getNickName());
        }

        mLoginViewModelCompat.queryWechat.observe(this, new Observer<Resource<User>>() {
            @Override
            public void onChanged(Resource<User> userResource) {
                switch (userResource.status) {
                    case LOADING:
                        tryShowLoading();
                        break;
                    case ERROR:
                        tryHideLoading();
                        ToastUtils.showShort(userResource.message);
                        break;
                    case SUCCESS:
                        tryHideLoading();
                        // An empty response keeps the local User, including any fields just set by
                        // the bind or unbind observers.
                        if (ObjectUtils.isNotEmpty(userResource.data)) {
                            mWechatInfoData = userResource.data;
                        }
                        break;
                }
            }
        });


        mBinding.myInfoBindSetup.setOnClickListener(new BindWechatClickListener(this));

        mLoginViewModelCompat.bindWechat.observe(this, new Observer<Resource<User>>() {
            @Override
            public void onChanged(Resource<User> userResource) {
                switch (userResource.status) {
                    case LOADING:
                        mBindingNofity = false;
                        tryShowLoading();
                        break;
                    case ERROR:
                        tryHideLoading();
                        ToastUtils.showShort(userResource.message);
                        break;
                    case SUCCESS:

                        MpToast.INSTANCE.showShort("绑定成功");

                        // The label and the local User take the name, openid and icon from the
                        // profile fetched in exec, not from the server response.
                        if (ObjectUtils.isNotEmpty(mWxOnekeyRespBean)) {
                            setupNickInfo(mWxOnekeyRespBean.name);
                            if (ObjectUtils.isNotEmpty(mWechatInfoData)) {
                                mWechatInfoData.nickName = mWxOnekeyRespBean.name;
                                mWechatInfoData.wechatOpenId = mWxOnekeyRespBean.openid;
                                mWechatInfoData.headImgUrl = mWxOnekeyRespBean.iconurl;
                                mWechatInfoData.isBinding();
                            }
                        }
                        // This branch does not hide loading itself. The re-query's own LOADING
                        // then SUCCESS or ERROR states show and hide it.
                        mLoginViewModelCompat.queryWechat();
                        mBindingNofity = true;
                        break;
                }
            }
        });

        mLoginViewModelCompat.ubBindWechat.observe(this, new Observer<Resource<Object>>() {
            @Override
            public void onChanged(Resource<Object> objectResource) {
                switch (objectResource.status) {
                    case LOADING:
                        mBindingNofity = false;
                        tryShowLoading();
                        break;
                    case ERROR:
                        tryHideLoading();
                        ToastUtils.showShort(objectResource.message);
                        break;
                    case SUCCESS:
                        // An empty label marks the account as no longer bound.
                        setupNickInfo("");
                        MpToast.INSTANCE.showShort("解绑成功");
                        if (ObjectUtils.isNotEmpty(mWechatInfoData)) {
                            // Clears the local binding fields so the next tap takes the bind path
                            // instead of the unbind dialog.
                            mWechatInfoData.resetBindingInfo();
                        }
                        mBindingNofity = true;
                        mLoginViewModelCompat.queryWechat();
                        break;
                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reapplied on every resume: a white status bar with dark icons, with content kept out
        // from under it.
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarColorInt(Color.WHITE)
                .statusBarDarkFont(true)
                .init();
    }

    /**
     * Static class holding the activity explicitly, rather than an anonymous inner class.
     */
    private static class BackClickListener implements View.OnClickListener {

        final BindingSetupActivity activity;

        BackClickListener(BindingSetupActivity activity) {
            this.activity = activity;
        }

        @SingleClick
        @Override
        public void onClick(View v) {
            // Goes through the overridden finish, so a successful bind or unbind is reported back.
            activity.finish();
        }
    }


    private void setupNickInfo(String msg) {
        mBinding.tvInfo.setText(msg);
    }

    private static class BindWechatClickListener implements View.OnClickListener {

        final BindingSetupActivity activity;

        BindWechatClickListener(BindingSetupActivity activity) {
            this.activity = activity;
        }

        @SingleClick
        @Override
        public void onClick(View v) {

            // With a bound account, the user confirms an unbind; otherwise the WeChat
            // authorization flow starts.
            if (ObjectUtils.isNotEmpty(activity.mWechatInfoData)) {
                if (activity.mWechatInfoData.isBinding()) {
                    new CommonDialog2(activity)
                            .setTitle("请确认")
                            .setMessage("您是否要解除绑定？解除绑定后将不能使用微信账号快速登录")
                            .setButton(AlertDialog.BUTTON_NEGATIVE, "取消")
                            .setButton(AlertDialog.BUTTON_POSITIVE, "解除绑定")
                            .setOnClickListener((dialog, which) -> {
                                if (which == AlertDialog.BUTTON_POSITIVE) {
                                    // Only the positive button triggers the unbind. The id is
                                    // turned into a string by concatenating an empty string.
                                    activity.mLoginViewModelCompat.unBindingWechat(activity.mWechatInfoData.id + "");
                                }
                            })
                            .show();
                } else {
                    activity.doWxAuthLoginAction();
                }
            }

        }
    }


    public void exec() {
        // Asks the SDK for the WeChat user profile. It runs only from the deleteOauth success
        // callback.
        UMShareAPI.get(BindingSetupActivity.this).getPlatformInfo(BindingSetupActivity.this, SHARE_MEDIA.WEIXIN, new UMAuthListener() {
            @Override
            public void onStart(SHARE_MEDIA platform) {

            }

            @Override
            public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
                if (Debug.debug()) {
                    LogUtils.e("微信登录", "platform = " + platform + ", action = " + action + ", data = " + JSON.toJSONString(data));
                }
                String dataStr = JSON.toJSONString(data);
                // fastjson matches map keys to the bean's field names, so keys such as openid,
                // name and iconurl fill the fields read below.
                mWxOnekeyRespBean = JSON.parseObject(dataStr, WxOnekeyLoginRespBean.class);

                String userId = UserManager.getInstance().getUserId(Utils.getApp());
                User user = new User();
                user.wechatOpenId = mWxOnekeyRespBean.openid;
                user.nickName = mWxOnekeyRespBean.name;
                user.headImgUrl = mWxOnekeyRespBean.iconurl;
                try {
                    // If the stored user id is null or not numeric, Integer.valueOf throws. The
                    // exception is caught, the id stays unset and the bind request is still sent.
                    user.setUserId(Integer.valueOf(userId));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // The result arrives through the bindWechat observer set up in onCreate.
                mLoginViewModelCompat.bindingWechat(user);

            }

            @Override
            public void onError(SHARE_MEDIA platform, int action, Throwable t) {
                ToastUtils.showShort("微信登陆失败");
                tryHideLoading();
            }

            @Override
            public void onCancel(SHARE_MEDIA platform, int action) {
                ToastUtils.showShort("微信登陆取消");
                tryHideLoading();
            }
        });

    }

    /**
     * Created in onCreate.
     */
    public Dialog mLoadingDialog;


}
