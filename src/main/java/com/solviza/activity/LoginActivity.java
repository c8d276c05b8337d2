/*
 * Runs a login screen that signs in with a phone number plus an SMS code, or through WEIXIN
 * authorization. Clicks enter onClick and go to loginClicked, verificationCodeButtonClick or
 * doWxAuthLoginAction, which pass the work to the inherited mViewModel. Results return through
 * LiveData observers registered in onCreate and init, which toast, report and navigate. The SMS
 * permission request goes through PermissionAspect: requestPermission wraps requestPermissionBody
 * in a RequestPermissionClosure, and the aspect decides whether the SMS content observer gets
 * registered. onDestroy undoes what the other paths set up: spans, countdown, SMS observer,
 * loading views and the EventBus registration.
 */
package com.solviza.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.util.Log;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;

import com.alibaba.fastjson.JSON;
import com.annimon.stream.Optional;
import com.annimon.stream.Stream;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.CacheMemoryUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.Utils;
import com.gyf.immersionbar.ImmersionBar;
import com.solviza.Debug;
import com.solviza.WalleChannelReaderCompat;
import com.solviza.argc.R;
import com.solviza.argc.SmsCodeContentObserver;
import com.solviza.argc.common.AppConfigHolder;
import com.solviza.argc.common.aop.annotation.CheckPermission;
import com.solviza.argc.common.aop.aspect.PermissionAspect;
import com.solviza.argc.common.bean.PermissionResult;
import com.solviza.argc.databinding.ActivityLoginBinding;
import com.solviza.argc.http.Resource;
import com.solviza.argc.video.view.webhelp.WebPageBuilder;
import com.solviza.base.manager.AppManager;
import com.solviza.base.manager.LogUtils;
import com.solviza.bean.User;
import com.solviza.bean.wxlogin.req.WxLoginReq;
import com.solviza.bean.wxlogin.resp.WxOnekeyLoginRespBean;
import com.solviza.dialog.UnReceiveSmsDialog;
import com.solviza.fragment.LoginPrivacyDialog;
import com.solviza.manager.AppBuildInfo;
import com.solviza.manager.UserManager;
import com.solviza.report.Report;
import com.solviza.report.model.ReportUser;
import com.solviza.umeng.UMEvent;
import com.solviza.umeng.aop.UMClick;
import com.solviza.umeng.aop.UMClickAspect;
import com.solviza.util.BtnAvoidDupClickUtils;
import com.solviza.util.CountDownTimerUtil;
import com.solviza.util.LoadingIndicator;
import com.solviza.util.NolineClickSpan;
import com.solviza.vip.TaskParam;
import com.umeng.socialize.Config;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareConfig;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.lang.annotation.Annotation;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Extends SupportFastLoginActivity, which supplies mViewModel, isSupportFastLogin,
 * isWxLoginClicked, isWxLoginNextStepToBinding and the loading and fast-login helpers used here.
 */
public class LoginActivity extends SupportFastLoginActivity {

    private static final String TAG = "LoginActivity";

    /**
     * requestPermissionBody creates this only while it is null, and onPermissionDenied creates it
     * when both SMS permissions are granted. onDestroy unregisters it and sets it back to null.
     */
    private SmsCodeContentObserver mObserver;
    private ActivityLoginBinding mBinding;

    private LoginPrivacyDialog mDialog;
    /**
     * A new instance is created on each successful code request. onDestroy removes its listener
     * before cancelling it, so onCountDownFinish is detached first.
     */
    CountDownTimerUtil mCountDownTimerUtils;
    private LoadingIndicator mLoadingIndicator;

    public boolean isauth = false;

    /**
     * Filled from the WEIXIN profile map in exec. The wxLogin observer passes it to tryOnekeyLogin
     * when the returned user is neither bound nor has two phones.
     */
    public WxOnekeyLoginRespBean mWxOnekeyRespBean;
    /**
     * When both username and password extras are non-empty, only the phone field is filled (with
     * the username) and loginClicked runs at once. That login still stops on an unchecked
     * agreement box or an empty code, and the password is never put into any field.
     */
    private void getIntentExtraData() {
        Intent intent = getIntent();
        if (intent != null) {
            String username = intent.getStringExtra("username");
            String password = intent.getStringExtra("password");
            if (!TextUtils.isEmpty(username) && !TextUtils.isEmpty(password)) {
                mBinding.phoneEt.setText(username);
                loginClicked();
            }
            // A missing Token extra defaults to 0, so the no-permission toast appears only when
            // the caller set it to exactly 10001.
            int token = intent.getIntExtra("Token", 0);
            if (token==10001) {
                ToastUtils.showLong(farwolf.com.amap.R.string.no_perm);
            }
        }
    }

    /**
     * A static span shared by every instance. Each click opens a bold-titled web page whose URL is
     * zfHost joined directly to the h5 path, with no separator added between them.
     */
    public static NolineClickSpan clickUserSpan = new NolineClickSpan("#50DCFF") {
        @Override
        public void onClick(@NonNull View widget) {
            new WebPageBuilder().setTitle("用户协议").setTitleIsBold(true)
                    .setUrl(AppConfigHolder.getInstance().getConfig().zfHost + "h5/userAgreement.html").buildPage();
        }
    };

    /**
     * Same pattern as clickUserSpan, but it opens the privacy-policy page.
     */
    public static NolineClickSpan clickPrivacySpan = new NolineClickSpan("#50DCFF") {
        @Override
        public void onClick(@NonNull View widget) {
            new WebPageBuilder().setTitle("隐私政策").setTitleIsBold(true)
                    .setUrl(AppConfigHolder.getInstance().getConfig().zfHost + "h5/privacyPolicy.html").buildPage();
        }
    };

    @SuppressLint("ResourceAsColor")
    private void initListener() {
        // Each text watcher receives this activity. The static update*LineColor helpers below take
        // the activity explicitly.
        mBinding.phoneEt.addTextChangedListener(new LoginTextWatcherAlt(this));
        mBinding.etVerificationCode.addTextChangedListener(new LoginTextWatcher(this));
        // Both fields share onFocusChange, which tells them apart by view id.
        mBinding.phoneEt.setOnFocusChangeListener((v, hasFocus) -> onFocusChange(v, hasFocus));
        mBinding.etVerificationCode.setOnFocusChangeListener((v, hasFocus) -> onFocusChange(v, hasFocus));
    }

    /**
     * Only an EditText is handled. Leaving an empty phone field sets linePhone to translucent
     * #66ffffff. Gaining focus, or leaving with any text, sets it to solid white. The code field
     * does the same with lineVerificationCode.
     */
    private void onFocusChange(View v, boolean hasFocus) {
        if (v instanceof EditText) {
            EditText et = (EditText) v;
            switch (v.getId()) {
                case R.id.phone_et:
                    mBinding.linePhone.setBackgroundColor(
                            !hasFocus && TextUtils.isEmpty(et.getText().toString())
                                    ? Color.parseColor("#66ffffff")
                                    : Color.parseColor("#FFFFFF"));
                    break;
                case R.id.et_verification_code:
                    mBinding.lineVerificationCode.setBackgroundColor(
                            !hasFocus && TextUtils.isEmpty(et.getText().toString())
                                    ? Color.parseColor("#66ffffff")
                                    : Color.parseColor("#FFFFFF"));
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * SUCCESS binds a fresh countdown to the send button and starts it; when the countdown
     * finishes, the not-received hint is shown. ERROR toasts the server message. Any other status
     * does nothing here.
     */
    private void onLoginVerifyCodeResult(Resource<String> resource) {
        switch (resource.status) {
            case SUCCESS:
                UMEvent.evState("state_smscode_send_coden_success", getPhoneInputText());
                mCountDownTimerUtils = new CountDownTimerUtil(mBinding.btVerificationCode);
                mCountDownTimerUtils.setListener(() -> onCountDownFinish());
                mCountDownTimerUtils.start();
                break;
            case ERROR:
                ToastUtils.showShort(resource.message);
                UMEvent.evState("state_smscode_send_code_failure", getPhoneInputText());
                break;
        }
    }

    /**
     * Acts on the granted list. It returns for a null or empty list, and registers an SMS observer
     * only when both READ_SMS and RECEIVE_SMS appear in it.
     */
    private void onPermissionDenied(PermissionResult permissionResult) {
        List<String> granted = permissionResult.granted;
        if (granted == null || granted.isEmpty()) {
            return;
        }
        if (granted.contains(Manifest.permission.READ_SMS) && granted.contains(Manifest.permission.RECEIVE_SMS)) {
            mObserver = new SmsCodeContentObserver(this, new Handler(Looper.getMainLooper()),
                    (s) -> onSmsResult(s));
            getContentResolver().registerContentObserver(Uri.parse("content://sms/"), true, mObserver);
        }
    }

    /**
     * On SUCCESS with a user, it sends an identity to Report (the mobile number fills both email
     * and mobile), logs the register event, stores the invite-code flag and navigates through
     * jumpToMain. A null user only gets a toast. The loading indicator is dismissed on SUCCESS and
     * ERROR; any other status leaves it showing.
     */
    private void onVerifyCodeLoginResult(Resource<User> resource) {
        switch (resource.status) {
            case SUCCESS:
                mLoadingIndicator.dismiss();
                User user = resource.data;
                if (user == null) {
                    ToastUtils.showShort("登录失败，请稍后重试！");
                } else {
                    Report.getInstance().getReport().setUser(new ReportUser()
                            .setId(String.valueOf(user.getUserId()))
                            .setEmail(String.valueOf(user.getMobile()))
                            .setUsername(StringUtils.isEmpty(user.getName()) ? "" : user.getName())
                            .setMobile(String.valueOf(user.getMobile()))
                            .addData("token", user.getToken())
                            .addData("version", user.getVersion())
                            .addData("avatar", user.getAvatar())
                            .addData("inviteCode", user.getInviteCode())
                            .addData("points", user.getPoints())
                            .addData("individualization", String.valueOf(user.getIndividualization())));
                    UMEvent.onRegister("" + user.getUserId());

                    // Stores true for a non-empty invite code, and false for a null or empty one.
                    UserManager.getInstance().saveInviteCodeStatus(this,
                            !TextUtils.isEmpty(user.getInviteCode()));
                    UMEvent.evState("state_verificationlogin_success", String.valueOf(user.getMobile()));
                    jumpToMain(user);
                }
                break;
            case ERROR:
                // An empty error message shows no toast, but the failure event is still logged.
                if (!TextUtils.isEmpty(resource.message)) {
                    ToastUtils.showShort(resource.message);
                }
                UMEvent.evState("state_verificationlogin_failure", getPhoneInputText());
                mLoadingIndicator.dismiss();
                break;
        }
    }

    /**
     * Runs the inherited back action, then hides the inherited loading view (a different view from
     * mLoadingIndicator).
     */
    @Override
    public void backAction() {
        super.backAction();
        hideLoading();
    }

    @Override
    public void finish() {
        super.finish();
    }

    /**
     * Back does not pop this screen; it asks AppManager to exit the whole app.
     */
    @Override
    public void onBackPressed() {
        AppManager.getInstance().exitApp(this);
    }

    // The permission aspect decides whether requestPermissionBody runs
    @CheckPermission(value = {
            Manifest.permission.READ_SMS,
            Manifest.permission.RECEIVE_SMS}, handleDeniedForever = false)
    protected void requestPermission() {
        try {
            // Each call builds a runtime join point from the static part prepared in
            // initJoinPoints.
            JoinPoint joinPoint = Factory.makeJP(requestPermissionJoinPoint, this, this);
            PermissionAspect aspect = PermissionAspect.aspectOf();
            Object[] args = {this, joinPoint};
            // The closure holds this activity and the join point. When the aspect proceeds,
            // RequestPermissionClosure.run passes both to requestPermissionBody.
            ProceedingJoinPoint proceedingJoinPoint = new RequestPermissionClosure(args).linkClosureAndJoinPoint(69648);
            Annotation annotation = requestPermissionAnnotation;
            // The CheckPermission annotation is looked up by reflection only on the first call. It
            // is cached in a static field, so later calls skip the lookup.
            if (annotation == null) {
                annotation = LoginActivity.class.getDeclaredMethod("requestPermission")
                        .getAnnotation(CheckPermission.class);
                requestPermissionAnnotation = annotation;
            }
            aspect.check(proceedingJoinPoint, (CheckPermission) annotation);
        } catch (Throwable th) {
            // Any Throwable from reflection or the aspect is rethrown unchanged, without being
            // wrapped.
            throw rethrow(th);
        }
    }

    /**
     * Called once from onCreate, after the binding and dialog exist. It reads the launch extras
     * before the two login observers are registered, then builds the agreement text.
     */
    public void init() {
        AppBuildInfo.getInstance().showAppInfoByManyClick(LoginActivity.this, findViewById(R.id.iv_log));
        getIntentExtraData();
        initListener();
        mViewModel.getLoginVerifyCodeResult().observe(this, resource -> onLoginVerifyCodeResult(resource));
        mViewModel.getVerifyCodeLoginResult().observe(this, resource -> onVerifyCodeLoginResult(resource));
        SpannableString ssb = new SpannableString("我已阅读并同意《用户协议》和《隐私政策》");
        // The text has 20 characters. Span 7 to 12 covers 《用户协议, and span 14 to 20 covers 《隐私政策》
        // up to the end of the text.
        ssb.setSpan(clickUserSpan, 7, 12, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        ssb.setSpan(clickPrivacySpan, 14, 20, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        mBinding.ctvAgreePrivacyPolicy.setText(ssb);
        // LinkMovementMethod is what makes the clickable spans respond to taps. onDestroy sets it
        // back to null.
        mBinding.ctvAgreePrivacyPolicy.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * Clears the stored token first, even when the validation below fails. The checks run in this
     * order: agreement box (showing the privacy dialog when one exists), empty phone, empty code.
     * Only after all pass is the indicator shown and loginByVerifyCode called; its result arrives
     * in onVerifyCodeLoginResult.
     */
    @SuppressLint("WrongConstant")
    public void loginClicked() {

        UserManager.getInstance().clearToken(this);

        String phoneNumber = getPhoneInputText();
        // The code is trimmed, so a code made only of spaces counts as empty.
        String verifyCode = mBinding.etVerificationCode.getText().toString().trim();

        if (!mBinding.ctvAgreePrivacyPolicy.isChecked()) {
            if (mDialog != null) {
                mDialog.show();
            }
            return;
        }

        if (TextUtils.isEmpty(phoneNumber)) {
            ToastUtils.showShort("手机号码为空");
            return;
        }
        if (TextUtils.isEmpty(verifyCode)) {
            ToastUtils.showShort("验证码为空");
            return;
        }
        mLoadingIndicator.show();
        mViewModel.loginByVerifyCode(phoneNumber, verifyCode);
    }

    /**
     * Every bound click comes here. The finally block reports the UMClick event ids through
     * UMClickAspect after every call, including the early return for a finishing or destroyed
     * activity.
     */
    @UMClick(eventId = {"click_register_button", "ev_button_click"})
    public void onClick(View view) {
        try {
            JoinPoint joinPoint = Factory.makeJP(onClickJoinPoint, this, this, view);
            try {
                if (this.isFinishing() || this.isDestroyed()) {
                    return;
                }
                // Reset to null on every click. Only the wxlogin_entry branch sets it to true.
                isWxLoginClicked = null;
                switch (view.getId()) {
                    case R.id.tv_verification_code_hint:
                        // The not-received attempt is logged only for a non-empty phone, but the
                        // dialog opens either way.
                        if (!TextUtils.isEmpty(getPhoneInputText())) {
                            mViewModel.updateUnReceiveLog(getPhoneInputText());
                        }
                        new UnReceiveSmsDialog(this).show();
                        break;
                    case R.id.ctv_agree_privacy_policy:
                        mBinding.ctvAgreePrivacyPolicy.toggle();
                        break;
                    case R.id.bt_verification_code:
                        verificationCodeButtonClick();
                        break;
                    case R.id.wxlogin_entry:
                        isWxLoginClicked = true;
                        UMEvent.evButtonClick("btn_wxlogin_click");
                        // Without agreement, the dialog is tagged with wxlogin_entry and shown.
                        // Its wxLogin override in onCreate checks the box and calls this handler
                        // again for the same view.
                        if (!mBinding.ctvAgreePrivacyPolicy.isChecked()) {
                            if (mDialog != null) {
                                mDialog.setupActionId(R.id.wxlogin_entry).show();
                            }
                            break;
                        }
                        doWxAuthLoginAction();
                        break;
                    case R.id.login_btn:
                        loginClicked();
                        break;
                    case R.id.iv_login_back:
                        // When fast login is unsupported, the user only gets a toast asking them
                        // to check the mobile network.
                        if (isSupportFastLogin) {
                            getLoginToken();
                        } else {
                            ToastUtils.showShort("请检查移动网络信号是否打开");
                        }
                        break;
                    default:
                        break;
                }
            } finally {
                UMClickAspect aspectOf = UMClickAspect.aspectOf();
                Annotation annotation = onClickAnnotation;
                // Same one-time reflective lookup and static cache as in requestPermission, here
                // for the UMClick annotation.
                if (annotation == null) {
                    annotation = LoginActivity.class.getDeclaredMethod("onClick", View.class)
                            .getAnnotation(UMClick.class);
                    onClickAnnotation = annotation;
                }
                aspectOf.afterClick(joinPoint, (UMClick) annotation);
            }
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    /**
     * Order matters here. The binding must exist before the dialog override and init use mBinding.
     * setupNewPhone runs after init, so a new_phone extra replaces any phone that
     * getIntentExtraData filled in.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_login);
        // The method reference sends every bound click to onClick, so its UMClick reporting covers
        // them all.
        mBinding.setOnClickListener(this::onClick);
        ImmersionBar.with(this).init();
        mLoadingIndicator = new LoadingIndicator(this);
        // The override makes the dialog's wxLogin check the agreement and replay a click on
        // wxloginEntry. That click now passes the isChecked test and reaches doWxAuthLoginAction.
        mDialog =
                new LoginPrivacyDialog(this) {
                    @Override
                    public void wxLogin() {
                        super.wxLogin();
                        LoginActivity.this.mBinding.ctvAgreePrivacyPolicy.setChecked(true);
                        LoginActivity.this.onClick(LoginActivity.this.mBinding.wxloginEntry);
                    }
                };
        mDialog.setListener(
                (id) -> {
                    onDialogClick(id);
                });
        // Registered as a lifecycle observer, so the dialog receives this activity's lifecycle
        // events.
        getLifecycle().addObserver(mDialog);
        init();
        // This observer keeps the LiveData active, but does nothing for any status.
        mViewModel
                .getDefaultAppSelectResult()
                .observe(
                        this,
                        resource -> {
                            switch (resource.status) {
                                case SUCCESS:
                                    break;
                                default:
                                    break;
                            }
                        });
        // A status other than SUCCESS or ERROR shows the inherited loading view. ERROR hides it
        // and toasts the message.
        mViewModel.mWxOnekeyLoginLiveData.observe(this, new Observer<Resource<User>>() {
            @Override
            public void onChanged(Resource<User> resource) {
                switch (resource.status) {
                    default: {
                        showLoading();
                    }
                    break;

                    case ERROR: {
                        hideLoading();
                        UMEvent.evState("state_wxlogin_failure");
                        ToastUtils.showShort(resource.message);
                    }
                    break;

                    case SUCCESS: {
                        UMEvent.evState("state_wxlogin_success");
                        long startTime = System.currentTimeMillis();
                        User user = resource.data;
                        if (ObjectUtils.isNotEmpty(user)) {
                            // A user who is neither bound nor has two phones goes on through
                            // tryOnekeyLogin, using the profile saved by exec. Otherwise this
                            // screen is quit and the main screen starts.
                            if (!user.isBinding() && !user.hasTwoPhone()) {
                                tryOnekeyLogin(mWxOnekeyRespBean);
                            } else {
                                tryQuitLoginPage();
                                startGoMain(user);
                            }
                        } else {
                            ToastUtils.showShort("微信登录失败");
                            hideLoading();
                        }
                        // startTime is taken inside the SUCCESS branch, so the logged time covers
                        // only the success handling.
                        if (Debug.debug()) {
                            long endTime = System.currentTimeMillis();
                            Log.e("微信登录", "LoginActivity=一键登录请求成功=>程序运行时间：" + (endTime - startTime) + "毫秒");
                        }
                    }
                    break;
                }
            }
        });
        setupNewPhone();
        // The guard avoids the EventBus exception for registering the same subscriber twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void toNormalLogin() {
        // Finishes every activity above LoginActivity and keeps LoginActivity itself, with the
        // transition animation.
        ActivityUtils.finishToActivity(LoginActivity.class, false, true);
    }


    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (Debug.debug()) Log.e("切换手机号", "[onNewIntent]");
        // setIntent must run before setupNewPhone, which reads getIntent(). Without it the old
        // extras would be read again.
        setIntent(intent);
        setupNewPhone();
    }

    /**
     * Only a non-empty new_phone string replaces the phone field, and the cursor moves to its end.
     * If the key is present with an empty value, both fields stay as they are.
     */
    public void setupNewPhone() {
        Bundle data = getIntent().getExtras();
        if (data != null) {
            // bo is used only in the debug log below.
            boolean bo = getIntent().hasExtra("new_phone");
            if (data.containsKey("new_phone")) {
                String b = data.getString("new_phone");
                if (Debug.debug()) Log.e("切换手机号", "b===>>" + b);
                if (ObjectUtils.isNotEmpty(b)) {
                    mBinding.phoneEt.setText(b);
                    mBinding.phoneEt.setSelection(mBinding.phoneEt.getText().length());
                    // 切换手机号后，清空验证码内容
                    mBinding.etVerificationCode.setText("");
                }
            }
            if (Debug.debug()) Log.e("切换手机号", "b===>>" + bo);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        JoinPoint joinPoint = Factory.makeJP(onActivityResultJoinPoint, this, this,
                new Object[]{Conversions.intObject(requestCode), Conversions.intObject(resultCode), data});
        try {
            super.onActivityResult(requestCode, resultCode, data);
        } finally {
            PermissionAspect.aspectOf().onActivityResult(joinPoint);
        }
    }

    /**
     * Fast double taps are dropped. The permission request is skipped only when the channel
     * (defaulting to uat) equals one of the two listed names. After that, the code is sent
     * whenever the trimmed phone passes isMobileSimple, whatever the permission outcome.
     */
    public void verificationCodeButtonClick() {
        if (BtnAvoidDupClickUtils.isFastDoubleClick(R.id.bt_verification_code)) {
            return;
        }
        String channel = WalleChannelReaderCompat.getChannel(Utils.getApp(), "uat");
        List<String> mListOpens = new ArrayList<>();
        mListOpens.add("douyin");
        mListOpens.add("xiaomi");
        // findFirst is present only when the channel equals one of the listed names exactly.
        Optional<String> channelOpt = Stream.ofNullable(mListOpens)
                .filter(s -> s.equals(channel))
                .findFirst();
        if (!channelOpt.isPresent()) {
            requestPermission();
        }
        if (RegexUtils.isMobileSimple(getPhoneInputText())) {
            mViewModel.sendVerifyCode(getPhoneInputText());
        } else {
            ToastUtils.showShort("请输入正确的手机号");
        }
    }

    /**
     * Trimmed, so leading or trailing spaces never reach validation or the server call.
     */
    private String getPhoneInputText() {
        return mBinding.phoneEt.getText().toString().trim();
    }

    /**
     * Thin wrappers over the inherited tryHideLoading and tryShowLoading. They are separate from
     * mLoadingIndicator, which the SMS-code login uses.
     */
    private void hideLoading() {
        tryHideLoading();
    }

    public void showLoading() {
        tryShowLoading();
    }

    /**
     * Empty text gives translucent #66ffffff and any other text gives solid white. Unlike
     * onFocusChange, this ignores focus.
     */
    private void setPhoneLineColor(Editable s) {
        mBinding.linePhone.setBackgroundColor(
                Color.parseColor(TextUtils.isEmpty(s.toString()) ? "#66ffffff" : "#FFFFFF"));
    }

    private void setVerificationLineColor(Editable s) {
        mBinding.lineVerificationCode.setBackgroundColor(
                Color.parseColor(TextUtils.isEmpty(s.toString()) ? "#66ffffff" : "#FFFFFF"));
    }

    /**
     * Static entry points that take the activity explicitly and call its private recolor helpers.
     */
    public static void updatePhoneLineColor(LoginActivity activity, Editable s) {
        activity.setPhoneLineColor(s);
    }

    public static void updateVerificationLineColor(LoginActivity activity, Editable s) {
        activity.setVerificationLineColor(s);
    }

    /**
     * Runs when the countdown ends. It sets the binding flag that shows the not-received hint.
     */
    private void onCountDownFinish() {
        mBinding.setShowVerificationCodeHint(true);
    }

    /**
     * Puts the string delivered by the SMS observer into the code field.
     */
    private void onSmsResult(String s) {
        mBinding.etVerificationCode.setText(s);
    }

    /**
     * Id 1 checks the agreement and retries loginClicked, which now gets past the agreement check.
     * Ids 2 and 3 dismiss the dialog if it is showing. Any other id does nothing.
     */
    public void onDialogClick(int viewId) {
        switch (viewId) {

            case 1:
                mBinding.ctvAgreePrivacyPolicy.setChecked(true);
                loginClicked();
                break;
            case 2:
            case 3: {
                if (mDialog != null && mDialog.isShowing())
                    mDialog.dismiss();
            }
            break;
        }
    }

    public void updateDatabase(User user, boolean isLogin) {
    }

    @Override
    protected void onDestroy() {
        // PermissionAspect is told about the teardown first. The static spans are then removed
        // from the text, so they no longer stay attached to this instance's view.
        PermissionAspect.aspectOf().onActivityDestroy(Factory.makeJP(onDestroyJoinPoint, this, this));
        long startTime = System.currentTimeMillis();
        CharSequence text = mBinding.ctvAgreePrivacyPolicy.getText();
        if (text instanceof Spannable) {
            Spannable sp = (Spannable) text;
            Object[] spanArray = sp.getSpans(0, text.length(), Object.class);
            if (spanArray != null) {
                for (Object span : spanArray) {
                    sp.removeSpan(span);
                }
            }
        }
        mBinding.ctvAgreePrivacyPolicy.setText("");
        mBinding.ctvAgreePrivacyPolicy.setMovementMethod(null);
        if (mCountDownTimerUtils != null) {
            mCountDownTimerUtils.setListener(null);
            mCountDownTimerUtils.cancel();
            mCountDownTimerUtils = null;
        }
        if (mObserver != null) {
            getContentResolver().unregisterContentObserver(mObserver);
            mObserver = null;
        }
        if (mLoadingIndicator != null) {
            mLoadingIndicator.dismiss();
        }
        // Resets the TOKEN_INVALID cache flag to false on every teardown.
        CacheMemoryUtils.getInstance().put("TOKEN_INVALID", false);
        hideLoading();
        long endTime = System.currentTimeMillis();
        if (Debug.debug())
            Log.e("微信登录", appTag + "=onDestroy=>程序运行时间：" + (endTime - startTime) + "毫秒");
        // Unregistered just before super, to match the guarded registration in onCreate.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }

    // Registers the SMS observer once the permission check lets the call through
    static final void requestPermissionBody(LoginActivity target, JoinPoint joinPoint) {
        // The null check keeps repeated send-code taps from registering a second observer.
        if (target.mObserver == null) {
            target.mObserver = new SmsCodeContentObserver(target, new Handler(Looper.getMainLooper()),
                    (s) -> target.onSmsResult(s));
            target.getContentResolver().registerContentObserver(Uri.parse("content://sms/"), true, target.mObserver);
        }
    }

    /**
     * In debug builds only, logs the given prefix followed by whether a WEIXIN authorization is
     * currently held.
     */
    private void readAuthStatus(String text) {
        if (Debug.debug())
            LogUtils.e("微信登录", text + UMShareAPI.get(LoginActivity.this).isAuthorize(this, SHARE_MEDIA.WEIXIN));
    }

    /**
     * Stops with a toast when the WEIXIN app is not installed. Otherwise it requires auth for
     * user-info requests and shows loading. If an authorization already exists, it deletes that
     * first and then calls exec. An error or cancel on the deletion hides loading and stops.
     */
    public void doWxAuthLoginAction() {
        boolean isWXAppInstall = UMShareAPI.get(Utils.getApp()).isInstall(LoginActivity.this, SHARE_MEDIA.WEIXIN);
        if (!isWXAppInstall) {
            ToastUtils.showShort("您的手机还未安装微信，请下载最新版本微信并安装");
            return;
        }
        UMShareConfig config = new UMShareConfig();
        // Sets both the global Config flag and the per-config flag before the config is applied.
        Config.isNeedAuth = true;
        config.isNeedAuthOnGetUserInfo(true);
        UMShareAPI.get(LoginActivity.this).setShareConfig(config);
        showLoading();
        readAuthStatus("当前授权状态--->>");
        boolean b = UMShareAPI.get(LoginActivity.this).isAuthorize(this, SHARE_MEDIA.WEIXIN);
        // Debug builds treat the authorization as absent, so they skip deleteOauth and go straight
        // to exec.
        if (Debug.debug()) b = false;
        if (b) {
            UMShareAPI.get(this).deleteOauth(this, SHARE_MEDIA.WEIXIN, new UMAuthListener() {

                @Override
                public void onStart(SHARE_MEDIA platform) {
                    if (Debug.debug())
                        LogUtils.e("微信登录", "删除授权信息---");
                }

                @Override
                public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
                    if (Debug.debug())
                        LogUtils.e("微信登录", "删除授权信息成功回调---");
                    exec();
                }

                @Override
                public void onError(SHARE_MEDIA platform, int action, Throwable t) {
                    ToastUtils.showShort("微信登陆失败");
                    if (Debug.debug())
                        LogUtils.e("微信登录", "删除授权信息失败---");
                    hideLoading();
                }

                @Override
                public void onCancel(SHARE_MEDIA platform, int action) {
                    ToastUtils.showShort("微信登陆取消");
                    if (Debug.debug())
                        LogUtils.e("微信登录", "删除授权取消---");
                    hideLoading();
                }
            });
        } else {
            exec();
        }
    }

    /**
     * Requests the WEIXIN profile. The openid, name and iconurl from the reply fill the WxLoginReq
     * sent to mViewModel.wxLogin, and the answer arrives in the mWxOnekeyLoginLiveData observer
     * set up in onCreate. An error or cancel only toasts and hides loading.
     */
    public void exec() {
        readAuthStatus("exec 授权前--->>");
        UMShareAPI.get(this).getPlatformInfo(this, SHARE_MEDIA.WEIXIN, new UMAuthListener() {

            @Override
            public void onStart(SHARE_MEDIA platform) {
            }

            @Override
            public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
                if (Debug.debug())
                    LogUtils.e("微信登录", "platform = " + platform + ", action = " + action + ", data = " + JSON.toJSONString(data));
                // Serializing the map and parsing it again maps each string entry onto the bean
                // field with the same key name.
                String json = JSON.toJSONString(data);
                mWxOnekeyRespBean = JSON.parseObject(json, WxOnekeyLoginRespBean.class);
                WxLoginReq req = new WxLoginReq();
                req.wechatOpenId = mWxOnekeyRespBean.openid;
                req.wechatNickName = mWxOnekeyRespBean.name;
                req.wechatHeadImgUrl = mWxOnekeyRespBean.iconurl;
                mViewModel.wxLogin(req);
                readAuthStatus("exec 授权后--->>");
            }

            @Override
            public void onError(SHARE_MEDIA platform, int action, Throwable t) {
                ToastUtils.showShort("微信登陆失败");
                hideLoading();
            }

            @Override
            public void onCancel(SHARE_MEDIA platform, int action) {
                ToastUtils.showShort("微信登陆取消");
                hideLoading();
            }
        });
    }

    /**
     * Receives TaskParam events on the main thread. Only task type "3" is acted on; every other
     * type only reaches the debug log.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onVipCmdAction(TaskParam taskParam) {
        if (Debug.debug())
            Log.e("会员", "任务命令:" + JSON.toJSONString(taskParam));
        String loggedAction = "";
        if ("3".equals(taskParam.getTaskType())) {
            Intent intent = taskParam.mIntent;
            Intent tIntent = getIntent();
            if (ObjectUtils.isNotEmpty(tIntent) && ObjectUtils.isNotEmpty(intent)) {
                String currentAction = tIntent.getAction();
                String transformAction = intent.getAction();
                loggedAction = transformAction;
                Uri data = null;
                // The incoming action and data are copied only when this activity's intent has no
                // action yet, the incoming action is ACTION_VIEW, and the incoming data is
                // non-null.
                if (ObjectUtils.isEmpty(currentAction) &
                        ObjectUtils.isNotEmpty(transformAction) &
                        Intent.ACTION_VIEW.equals(transformAction)
                ) {
                    data = intent.getData();
                }
                if (data != null) {
                    tIntent.setAction(transformAction);
                    tIntent.setData(data);
                }
            }
        }
        if (Debug.debug())
            Log.e("action", "onVipCmdAction transformAction=" + loggedAction);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (Debug.debug())
            Log.e("action", "action=" + getIntent().getAction());
        // initAlicomAuthHelper runs again on every resume while isWxLoginNextStepToBinding is
        // still null.
        if (isWxLoginNextStepToBinding == null) {
            initAlicomAuthHelper();
        }
        // The fast-login entry is visible only while isSupportFastLogin is true, and is checked
        // again on each resume.
        if (isSupportFastLogin) {
            mBinding.ivLoginBack.setVisibility(View.VISIBLE);
        } else {
            mBinding.ivLoginBack.setVisibility(View.GONE);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so any Throwable, checked or not, is thrown as it
        // is. The RuntimeException return type lets callers write throw rethrow(th).
        throw (T) thrown;
    }

    /**
     * Builds the four static join-point parts. It is called only from the static initializer,
     * before any instance method reads them.
     */
    private static void initJoinPoints() {
        Factory factory = new Factory("LoginActivity.java", LoginActivity.class);
        // The modifier strings are java.lang.reflect.Modifier values: 4 is protected and 1 is
        // public, matching each method's declaration.
        requestPermissionJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("4", "requestPermission", "com.solviza.activity.LoginActivity", "", "", "", "void"), 339);
        onActivityResultJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("4", "onActivityResult", "com.solviza.activity.LoginActivity", "int:int:android.content.Intent", "requestCode:resultCode:data", "", "void"), 501);
        onClickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.solviza.activity.LoginActivity", "android.view.View", "view", "", "void"), 552);
        onDestroyJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("4", "onDestroy", "com.solviza.activity.LoginActivity", "", "", "", "void"), 717);
    }

    /**
     * Caches for the reflective annotation lookups in requestPermission and onClick. They stay
     * null until the first call.
     */
    private static Annotation requestPermissionAnnotation;
    private static Annotation onClickAnnotation;
    private static JoinPoint.StaticPart onClickJoinPoint;
    private static JoinPoint.StaticPart onActivityResultJoinPoint;
    private static JoinPoint.StaticPart onDestroyJoinPoint;
    private static JoinPoint.StaticPart requestPermissionJoinPoint;

    static {
        // Runs when the class loads, so every join-point static part exists before any instance
        // method can use it.
        initJoinPoints();
    }
}
