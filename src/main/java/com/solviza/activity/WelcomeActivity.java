/*
 * Decides where a cold start goes. When the activity is not the task root, onCreate re-posts a
 * VIEW intent on EventBus and finishes. Otherwise it checks for a new splash file, hands scheme
 * targets to SchemeTracker if a live MainActivity exists, and wires up the privacy dialog and
 * view-model observers. The user request result then drives checkPrivacyPolicyVersion or
 * jumpNormal, which either show the privacy dialog or, after the root check, open splash, main or
 * login. Dialog clicks and results for request code 0 record consent per mobile number through
 * updateDatabase before jumping.
 */
package com.solviza.activity;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import androidx.lifecycle.ViewModelProvider;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.DeviceUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.Utils;
import com.solviza.ArgcApplicationDelegate;
import com.solviza.Debug;
import com.solviza.WalleChannelReaderCompat;
import com.solviza.argc.common.aop.aspect.PermissionAspect;
import com.solviza.argc.databinding.ActWelcomeBinding;
import com.solviza.argc.http.Resource;
import com.solviza.bean.PrivacyPolicyInfo;
import com.solviza.bean.User;
import com.solviza.dialog.CommonDialog;
import com.solviza.fragment.PrivacyPolicyDialog;
import com.solviza.main.MainActivity;
import com.solviza.manager.UserManager;
import com.solviza.umeng.UMEvent;
import com.solviza.util.CheckNotificationSettings;
import com.solviza.util.PrivacyPolicyUtils;
import com.solviza.util.SchemeTracker;
import com.solviza.util.SplashTaskHandler;
import com.solviza.vip.TaskParam;

import java.io.File;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;
import org.greenrobot.eventbus.EventBus;

public class WelcomeActivity extends SupportFastLoginActivity {

    private static final String TAG = "WelcomeActivity";
    private static JoinPoint.StaticPart ajc$tjp_0;
    private static JoinPoint.StaticPart ajc$tjp_1;
    /**
     * Zero, so postDelayed still defers the splash jump until the current main-thread message has
     * finished.
     */
    private final long DELAY_TO_SPLASH = 0;
    private SplashTaskHandler splashTaskHandler;
    private ActWelcomeBinding binding;
    /**
     * True when SplashTaskHandler found a new splash file; decides splash versus main in
     * checkPrivacyPolicyVersion and jumpNormal.
     */
    private boolean isHasNewSplash;
    /**
     * 隐私协议Dialog
     */
    private PrivacyPolicyDialog mDialog;
    /**
     * Set only by a successful user result with data; while it is null, confirming the dialog goes
     * through mViewModel.confirmPrivacyPolicy instead of jumping to main.
     */
    private User mCurrentUpdateUser;

    static {
        ajc$preClinit();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (!isTaskRoot()) { // 判断当前Activity是否是在任务栈的根部。 避免重复初始化
            // A second launch on top of an existing task only forwards a VIEW intent, as a
            // TaskParam on EventBus, then closes without any of the setup below.
            final Intent intent = getIntent();
            if (ObjectUtils.isNotEmpty(intent) && Intent.ACTION_VIEW.equals(intent.getAction())) {
                EventBus.getDefault().post(new TaskParam(intent));
            }
            finish();
            return;
        }

        // Obtained through ViewModelProvider, so the handler outlives configuration changes of
        // this activity.
        splashTaskHandler = new ViewModelProvider(this).get(SplashTaskHandler.class);
        final File checkNewSplash = splashTaskHandler.checkNewSplash(this);
        isHasNewSplash = checkNewSplash != null;
        boolean isRunning = false;
        // Looks for a MainActivity that is neither finishing nor destroyed; one such instance is
        // enough.
        for (Activity activity : ActivityUtils.getActivityList()) {
            if (activity.getClass() == MainActivity.class) {
                if (!activity.isFinishing() && !activity.isDestroyed()) {
                    isRunning = true;
                    break;
                }
            }
        }
        if (isRunning) {
            Log.d(TAG, "current MainActivity is in stack");
            // Setup continues after this hand-off, so the observers below are still registered.
            SchemeTracker.getInstance().toTarget(this);
        }
        mDialog = new PrivacyPolicyDialog(this);
        mDialog.setListener(this::onDialogClick);
        getLifecycle().addObserver(mDialog);
        // No stored privacy record means a first run, so the dialog opens in its non-update form.
        mViewModel.hasPrivacyPolicyRecord.observe(this, hasData -> {
            if (!hasData) {
                showPrivacyDialog(false);
            }
        });
        mViewModel.getUserResult().observe(this, this::onUserResult);
    }

    /**
     * 用户接口请求返回
     *
     * @param resource Resource
     */
    private void onUserResult(Resource<User> resource) {
        // Closes a dialog shown earlier; checkPrivacyPolicyVersion may reopen it in the right
        // mode.
        if (mDialog != null && mDialog.isShowing()) {
            mDialog.dismiss();
        }
        // Only ERROR and SUCCESS act; any other status leaves the screen as it is.
        switch (resource.status) {
            case ERROR:
                jumpNormal();
                break;
            case SUCCESS:
                if (resource.data != null) {
                    mCurrentUpdateUser = resource.data;
                    checkPrivacyPolicyVersion(resource.data);
                }
                else {
                    // A success without a user body is handled like an error and falls back to the
                    // locally saved user.
                    jumpNormal();
                }
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Once any privacy record exists, the auth helper is set up again on every resume.
        if (PrivacyPolicyUtils.getInstance().isNotEmpty()) {
            initAlicomAuthHelper();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Built before the work so the finally block can hand it to PermissionAspect even when a
        // step throws.
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this,
                new Object[]{Conversions.intObject(requestCode), Conversions.intObject(resultCode), data});
        try {
            super.onActivityResult(requestCode, resultCode, data);
            if (requestCode == 0 && data != null) {
                final Bundle extras = data.getExtras();
                if (extras != null) {
                    // The bundle needs this class loader to rebuild the parcelable User stored
                    // under "extra_user".
                    extras.setClassLoader(getClass().getClassLoader());
                    // This local shadows the field of the same name, so the field keeps its
                    // earlier value.
                    User mCurrentUpdateUser = extras.getParcelable("extra_user");
                    // Result 1 stores the user as agreed and opens main; result 2 stores it as
                    // declined and starts login; other codes do nothing.
                    switch (resultCode) {
                        case 1:
                            updateDatabase(mCurrentUpdateUser, true);
                            jumpToMain(mCurrentUpdateUser);
                            break;
                        case 2:
                            updateDatabase(mCurrentUpdateUser, false);
                            jumpToLogin();
                            break;
                    }
                }
            }
        } finally {
            PermissionAspect.aspectOf().onActivityResult(joinPoint);
        }
    }

    @Override
    protected void onDestroy() {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_1, this, this);
        PermissionAspect.aspectOf().onActivityDestroy(joinPoint);
        // Dismisses a still-visible dialog before the activity is torn down.
        if (mDialog != null && mDialog.isShowing()) {
            mDialog.dismiss();
        }
        super.onDestroy();
    }

    /**
     * 显示隐私政策Dialog
     */
    private void showPrivacyDialog(boolean isUpdate) {
        if (mDialog != null) {
            // isUpdate true means a record exists but its version differs from the user's.
            mDialog.setUpdateVersion(isUpdate);
            mDialog.show();
        }
    }

    /**
     * 点击dialog弹窗按钮时的回调
     *
     * @param which 点击的是确认还是取消按钮
     */
    public void onDialogClick(int which) {
        switch (which) {
            // 1 is the confirm button; the root check must pass before consent is stored or any
            // screen opens.
            case 1:
                if (isAppNotRoot()) {
                    if (mCurrentUpdateUser != null) {
                        // Saves the version keyed by the mobile number as text, then marks consent
                        // as given.
                        mViewModel.savePrivacyPolicyVersion(String.valueOf(mCurrentUpdateUser.getMobile()));
                        updateDatabase(mCurrentUpdateUser, true);
                        jumpToMain(mCurrentUpdateUser);
                    }
                    else {
                        mViewModel.confirmPrivacyPolicy();
                    }
                }
                break;

            // 2 and 3 both close every activity.
            case 2:
            case 3:
                ActivityUtils.finishAllActivities(true);
                break;

            default:
        }
    }


    private boolean isAppNotRoot() {
        // Debug builds and the "customized" channel skip the block; e.g. a rooted release device
        // on channel "uat" keeps root=true.
        boolean root = DeviceUtils.isDeviceRooted();
        if (Debug.debug()) root = false;
        if (TextUtils.equals("customized", WalleChannelReaderCompat.getChannel(Utils.getApp(), "uat"))) {
            root = false;
        }
        // A rooted device gets a notice that outside touches cannot close; its button ends the
        // process with System.exit(0). The method returns false so callers stop navigating.
        if (root) {
            new CommonDialog(this).setCanceledOnTouchOutside(false)
                    .setTitle("提示")
                    .setMessage("您的手机开启了root权限，无法打开软件")
                    .setButton(DialogInterface.BUTTON_POSITIVE, "确定")
                    .setButtonTextColor(DialogInterface.BUTTON_POSITIVE, 0xFF666666)
                    .setOnClickListener((dialog, which) -> {
                        if (which == DialogInterface.BUTTON_POSITIVE) {
                            System.exit(0);
                        }
                    })
                    .show();
        }
        return !root;
    }

    /**
     * 检查隐私政策版本号
     */
    private void checkPrivacyPolicyVersion(User user) {
        // Looked up by the mobile number as text, the same key onDialogClick and updateDatabase
        // use.
        PrivacyPolicyInfo privacyPolicyInfo = PrivacyPolicyUtils.getInstance().getPrivacyPolicyStatus(String.valueOf(user.getMobile()));
        if (privacyPolicyInfo == null) {
            showPrivacyDialog(false);
        }
        else if (!TextUtils.equals(user.getVersion(), privacyPolicyInfo.version)) {
            // Stored and current versions differ, e.g. record "1" against user "2", so the dialog
            // opens as an update.
            showPrivacyDialog(true);
        }
        else {
            // Versions match, so no dialog is shown; only the root check stands before the splash
            // or main jump.
            if (isAppNotRoot()) {
                if (isHasNewSplash) {
                    new Handler(Looper.getMainLooper())
                            .postDelayed(() -> jumpToSplash(user), DELAY_TO_SPLASH);
                }
                else {
                    jumpToMain(user);
                }
            }
        }
    }

    private void jumpNormal() {
        if (isAppNotRoot()) {
            // Falls back to the user saved on the device; with none, login starts instead.
            final User user = UserManager.getInstance().getUser(this);
            if (user != null) {
                if (isHasNewSplash) {
                    new Handler(Looper.getMainLooper())
                            .postDelayed(() -> jumpToSplash(user), DELAY_TO_SPLASH);
                }
                else {
                    jumpToMain(user);
                }
            }
            else {
                jumpToLogin();
            }
        }
    }

    private void jumpToLogin() {
        // Runs the after-consent initialization before the auth helper is set up and the login
        // token is requested.
        ArgcApplicationDelegate.initAfterAgree();
        initAlicomAuthHelper();
        getLoginToken();
        // Reports to Umeng whether system notifications are enabled.
        UMEvent.evState(CheckNotificationSettings.isNotificationEnabled(this) ? "已开启系统消息" : "关闭了系统消息", null);
    }

    /**
     * 更新数据库
     *
     * @param user    当前用户
     * @param isAgree 当前是否同意隐私政策
     */
    private void updateDatabase(final User user, final boolean isAgree) {
        // A null user, possible when "extra_user" is missing, is ignored.
        if (user == null) return;
        // The user is saved on the calling thread, while the privacy record is written on the IO
        // thread. The jump that follows may therefore happen before the record is stored.
        UserManager.getInstance().saveUser(Utils.getApp(), user);
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<String>() {
            @Override
            public String doInBackground() {
                PrivacyPolicyInfo privacyPolicyStatus = PrivacyPolicyUtils.getInstance().getPrivacyPolicyStatus(String.valueOf(user.getMobile()));
                // Updates the existing record for this mobile, or creates one with the mobile set;
                // both branches store the agree flag and the user's version.
                if (privacyPolicyStatus != null) {
                    privacyPolicyStatus.isAgree = isAgree;
                    privacyPolicyStatus.version = user.getVersion();
                    PrivacyPolicyUtils.getInstance().insertOrUpdate(privacyPolicyStatus);
                }
                else {
                    privacyPolicyStatus = new PrivacyPolicyInfo();
                    privacyPolicyStatus.isAgree = isAgree;
                    privacyPolicyStatus.version = user.getVersion();
                    privacyPolicyStatus.mobile = user.getMobile();
                    PrivacyPolicyUtils.getInstance().insertOrUpdate(privacyPolicyStatus);
                }
                return null;
            }

            @Override
            public void onSuccess(String result) {

            }
        });
    }

    // AspectJ 连接点的静态信息
    private static void ajc$preClinit() {
        // Builds the static parts for onActivityResult and onDestroy once at class load; makeJP in
        // those methods reads them.
        Factory factory = new Factory("WelcomeActivity.java", WelcomeActivity.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "onActivityResult", "com.solviza.activity.WelcomeActivity",
                        "int:int:android.content.Intent", "requestCode:resultCode:data", "", "void"), 201);
        ajc$tjp_1 = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "onDestroy", "com.solviza.activity.WelcomeActivity", "", "", "", "void"),
                312);
    }
}
