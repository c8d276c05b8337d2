/*
 * Shows the privacy policy web page and reports the user's choice to the caller through an
 * activity result. onCreate binds the layout, reads the show flags and the User from the intent,
 * loads the page from the configured host, then routes requestReadPhoneStatePermission through
 * PermissionAspect. The agree button sends the mobile number and device id to the login service
 * without waiting and returns RESULT_CODE_USER_ALREADY_AGREE. The custom back button and system
 * back both return RESULT_CODE_USER_NOT_AGREE. Every result carries the User when one was passed
 * in.
 */
package com.solviza.activity.my;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.alibaba.fastjson.JSONObject;
import com.solviza.argc.R;
import com.solviza.argc.common.AppConfigHolder;
import com.solviza.argc.common.aop.annotation.CheckPermission;
import com.solviza.argc.common.aop.aspect.PermissionAspect;
import com.solviza.argc.databinding.ActivityPrivacyPolicyBinding;
import com.solviza.argc.http.ApiCenter;
import com.solviza.base.activity.BaseActivity;
import com.solviza.bean.User;
import com.solviza.service.LoginServiceRetrofit;
import com.solviza.util.SimpleCallback;
import com.solviza.util.SystemStateUtil;

import java.lang.annotation.Annotation;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * 隐私协议页面
 */
public class PrivacyPolicyActivity extends BaseActivity {

    /**
     * 传入用户信息
     */
    public static final String EXTRA_USER = "extra_user";

    /**
     * 是否显示同意按钮
     */
    public static final String EXTRA_SHOW_AGREE = "extra_show_agree";

    /**
     * 是否显示自定义的 back 按钮
     */
    public static final String EXTRA_SHOW_BACK = "extra_show_back";

    /**
     * Request code callers can use when launching this screen for a result; nothing in this class
     * reads it.
     */
    public static final int REQUEST_CODE_USER_IS_AGREE = 0;

    /**
     * Result codes set before finishing: 1 after the agree button, 2 after the custom back button
     * or the system back.
     */
    public static final int RESULT_CODE_USER_ALREADY_AGREE = 1;

    public static final int RESULT_CODE_USER_NOT_AGREE = 2;

    /**
     * CheckPermission annotation of requestReadPhoneStatePermission, found by reflection on the
     * first call and reused afterwards.
     */
    private static Annotation ajc$anno$0;

    /**
     * Static join point descriptors built once in ajc$preClinit: tjp_0 for executing
     * requestReadPhoneStatePermission, tjp_1 for onDestroy.
     */
    private static JoinPoint.StaticPart ajc$tjp_0;

    private static JoinPoint.StaticPart ajc$tjp_1;

    private ActivityPrivacyPolicyBinding mBinding;

    /**
     * Parcelable user read from EXTRA_USER; it stays null when the extra is absent, which skips
     * the save request and leaves result intents without a user.
     */
    private User mUser;

    private LoginServiceRetrofit mLoginService;

    static {
        ajc$preClinit();
    }

    @Override
    protected boolean changeStatusBar() {
        return true;
    }

    /**
     * Result intent shared by every exit path; it carries the User only when one was passed in, so
     * callers must handle a missing EXTRA_USER.
     */
    private Intent getResultUser() {
        Intent intent = new Intent();
        if (mUser != null) {
            intent.putExtra(EXTRA_USER, mUser);
        }
        return intent;
    }

    private void onViewClick(View v) {
        int id = v.getId();
        if (id == R.id.bt_agree_privacy_policy) {
            // 调用接口保存用户已同意的隐私政策
            if (mUser != null) {
                JSONObject requestBody = new JSONObject();
                requestBody.put("mobile", Long.valueOf(mUser.getMobile()));
                requestBody.put("imei", SystemStateUtil.getDeviceId(getApplicationContext()));

                MediaType mediaType = MediaType.parse("application/json; charset=utf-8");
                RequestBody body = RequestBody.create(mediaType, requestBody.toJSONString());
                // enqueue returns at once and SimpleCallback receives the response, so the result
                // below is set whether or not the save succeeds.
                mLoginService.savePrivacyPolicyAgree(body).enqueue(new SimpleCallback<>());
            }
            setResult(RESULT_CODE_USER_ALREADY_AGREE, getResultUser());
            finish();
        } else if (id == R.id.privacy_policy_back) {
            setResult(RESULT_CODE_USER_NOT_AGREE, getResultUser());
            finish();
        }
    }

    private void processIntentData() {
        Intent intent = getIntent();
        if (intent != null) {
            boolean showAgree = intent.getBooleanExtra(EXTRA_SHOW_AGREE, false);
            boolean showBack = intent.getBooleanExtra(EXTRA_SHOW_BACK, false);

            Bundle extras = intent.getExtras();
            if (extras != null) {
                // Bundle unparcelling uses this loader to instantiate User; without the app's
                // class loader the Parcelable may fail to load.
                extras.setClassLoader(getClass().getClassLoader());
                mUser = extras.getParcelable(EXTRA_USER);
            }

            // Both flags default to false when their extras are missing; with a null intent
            // neither flag is written to the binding.
            mBinding.setShowAgree(showAgree);
            mBinding.setShowBack(showBack);
        }
    }

    @Override
    public void onBackPressed() {
        // The result must be set before super.onBackPressed, which finishes the activity.
        setResult(RESULT_CODE_USER_NOT_AGREE, getResultUser());
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_privacy_policy);
        mBinding.setOnClickListener(this::onViewClick);
        mLoginService = ApiCenter.getInstance().getService(LoginServiceRetrofit.class);

        // Runs after the binding exists because it writes the show flags into it.
        processIntentData();

        String hostZf = AppConfigHolder.getInstance().getConfig().zfHost;
        // The page URL is zfHost followed directly by a fixed relative path, so zfHost must end
        // with a slash.
        mBinding.webPrivacyPolicy.loadUrl(hostZf + "h5/privacyPolicy.html");

        requestReadPhoneStatePermission();
    }

    /**
     * Runs once from the static initializer, before any instance method builds a join point from
     * these descriptors.
     */
    private static void ajc$preClinit() {
        Factory factory = new Factory("PrivacyPolicyActivity.java", PrivacyPolicyActivity.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "requestReadPhoneStatePermission",
                "com.solviza.activity.my.PrivacyPolicyActivity", "", "", "", "void"), 112);
        ajc$tjp_1 = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "onDestroy", "com.solviza.activity.my.PrivacyPolicyActivity", "", "", "",
                "void"), 130);
    }

    /**
     * 得到设备ID 需要权限
     */
    @CheckPermission(value = "android.permission.READ_PHONE_STATE", handleDeniedForever = false)
    private void requestReadPhoneStatePermission() {
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this);
            PermissionAspect aspect = PermissionAspect.aspectOf();
            Object[] state = {this, point};
            // Closure state holds the activity at index 0 and the join point at index 1, the order
            // AjcClosure1.run unpacks them in.
            ProceedingJoinPoint proceedingPoint = new PrivacyPolicyActivity$AjcClosure1(state).linkClosureAndJoinPoint(69648);
            Annotation annotation = ajc$anno$0;
            // Static cache without locking: concurrent first calls may each use reflection, but
            // they all store the same annotation.
            if (annotation == null) {
                annotation = PrivacyPolicyActivity.class.getDeclaredMethod("requestReadPhoneStatePermission")
                        .getAnnotation(CheckPermission.class);
                ajc$anno$0 = annotation;
            }
            // The aspect decides whether to proceed into
            // requestReadPhoneStatePermission_aroundBody0 through the closure.
            aspect.check(proceedingPoint, (CheckPermission) annotation);
        } catch (Throwable undeclared$) {
            // rethrow$ lets any checked Throwable from the aspect escape without being declared or
            // wrapped.
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Body executed when the aspect proceeds; it has no statements.
     */
    static final void requestReadPhoneStatePermission_aroundBody0(PrivacyPolicyActivity activity, JoinPoint point) {
    }

    @Override
    protected void onDestroy() {
        // Notifies PermissionAspect with the onDestroy join point before the framework teardown
        // runs.
        PermissionAspect.aspectOf().onActivityDestroy(Factory.makeJP(ajc$tjp_1, this, this));
        super.onDestroy();

        if (null != mBinding.webPrivacyPolicy) {
            mBinding.webPrivacyPolicy.removeAllViews();
            mBinding.webPrivacyPolicy.destroy();
        }
    }

    /**
     * The cast to T is erased, so checked throwables pass without a throws clause. The
     * RuntimeException return type lets callers write throw rethrow$(...), although the method
     * never returns.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
