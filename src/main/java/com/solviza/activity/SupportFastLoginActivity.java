/*
 * Runs a one-tap phone-number login screen on the PhoneNumberAuthHelper SDK and sends the user on
 * to the main screen, a binding screen or the normal login screen. onCreate wires LoginViewModel
 * LiveData observers. mTokenListener turns SDK result codes into either a fastLogin request or a
 * navigation. A fastLogin result flows through onFastLoginResult to startGoMain and jumpToMain.
 * The shared flags isWxLoginNextStepToBinding, isSupportFastLogin and waitGetLoginToken decide
 * which branch a failure takes, and finish and onDestroy tear down the SDK page and the forever
 * observers.
 */
package com.solviza.activity;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.util.Pair;
import android.view.Gravity;
import android.view.KeyEvent;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.Utils;
import com.mobile.auth.gatewayauth.AuthUIConfig;
import com.mobile.auth.gatewayauth.AuthUIControlClickListener;
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper;
import com.mobile.auth.gatewayauth.TokenResultListener;
import com.mobile.auth.gatewayauth.model.TokenRet;
import com.solviza.ArgcApplicationDelegate;
import com.solviza.Debug;
import com.solviza.activity.binding.BindingActivity;
import com.solviza.activity.my.SettingActivity;
import com.solviza.argc.common.AppConfigHolder;
import com.solviza.argc.http.Resource;
import com.solviza.argc.http.Status;
import com.solviza.argc.land.creator.ui.dialog.ArgcxLoadingIndicator;
import com.solviza.base.activity.BaseActivity;
import com.solviza.base.manager.SPUtil;
import com.solviza.bean.PrivacyPolicyInfo;
import com.solviza.bean.User;
import com.solviza.bean.wxlogin.req.WxLoginReq;
import com.solviza.bean.wxlogin.resp.WxOnekeyLoginRespBean;
import com.solviza.dialog.morephone.MorePhoneTipDialog;
import com.solviza.event.UserActionEvent;
import com.solviza.job.ArgcBuriedPointJob;
import com.solviza.main.MainActivity;
import com.solviza.manager.UserManager;
import com.solviza.task.TimeConsumingTaskProcessor;
import com.solviza.umeng.UMClickTracker;
import com.solviza.umeng.UMEvent;
import com.solviza.umeng.UMFuncTracker;
import com.solviza.util.CacheData;
import com.solviza.util.PrivacyPolicyUtils;
import com.solviza.vm.LoginViewModel;
import com.tencent.bugly.crashreport.CrashReport;

import org.greenrobot.eventbus.EventBus;

/**
 * onLoginStart and backAction are empty here, so a subclass can override them to react when the
 * SDK page starts and when the user backs out. getLoginToken only opens the SDK page after
 * initAlicomAuthHelper has created a helper and the environment check has reported support.
 */
public class SupportFastLoginActivity extends BaseActivity {

    private final String TAG = getClass().getSimpleName();
    /**
     * Codes compared with TokenRet.getCode(). The 600xxx values and AUTH_LOGIN are checked in
     * onTokenSuccess. AUTH_CLICK_BACK and AUTH_CLICK_SWITCH are checked in onTokenFailed, and
     * AUTH_LOGIN is also matched in the UI click listener.
     */
    public static final String AUTH_TERMINAL_SUPPORT_FAST_LOGIN = "600024";
    public static final String AUTH_ACTIVITY_START_SUCCESS = "600001";
    public static final String AUTH_GET_TOKEN_SUCCESS = "600000";
    public static final String AUTH_CLICK_BACK = "700000";
    public static final String AUTH_CLICK_SWITCH = "700001";
    public static final String AUTH_LOGIN = "700002";

    /**
     * Registered in onCreate, so toBinding can only launch once onCreate has run; its callback
     * reads the KEY_USER extra from the BindingActivity result.
     */
    public ActivityResultLauncher<Intent> mIntentActivityResultLauncher;
    /**
     * KEY_MRESPBEAN carries mRespBean into BindingActivity; KEY_USER is the extra that holds the
     * User parcel in that activity's result.
     */
    public static String KEY_MRESPBEAN = "mRespBean";
    public static String KEY_USER = "user";

    private static final String AUTH_SDK_KEY = "YOUR_AUTH_SDK_KEY";

    /**
     * TAG comes from getClass(), so the comparison uses the runtime subclass name; the "ISSTART"
     * preference is reset to empty for every instance except one whose simple name equals
     * SettingActivity's.
     */
    public SupportFastLoginActivity() {
        super();
        String settingTag = SettingActivity.class.getSimpleName();
        if (Debug.debug()) {
            Log.d("dsp", "dangqian[" + TAG + "]");
            Log.d("dsp", "setting[" + settingTag + "]");
        }
        if (!TAG.equals(settingTag)) {
            SPUtil.setParam(Utils.getApp(), "ISSTART", "");
        }
    }

    /**
     * Service type passed to checkEnvAvailable in both initAlicomAuthHelper and tryOnekeyLogin.
     */
    private static final int SERVICE_TYPE_LOGIN = 2;

    protected LoginViewModel mViewModel;

    /**
     * Set to true whenever a fast-login result arrives, LOADING included; hideLoginLoading acts
     * only while it is non-null and then resets it to null, so a second call does nothing until
     * the next result.
     */
    public Boolean mFastLoginExecuted;

    protected PhoneNumberAuthHelper mAlicomAuthHelper;

    /**
     * Set by the support code in onTokenSuccess and cleared by a generic failure outside the
     * WeChat flow and in finish; when false, getLoginToken falls straight back to toNormalLogin.
     */
    protected boolean isSupportFastLogin = false;

    /**
     * Read each time getAuthUIConfig builds a config, as the initial state of the privacy
     * checkbox.
     */
    protected boolean mDefaultAppSelect = false;

    /**
     * Only emptiness is checked: in startGoMain any non-null value makes the registration event
     * carry "wx", and null makes it carry an empty string.
     */
    protected Boolean isWxLoginClicked;

    /**
     * Only null versus non-null matters. tryOnekeyLogin sets it; getLoginToken and a generic SDK
     * failure clear it. While it is non-null, back, switch and failure codes go to backAction or
     * toBinding instead of toNormalLogin, and the login request also carries the WeChat fields.
     */
    public Boolean isWxLoginNextStepToBinding;

    /**
     * WeChat profile given to tryOnekeyLogin; copied into the fastLogin request and passed to
     * BindingActivity, where it may be null.
     */
    public WxOnekeyLoginRespBean mRespBean;

    /**
     * True only after getLoginToken has opened the SDK page, so a generic failure from the
     * environment check alone does not navigate; finish clears it.
     */
    private boolean waitGetLoginToken = false;

    /**
     * Both observers are kept in fields because they are registered with observeForever, which is
     * not tied to the lifecycle, and onDestroy must remove exactly these instances.
     */
    public Observer mChangePhoneObserver;

    private Observer<Resource<User>> mFastLoginObserver;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Scoped to this activity, so it lives until the activity is finally destroyed.
        mViewModel = new ViewModelProvider(this).get(LoginViewModel.class);
        new ArgcxLoadingIndicator(this).addSource(mViewModel.mChangePhoneLiveData);
        // Handles the result of changePhone, which is triggered from MorePhoneTipDialog in
        // jumpToMain. On success it clears the token and restarts LoginActivity with the chosen
        // number from the pair's second value, clearing the task. The activity starts that intent
        // itself only when TansparentActivity.toNormalLogin returns false.
        mChangePhoneObserver = new Observer<Resource<Pair<Object, String>>>() {
            @Override
            public void onChanged(Resource<Pair<Object, String>> resource) {
                switch (resource.status) {
                    case LOADING:
                        break;
                    case SUCCESS:
                        // Removing itself inside onChanged makes this success path run only once,
                        // even if the LiveData emits again.
                        mViewModel.mChangePhoneLiveData.removeObserver(this);
                        ToastUtils.showLong("手机号切换成功");
                        UserManager.getInstance().clearToken(Utils.getApp());
                        Bundle bundle = new Bundle();
                        // With no data the intent carries no "new_phone" extra.
                        if (resource.data != null) {
                            bundle.putString("new_phone", resource.data.second);
                        }
                        Intent intent = new Intent(context, LoginActivity.class);
                        intent.putExtras(bundle);
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP |
                                Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        if (!TansparentActivity.toNormalLogin(intent)) {
                            ActivityUtils.startActivity(intent);
                        }
                        SupportFastLoginActivity.this.finish();
                        break;
                    case ERROR:
                        // On error the observer is removed and the screen stays; only the message
                        // is shown.
                        mViewModel.mChangePhoneLiveData.removeObserver(this);
                        ToastUtils.showShort(resource.message);
                        break;
                }
            }
        };
        mViewModel.mChangePhoneLiveData.observeForever(mChangePhoneObserver);
        // Observed forever, so the result is delivered even while this activity is paused or
        // stopped; the matching removal is in onDestroy.
        mFastLoginObserver = userResource -> onFastLoginResult(userResource);
        mViewModel.getFastLoginResult().observeForever(mFastLoginObserver);
        // Once the default-app-select request stops loading, successful or not, both flags take
        // whether any privacy-policy record exists.
        mViewModel.getDefaultAppSelectResult().observe(this, defaultAppSelectResult -> {
            if (defaultAppSelectResult.status != Status.LOADING) {
                mViewModel.hasPrivacyPolicyRecord.setValue(PrivacyPolicyUtils.getInstance().isNotEmpty());
                mViewModel.confirmTrigger.setValue(PrivacyPolicyUtils.getInstance().isNotEmpty());
            }
        });
        // Only RESULT_OK is handled; every other result code is ignored. With data, the returned
        // User goes to startGoMain; without data, backAction runs.
        mIntentActivityResultLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
                @Override
                public void onActivityResult(ActivityResult result) {
                    if (result.getResultCode() == RESULT_OK) {
                        try {
                            Intent data = result.getData();
                            //判断是否有返回值
                            if (ObjectUtils.isNotEmpty(data)) {
                                // A missing extra gives null here, and startGoMain then only shows
                                // a toast.
                                User currentUser = (User) data.getParcelableExtra(KEY_USER);
                                startGoMain(currentUser);
                            } else {
                                backAction();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            ToastUtils.showShort("不可达异常");
                        }
                    }
                }
            });
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }


    /**
     * 一键登录结果处理
     */
    private void onFastLoginResult(Resource<User> resource) {
        if (Debug.debug()) {
            Log.d("一键登录", "一键登录[" + JSON.toJSONString(resource) + "]");
        }
        mFastLoginExecuted = true;
        switch (resource.status) {

            case SUCCESS:
                User user = resource.data;
                if (user == null) {
                    ToastUtils.showShort(farwolf.com.amap.R.string.no_perm);
                    return;
                }
                startGoMain(user);
                break;
            case ERROR:
                if (!TextUtils.isEmpty(resource.message)) {
                    ToastUtils.showShort(resource.message);
                }
                toNormalLogin();
                break;
            case LOADING:
            default:
                break;
        }
    }


    /**
     * Reuses the helper or creates it, re-attaches mTokenListener, and starts the environment
     * check, whose outcome arrives through mTokenListener and sets isSupportFastLogin. It catches
     * Error as well as Exception, so even an Error thrown by the SDK is reported to Bugly rather
     * than crashing.
     */
    protected void initAlicomAuthHelper() {
        try {
            if (mAlicomAuthHelper == null) {
                mAlicomAuthHelper = PhoneNumberAuthHelper.getInstance(SupportFastLoginActivity.this, mTokenListener);
            }
            mAlicomAuthHelper.setAuthListener(mTokenListener);
            mAlicomAuthHelper.setAuthSDKInfo(AUTH_SDK_KEY);
            mAlicomAuthHelper.checkEnvAvailable(SERVICE_TYPE_LOGIN);
        } catch (Exception | Error e) {
            e.printStackTrace();
            CrashReport.postCatchedException(e);
        }
    }

    /**
     * onTokenSuccess dispatches on the code. The support code only sets a flag. The page-start
     * code clears cached user data and then calls onLoginStart. The token code records analytics,
     * builds a WxLoginReq around the SDK token and calls fastLogin, whose result comes back
     * through mFastLoginObserver.
     */
    private TokenResultListener mTokenListener = new TokenResultListener() {
        @Override
        public void onTokenSuccess(String ret) {
            TokenRet tokenRet = formatResult(ret);
            // A payload that cannot be parsed is ignored.
            if (tokenRet == null) {
                return;
            }
            Log.d(TAG, "onTokenSuccess: successCode is " + tokenRet.getCode());
            if (AUTH_TERMINAL_SUPPORT_FAST_LOGIN.equals(tokenRet.getCode())) {
                isSupportFastLogin = true;//终端支持一键登录
            } else if (TextUtils.equals(AUTH_ACTIVITY_START_SUCCESS, tokenRet.getCode())) {
                clearUserData();
                onLoginStart();
            } else if (TextUtils.equals(AUTH_GET_TOKEN_SUCCESS, tokenRet.getCode())) {
                UMClickTracker.onOneClickLoginSuccess();
                UMEvent.evButtonClick("btn_oneclicklogin");
                UMEvent.evState("state_oneclicklogin_success", null);
                String token = tokenRet.getToken();
                WxLoginReq wxLoginReq = new WxLoginReq();
                wxLoginReq.accessToken = token;
                // The WeChat fields are added only in the WeChat flow and only when a profile was
                // stored; otherwise the request carries just the token.
                if (isWxLoginNextStepToBinding != null) {
                    if (mRespBean != null) {
                        wxLoginReq.wechatOpenId = mRespBean.openid;
                        wxLoginReq.wechatNickName = mRespBean.name;
                        wxLoginReq.wechatHeadImgUrl = mRespBean.iconurl;
                    }
                }
                mViewModel.fastLogin(wxLoginReq);
            } else if (TextUtils.equals(AUTH_LOGIN, tokenRet.getCode())) {
                if (Debug.debug()) {
                    Log.i("一键登录", "登录按钮onTokenSuccess...........");
                }
            }
        }

        @Override
        public void onTokenFailed(String ret) {
            TokenRet tokenRet = formatResult(ret);
            if (tokenRet == null) {
                return;
            }
            Log.d(TAG, "onTokenFailed: failedCode is " + tokenRet.getCode());
            String s = tokenRet.getCode();
            UMClickTracker.onOneClickLoginFailed(s);
            UMEvent.evState("state_oneclicklogin_failure", null);
            if (TextUtils.equals(AUTH_CLICK_BACK, s)) {
                UMEvent.evButtonClick("btn_oneclicklogin_back");
                //返回按钮
                if (isWxLoginNextStepToBinding != null) {
                    backAction();
                } else {
                    toNormalLogin();
                }
            } else if (TextUtils.equals(AUTH_CLICK_SWITCH, s)) {
                //切换按钮
                UMEvent.evButtonClick("btn_otherlogin");
                if (isWxLoginNextStepToBinding != null) {
                    toBinding();
                } else {
                    toNormalLogin();
                }
            } else {
                CrashReport.postCatchedException(new Exception("Fast login failed,code is " + s));
                if (isWxLoginNextStepToBinding != null) {
                    // Clearing the flag first makes toBinding also quit the SDK page, because
                    // toBinding quits it only when the flag is null.
                    isWxLoginNextStepToBinding = null;
                    toBinding();
                } else {
                    // Outside the WeChat flow, a failure before getLoginToken ran only marks fast
                    // login unsupported; once the page was requested, it sends the user to normal
                    // login.
                    isSupportFastLogin = false;
                    if (waitGetLoginToken) {
                        toNormalLogin();
                    }
                }
            }
        }
    };

    /**
     * Parses the SDK's JSON callback with fastjson; returns null when parsing throws, and callers
     * then drop the callback.
     */
    private TokenRet formatResult(String result) {
        try {
            return JSON.parseObject(result, TokenRet.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Requires both a helper and a delivered fast-login result, so it is a no-op after
     * tryQuitLoginPage has cleared the helper.
     */
    protected void hideLoginLoading() {
        if (mAlicomAuthHelper != null && mFastLoginExecuted != null) {
            mAlicomAuthHelper.hideLoginLoading();
            mFastLoginExecuted = null;
        }
    }

    /**
     * WeChat path: the flag and profile are stored before any SDK call, so every callback from
     * this attempt sees them. Unlike getLoginToken, this does not wait for the environment check
     * or require isSupportFastLogin, and it does not set waitGetLoginToken. Any Exception or Error
     * sends the user to binding; because the flag is non-null there, that binding keeps the SDK
     * page.
     */
    protected void tryOnekeyLogin(WxOnekeyLoginRespBean respBean) {
        isWxLoginNextStepToBinding = true;
        mRespBean = respBean;
        try {
            if (mAlicomAuthHelper == null) {
                mAlicomAuthHelper = PhoneNumberAuthHelper.getInstance(SupportFastLoginActivity.this, mTokenListener);
            }
            mAlicomAuthHelper.setAuthListener(mTokenListener);
            // The click listener only logs; the actual login outcome still arrives through
            // mTokenListener.
            mAlicomAuthHelper.setUIClickListener(new AuthUIControlClickListener() {
                @Override
                public void onClick(String s, Context context, String s1) {
                    if (Debug.debug()) {
                        Log.i("一键登录", "code = " + s +
                                ", context = " + context +
                                ", json = " + s1 +
                                "|微信登录状态|" + isWxLoginNextStepToBinding);
                    }
                    if (AUTH_LOGIN.equals(s)) {
                        if (Debug.debug()) {
                            Log.i("一键登录", "点击登录");
                        }
                    }
                }
            });
            mAlicomAuthHelper.setAuthSDKInfo(AUTH_SDK_KEY);
            mAlicomAuthHelper.checkEnvAvailable(SERVICE_TYPE_LOGIN);
            // Registered custom views and XML configs are removed before the new UI config is set,
            // so extras from an earlier session are not shown again.
            mAlicomAuthHelper.removeAuthRegisterViewConfig();
            mAlicomAuthHelper.removeAuthRegisterXmlConfig();
            mAlicomAuthHelper.setAuthUIConfig(getAuthUIConfig());
            // Opens the SDK page with a 2000 ms timeout; the token or failure comes back to
            // mTokenListener.
            mAlicomAuthHelper.getLoginToken(this, 2000);
        } catch (Exception | Error e) {
            e.printStackTrace();
            CrashReport.postCatchedException(e);
            toBinding();
        }
    }

    /**
     * Phone-only path. It needs a prior positive environment check and a live helper. Clearing the
     * WeChat flag makes later failures route to normal login. waitGetLoginToken is set only after
     * getLoginToken returns, so it stays false if that call throws; any exception falls back to
     * toNormalLogin.
     */
    protected void getLoginToken() {
        try {
            if (isSupportFastLogin && mAlicomAuthHelper != null) {
                isWxLoginNextStepToBinding = null;
                mAlicomAuthHelper.removeAuthRegisterViewConfig();
                mAlicomAuthHelper.removeAuthRegisterXmlConfig();
                mAlicomAuthHelper.setAuthUIConfig(getAuthUIConfig());
                mAlicomAuthHelper.getLoginToken(this, 2000);
                waitGetLoginToken = true;
            } else {
                toNormalLogin();
            }
        } catch (Exception e) {
            e.printStackTrace();
            CrashReport.postCatchedException(e);
            toNormalLogin();
        }
    }

    /**
     * Builds a new config on each call, so mDefaultAppSelect is read at the moment the page opens.
     * The two agreement URLs are zfHost joined directly to the h5 paths, so zfHost needs its
     * trailing separator for them to form.
     */
    private AuthUIConfig getAuthUIConfig() {
        return new AuthUIConfig.Builder()
                .setStatusBarColor(Color.WHITE)
                .setLightColor(true)
                .setNavText("")
                .setNavReturnImgPath("back_black")
                .setNavTextColor(Color.BLACK)
                .setNavColor(Color.WHITE)
                .setSloganText("")
                .setSloganTextColor(Color.TRANSPARENT)
                .setLogoImgPath("icon_fast_login")
                .setLogoWidth(170)
                .setLogoHeight(140)
                .setLogoOffsetY(45)
                .setNumberColor(Color.BLACK)
                .setNumberSize(20)
                .setNumFieldOffsetY(250)
                .setNumFieldOffsetY_B(40)
                .setLogBtnTextColor(Color.WHITE)
                .setLogBtnText("登录APP")
                .setLogBtnTextSize(16)
                .setLogBtnMarginLeftAndRight(15)
                .setLogBtnHeight(50)
                .setLogBtnOffsetY(320)
                .setLogBtnBackgroundPath("fast_login_btn_bg")
                .setSwitchAccText("切换到其他方式")
                .setSwitchAccTextColor(Color.parseColor("#FF4A90E2"))
                .setSwitchAccTextSize(14)
                .setSwitchOffsetY(390)
                .setPrivacyState(mDefaultAppSelect)
                .setAppPrivacyOne("MAP智农用户协议",
                        AppConfigHolder.getComponentManager().getConfig().zfHost+"h5/userAgreement.html")
                .setAppPrivacyTwo("MAP智农隐私政策",
                        AppConfigHolder.getComponentManager().getConfig().zfHost+"h5/privacyPolicy.html")
                .setAppPrivacyColor(Color.parseColor("#FF999999"), Color.parseColor("#FF4A90E2"))
                .setProtocolGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL)
                .setPrivacyTextSize(12)
                .setPrivacyMargin(50)
                .setCheckedImgPath("icon_privacy_policy_checked")
                .setUncheckedImgPath("icon_privacy_policy_unchecked")
                .create();
    }

    /**
     * Listeners and UI config are detached before quitLoginPage, so any later SDK callback no
     * longer reaches mTokenListener. Nulling the helper makes the next initAlicomAuthHelper or
     * tryOnekeyLogin fetch a fresh instance. Failures are only reported, never rethrown.
     */
    public void tryQuitLoginPage() {
        try {
            long now = System.currentTimeMillis();
            if (mAlicomAuthHelper != null) {
                mAlicomAuthHelper.setAuthListener(null);
                mAlicomAuthHelper.setUIClickListener(null);
                mAlicomAuthHelper.removeAuthRegisterViewConfig();
                mAlicomAuthHelper.removeAuthRegisterXmlConfig();
                mAlicomAuthHelper.setAuthUIConfig(null);
                mAlicomAuthHelper.quitLoginPage();
                mAlicomAuthHelper = null;
            }
            if (Debug.debug()) {
                long now1 = System.currentTimeMillis();
                Log.i("微信登录", TAG + "=tryQuitLoginPage=>程序运行时间：" + (now1 - now) + "毫秒");
            }
        } catch (Exception e) {
            e.printStackTrace();
            CrashReport.postCatchedException(e);
        }
    }

    /**
     * A user with two phones gets a phone-choice dialog instead of navigation. Submitting a number
     * calls changePhone with this user's token, and its result is handled by mChangePhoneObserver.
     * Every other user is sent to MainActivity, then reported, persisted and this activity
     * finished.
     */
    public void jumpToMain(@NonNull User user) {
        if (user.hasTwoPhone()) {
            MorePhoneTipDialog loginDialog;
            String token = user.getToken();
            // The dialog is attached to the topmost activity when it is alive, which may not be
            // this one; otherwise it falls back to this activity.
            final Activity currentActivity = ActivityUtils.getTopActivity();
            if (ActivityUtils.isActivityAlive(currentActivity)) {
                loginDialog = new MorePhoneTipDialog(currentActivity) {
                    @Override
                    public void onSubmitPhone(String phone) {
                        super.onSubmitPhone(phone);
                        if (mViewModel != null) {
                            mViewModel.changePhone(phone, token);
                        }
                    }
                };
            } else {
                loginDialog = new MorePhoneTipDialog(this) {
                    @Override
                    public void onSubmitPhone(String phone) {
                        super.onSubmitPhone(phone);
                        if (mViewModel != null) {
                            mViewModel.changePhone(phone, token);
                        }
                    }
                };
            }
            // Returning true consumes the back key, so only this handler's hide and dismiss run;
            // other keys pass through.
            loginDialog.setOnKeyListener((dialog, keyCode, event) -> {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    hideLoginLoading();
                    dialog.dismiss();
                    return true;
                }
                return false;
            });
            loginDialog.setOnClickListener((dialog, which) -> {
                if (which == DialogInterface.BUTTON_POSITIVE) {
                    hideLoginLoading();
                    dialog.dismiss();
                } else if (which == DialogInterface.BUTTON_NEGATIVE) {
                    hideLoginLoading();
                    dialog.dismiss();
                }
            });
            loginDialog.setNewData(user.obtainPhones());
            loginDialog.setCanceledOnTouchOutside(false);
            loginDialog.show();
        } else {
            Intent mainIntent = new Intent(this, MainActivity.class);
            Intent customIntent = getIntent();
            if (customIntent != null) {
                Bundle extras = customIntent.getExtras();
                if (extras != null) {
                    mainIntent.putExtras(extras);
                }
                String action = customIntent.getAction();
                if (Debug.debug()) {
                    Log.i("action", "jumpToMain action=====>>>:" + action);
                }
                // The deep link is forwarded only for ACTION_VIEW intents that carry data; other
                // actions are dropped, while extras are always copied.
                Uri data = null;
                if (Intent.ACTION_VIEW.equals(action)) {
                    data = customIntent.getData();
                }
                if (data != null) {
                    mainIntent.setAction(action);
                    mainIntent.setData(data);
                }
            }
            long now = System.currentTimeMillis();
            ArgcApplicationDelegate.initAfterAgree();
            if (Debug.debug()) {
                long now1 = System.currentTimeMillis();
                Log.i("微信登录", TAG + "=jumpToMain 初始化=>程序运行时间：" + (now1 - now) + "毫秒");
            }
            // Posted sticky, so a subscriber that registers after this post still receives it.
            EventBus.getDefault().postSticky(new UserActionEvent(UserActionEvent.TYPE_ENTER_MAIN_PAPE));
            if (Debug.debug()) {
                long now1 = System.currentTimeMillis();
                Log.i("微信登录", TAG + "=jumpToMain postSticky=>程序运行时间：" + (now1 - now) + "毫秒");
            }
            mainIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            if (!TansparentActivity.jumpToMain(mainIntent)) {
                ActivityUtils.startActivity(mainIntent);
            }
            if (Debug.debug()) {
                long now1 = System.currentTimeMillis();
                Log.i("微信登录", TAG + "=jumpToMain startActivity=>程序运行时间：" + (now1 - now) + "毫秒");
            }
            if (Debug.debug()) {
                long now1 = System.currentTimeMillis();
                Log.i("微信登录", TAG + "=jumpToMain overridePendingTransition=>程序运行时间：" + (now1 - now) + "毫秒");
            }
            loginSuccessReport(user);
            if (Debug.debug()) {
                long now1 = System.currentTimeMillis();
                Log.i("微信登录", TAG + "=jumpToMain loginSuc=>程序运行时间：" + (now1 - now) + "毫秒");
            }
            // The user is saved after MainActivity has been started; the privacy-record update
            // inside runs on an IO thread.
            updateDatabase(user);
            if (Debug.debug()) {
                long now1 = System.currentTimeMillis();
                Log.i("微信登录", TAG + "=jumpToMain updateDatabase=>程序运行时间：" + (now1 - now) + "毫秒");
            }
            ArgcBuriedPointJob.uploadArgcBuriedPointInfo("登录成功");
            // finish also quits the SDK page. overridePendingTransition comes right after finish
            // so the exit uses these animations.
            finish();
            overridePendingTransition(com.solviza.argc.R.anim.in_bottom, com.solviza.argc.R.anim.bottom_top);
        }
    }

    /**
     * The isFinishing guard makes repeated calls return early, since several navigation paths call
     * finish, and the flag reset and SDK teardown then run only once.
     */
    @Override
    public void finish() {
        if (isFinishing()) {
            return;
        }
        super.finish();
        waitGetLoginToken = false;
        isSupportFastLogin = false;
        tryQuitLoginPage();
    }

    /**
     * 上报登录点
     *
     * @param user
     */
    public void loginSuccessReport(@NonNull User user) {
        TimeConsumingTaskProcessor<String> s = new TimeConsumingTaskProcessor<String>() {
            @Override
            public String onDoInBackground() {
                if (user != null) {
                    UMFuncTracker.getInstance().loginSuc(user.getPoints());
                }
                return super.onDoInBackground();
            }
        };
        s.start();
    }

    /**
     * The same intent-copying rules as toNormalLogin apply. Incoming extras are copied after the
     * "user" extra is set, so an incoming extra with that key would replace it.
     */
    public void jumpToSplash(@NonNull User user) {
        Intent splashIntent = new Intent(this, SplashActivity.class);
        splashIntent.putExtra("user", user);
        Intent customIntent = getIntent();
        if (customIntent != null) {
            Bundle extras = customIntent.getExtras();
            if (extras != null) {
                splashIntent.putExtras(extras);
            }
            String action = customIntent.getAction();
            Uri data = null;
            if (Intent.ACTION_VIEW.equals(action)) {
                data = customIntent.getData();
            }
            if (data != null) {
                splashIntent.setAction(action);
                splashIntent.setData(data);
            }
        }
        splashIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        if (!TansparentActivity.jumpToSplash(splashIntent)) {
            ActivityUtils.startActivity(splashIntent);
        }
        SupportFastLoginActivity.this.finish();
    }

    /**
     * 清空缓存数据与用户登录令牌
     */
    public void clearUserData() {
        CacheData.getInstance().clear();
        UserManager.getInstance().clearToken(getApplicationContext());
    }

    /**
     * Empty hook, run after clearUserData on page start and just before LoginActivity is started
     * in toNormalLogin.
     */
    protected void onLoginStart() {
    }

    /**
     * mRespBean may be null here. The SDK page is quit only when the WeChat flag is null, so a
     * switch click in the WeChat flow keeps it open behind BindingActivity.
     */
    public void toBinding() {
        Intent bindingIntent = new Intent(SupportFastLoginActivity.this, BindingActivity.class);
        bindingIntent.putExtra(KEY_MRESPBEAN, mRespBean);
        mIntentActivityResultLauncher.launch(bindingIntent);
        if (isWxLoginNextStepToBinding == null) {
            tryQuitLoginPage();
        }
    }

    /**
     * Forwards all extras and, for ACTION_VIEW, the deep-link data; the activity starts the intent
     * itself only when TansparentActivity.toNormalLogin returns false, then finishes.
     */
    public void toNormalLogin() {
        Intent loginIntent = new Intent(this, LoginActivity.class);
        Intent customIntent = getIntent();
        if (customIntent != null) {
            Bundle extras = customIntent.getExtras();
            if (extras != null) {
                loginIntent.putExtras(extras);
            }
            String action = customIntent.getAction();
            Uri data = null;
            if (Intent.ACTION_VIEW.equals(action)) {
                data = customIntent.getData();
            }
            if (data != null) {
                loginIntent.setAction(action);
                loginIntent.setData(data);
            }
        }
        loginIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        onLoginStart();
        if (!TansparentActivity.toNormalLogin(loginIntent)) {
            ActivityUtils.startActivity(loginIntent);
        }
        finish();
    }

    /**
     * Empty hook, reached from a back click in the WeChat flow and from a binding result that
     * carries no data.
     */
    public void backAction() {
    }

    /**
     * Registration analytics and invite-code status are recorded only for single-phone users;
     * two-phone users get them after choosing a number, which restarts login. tryHideLoading runs
     * on both paths, including the empty-user toast.
     */
    public void startGoMain(User user) {
        long now = System.currentTimeMillis();
        if (ObjectUtils.isNotEmpty(user)) {
            if (!user.hasTwoPhone()) {
                UMEvent.onRegister(user.getUserId() + "", ObjectUtils.isEmpty(isWxLoginClicked) ? "" : "wx");
                UserManager.getInstance().saveInviteCodeStatus(Utils.getApp(), !TextUtils.isEmpty(user.getInviteCode()));
            }
            jumpToMain(user);
        } else {
            ToastUtils.showShort("不可达异常");
        }
        if (Debug.debug()) {
            long now1 = System.currentTimeMillis();
            Log.i("微信登录", TAG + "=startGoMain=>程序运行时间：" + (now1 - now) + "毫秒");
        }
        tryHideLoading();
    }

    /**
     * Static, so it can run without an activity instance. The user is saved synchronously. On an
     * IO thread, the privacy record keyed by the user's mobile is then marked agreed with the
     * user's version, or created when none exists; insertOrUpdate covers both cases.
     */
    public static void updateDatabase(User user) {
        if (ObjectUtils.isNotEmpty(user)) {
            long now = System.currentTimeMillis();
            UserManager.getInstance().saveUser(Utils.getApp(), user);
            if (Debug.debug()) {
                long now1 = System.currentTimeMillis();
                Log.i("微信登录", "=saveUser=>程序运行时间：" + (now1 - now) + "毫秒");
            }
            ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<String>() {
                @Override
                public String doInBackground() {
                    PrivacyPolicyInfo privacyPolicyInfo = PrivacyPolicyUtils.getInstance().getPrivacyPolicyStatus(String.valueOf(user.getMobile()));
                    if (privacyPolicyInfo != null) {
                        privacyPolicyInfo.isAgree = true;
                        privacyPolicyInfo.version = user.getVersion();
                        PrivacyPolicyUtils.getInstance().insertOrUpdate(privacyPolicyInfo);
                    } else {
                        privacyPolicyInfo = new PrivacyPolicyInfo();
                        privacyPolicyInfo.isAgree = true;
                        privacyPolicyInfo.version = user.getVersion();
                        privacyPolicyInfo.mobile = user.getMobile();
                        PrivacyPolicyUtils.getInstance().insertOrUpdate(privacyPolicyInfo);
                    }
                    return null;
                }

                @Override
                public void onSuccess(String result) {

                }
            });
        }
    }

    /**
     * Observers added with observeForever would otherwise keep this destroyed activity referenced
     * from the ViewModel's LiveData, so both are removed and cleared before super.onDestroy.
     */
    @Override
    protected void onDestroy() {
        if (mChangePhoneObserver != null) {
            if (mViewModel != null && mViewModel.mChangePhoneLiveData.hasObservers()) {
                mViewModel.mChangePhoneLiveData.removeObserver(mChangePhoneObserver);
            }
            mChangePhoneObserver = null;
        }
        if (mFastLoginObserver != null && mViewModel != null) {
            mViewModel.getFastLoginResult().removeObserver(mFastLoginObserver);
            mFastLoginObserver = null;
        }
        super.onDestroy();
    }
}
