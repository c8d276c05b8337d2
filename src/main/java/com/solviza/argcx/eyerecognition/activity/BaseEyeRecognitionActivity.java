/*
 * Base activity that locks portrait orientation and applies a white status and navigation bar
 * theme on each resume. When def is true and eventTouchPoint() returns non-empty text, it also
 * reports page view, duration and removal events through IBuryingPointSolutionCaller. It offers
 * two ways to start location: tryStartLocationActions checks and requests permissions itself,
 * while tryStartLocationAction hands a closure to PermissionAspect.check. Both paths observe the
 * shared SdkLocateViewModelImpl's locateResult, store a matching fix in aMapLocation and pass it
 * to doLocationSuccessAction for subclasses to handle.
 */
package com.solviza.argcx.eyerecognition.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.PermissionChecker;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.fastjson.JSON;
import com.amap.api.location.AMapLocation;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.comm.buryingpoint.IBuryingPointSolutionCaller;
import com.gyf.immersionbar.ImmersionBar;
import com.solviza.argc.common.aop.annotation.CheckPermission;
import com.solviza.argc.common.aop.aspect.PermissionAspect;
import com.solviza.argc.common.bean.LocateResult;
import com.solviza.argc.common.bean.PermissionResult;
import com.solviza.argc.http.ApiCenter;
import com.solviza.argcx.eyerecognition.IYouMeng;
import com.solviza.argcx.eyerecognition.R;
import com.solviza.argcx.eyerecognition.YouMengEventDispatcher;
import com.solviza.argcx.eyerecognition.vm.SdkLocateViewModelImpl;

import java.lang.annotation.Annotation;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class BaseEyeRecognitionActivity extends AppCompatActivity implements IYouMeng {

    /**
     * Gate for all event reporting in onResume, onPause and onDestroy; a subclass must set it to
     * true and also return a non-empty eventTouchPoint().
     */
    public boolean def = false;

    /**
     * Empty hook called with each accepted location result; subclasses override it to use the fix.
     */
    public void doLocationSuccessAction(AMapLocation location) {
    }

    public SdkLocateViewModelImpl mSdkLocateViewModelImpl;
    public static final String TAG = "拍照";

    public AMapLocation aMapLocation;

    /**
     * The empty default makes every reporting check fail, so nothing is reported even when def is
     * true.
     */
    public String eventTouchPoint() {
        return "";
    }

    /**
     * IYouMeng overload taking a listener, separate from the lifecycle onResume(); it only
     * forwards to YouMengEventDispatcher.
     */
    @Override
    public void onResume(View.OnClickListener listener) {
        YouMengEventDispatcher.dispatchResume(this, listener);
    }

    @Override
    public void onPause(View.OnClickListener listener) {
        YouMengEventDispatcher.dispatchPause(this, listener);
    }

    public void applyTheme() {
        // Called from onResume before super, so the bar settings are applied again each time the
        // activity comes back to the foreground.
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarDarkFont(true)
                .navigationBarColor(R.color.white)
                .statusBarColor(R.color.white)
                .init();

    }

    @SuppressLint("SourceLockedOrientationActivity")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs right after super.onCreate, so subclasses calling super first start already in
        // portrait.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    @Override
    protected void onDestroy() {
        // The join point comes from the static onDestroyPart, which the static initializer has set
        // before any instance exists; this runs before super.onDestroy.
        PermissionAspect.aspectOf().onActivityDestroy(Factory.makeJP(onDestroyPart, this, this));
        super.onDestroy();
        if (def && !TextUtils.isEmpty(eventTouchPoint())) {
            IBuryingPointSolutionCaller.tryRemoveEventId(eventTouchPoint());
        }
    }

    @Override
    protected void onResume() {
        applyTheme();
        super.onResume();

        if (def && !TextUtils.isEmpty(eventTouchPoint())) {
            // The current event id is set before the page view is handled, so the view is recorded
            // under this page's id.
            IBuryingPointSolutionCaller.setCurrEventId(eventTouchPoint());
            IBuryingPointSolutionCaller.handlePageViewEvent(eventTouchPoint());
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (def && !TextUtils.isEmpty(eventTouchPoint())) {
            IBuryingPointSolutionCaller.handlePageDurationEvent(eventTouchPoint());
        }
    }


    // 以下是定位方法

    public void onPermissionDenied(PermissionResult permissionResult) {
        // Retry sends the user to the app's system settings page to grant location there; cancel
        // only closes the dialog and shows a toast.
        AlertDialog dialog = new AlertDialog.Builder(BaseEyeRecognitionActivity.this)
                .setTitle("权限获取失败")
                .setMessage("赋予定位软件才能正常工作，请赋予权限后重试")
                .setPositiveButton("重试", (dialog1, which) -> {
                    dialog1.dismiss();
                    PermissionUtils.launchAppDetailsSettings();
                })
                .setNegativeButton("取消", (dialog1, which) -> {
                    dialog1.dismiss();
                    ToastUtils.showShort("请赋予权限后重试");

                })
                .create();
        dialog.show();
    }

    /**
     * Registered once on first need and reused, so later calls only launch the request again.
     */
    public ActivityResultLauncher<String[]> mLocationLauncher;

    /**
     * Keeps repeated calls to tryStartLocationActions from adding another observer each time,
     * which would call doLocationSuccessAction once per observer for a single fix.
     */
    private boolean mLocateObserverAdded;

    public void tryStartLocationActions() {
        // ViewModelProvider returns the same instance for this activity on every call, so the
        // observer added earlier still watches this object.
        mSdkLocateViewModelImpl = new ViewModelProvider(BaseEyeRecognitionActivity.this).get(SdkLocateViewModelImpl.class);
        if (!mLocateObserverAdded) {
        mLocateObserverAdded = true;
        mSdkLocateViewModelImpl.locateResult.observe(BaseEyeRecognitionActivity.this, locateResult -> {
            // Only results whose task carries this tag and whose status is 5 are accepted; all
            // others are ignored.
            boolean requestlocation = locateResult.task != null && "TASK_TAG_REQ_MY_LOCATION".equals(locateResult.task.getTaskTag());
            boolean success = locateResult.status == 5;
            if (requestlocation && success) {
                aMapLocation = (AMapLocation) locateResult.obj;

                if (ApiCenter.debug) {
                    LogUtils.e(TAG, "[定位成功]" + JSON.toJSONString(aMapLocation));
                }

                doLocationSuccessAction(aMapLocation);
            }
        });
        }
        // Below API 23 location permissions are granted at install time, so location starts
        // without any request.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            String[] SDK_PERMISSION = new String[]{
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION
            };
            List<String> needApplyPermissionList = new ArrayList<>();
            for (String perm : SDK_PERMISSION) {
                if (PermissionChecker.checkSelfPermission(BaseEyeRecognitionActivity.this, perm) != PackageManager.PERMISSION_GRANTED) {
                    needApplyPermissionList.add(perm);
                }
            }
            // Only the missing permissions are requested; if both are already granted, location
            // starts at once.
            if (!needApplyPermissionList.isEmpty()) {
                String[] AES_PERMISSIONS = needApplyPermissionList.toArray(new String[needApplyPermissionList.size()]);
                // 然后通过一个函数来申请
                if (mLocationLauncher == null) {
                    mLocationLauncher = this.registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(),
                            isGranted -> {
                                // Grants are ORed together, so one granted permission is enough:
                                // coarse true and fine false gives true and starts location, while
                                // an empty result map stays false.
                                boolean result = false;
                                for (Map.Entry<String, Boolean> entry : isGranted.entrySet()) {
                                    result |= entry.getValue();
                                }
                                if (result) {
                                    mSdkLocateViewModelImpl.activeStartLocation();
                                } else {
                                    ToastUtils.showShort("无定位权限");
                                }
                            });
                }
                mLocationLauncher.launch(AES_PERMISSIONS);
            } else {
                mSdkLocateViewModelImpl.activeStartLocation();
            }
        } else {
            mSdkLocateViewModelImpl.activeStartLocation();
        }
    }


    static {
        // Runs once at class load, so both join point parts exist before onDestroy or
        // tryStartLocationAction reads them.
        initJoinPoints();
    }

    // 权限切面所用的连接点信息
    private static JoinPoint.StaticPart tryStartLocationActionPart;
    /**
     * Filled on the first tryStartLocationAction call and reused afterwards.
     */
    private static Annotation checkPermissionAnnotation;
    private static JoinPoint.StaticPart onDestroyPart;

    private static void initJoinPoints() {
        // Builds static join point descriptions for tryStartLocationAction and onDestroy, which
        // the two methods turn into runtime join points.
        Factory factory = new Factory("BaseEyeRecognitionActivity.java", BaseEyeRecognitionActivity.class);
        tryStartLocationActionPart = factory
                .makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1", "tryStartLocationAction",
                        "com.solviza.argcx.eyerecognition.activity.BaseEyeRecognitionActivity", "", "", "", "void"),
                        95);
        onDestroyPart = factory
                .makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("4", "onDestroy",
                        "com.solviza.argcx.eyerecognition.activity.BaseEyeRecognitionActivity", "", "", "", "void"),
                        196);
    }

    /**
     * Calling this does not run the location code directly: the body is wrapped in a
     * TryStartLocationActionClosure and given, with this annotation, to PermissionAspect.check,
     * and runs only when that closure is invoked.
     */
    @CheckPermission(value = {Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION}, handleDeniedForever = false)
    public void tryStartLocationAction() {
        try {
            JoinPoint makeJP = Factory.makeJP(tryStartLocationActionPart, this, this);
            PermissionAspect aspectOf = PermissionAspect.aspectOf();
            // The state array order, activity first and join point second, must match how
            // TryStartLocationActionClosure.run reads it.
            ProceedingJoinPoint linkClosureAndJoinPoint = new TryStartLocationActionClosure(
                    new Object[]{this, makeJP}).linkClosureAndJoinPoint(69648);
            Annotation annotation = checkPermissionAnnotation;
            // The annotation is read by reflection only while the cache is empty; a race between
            // two calls just stores the same annotation twice.
            if (annotation == null) {
                annotation = BaseEyeRecognitionActivity.class.getDeclaredMethod("tryStartLocationAction", new Class[0])
                        .getAnnotation(CheckPermission.class);
                checkPermissionAnnotation = annotation;
            }
            aspectOf.check(linkClosureAndJoinPoint, (CheckPermission) annotation);
        } catch (Throwable throwable) {
            // Rethrows whatever the aspect or body threw, including checked exceptions, without
            // wrapping; the throw keyword only satisfies Java's flow rules, since sneakyThrow
            // never returns.
            throw sneakyThrow(throwable);
        }
    }

    // 不经包装地重新抛出任意异常
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked at run time, so any Throwable passes through unchanged.
        throw (T) thrown;
    }

    /**
     * The location body run by the closure; it is static and takes the activity explicitly because
     * the closure supplies it from its state.
     */
    static final void tryStartLocationActionBody(BaseEyeRecognitionActivity baseEyeRecognitionActivity, JoinPoint joinPoint) {
        baseEyeRecognitionActivity.mSdkLocateViewModelImpl = new ViewModelProvider(baseEyeRecognitionActivity).get(SdkLocateViewModelImpl.class);
        baseEyeRecognitionActivity.mSdkLocateViewModelImpl.locateResult.observe(baseEyeRecognitionActivity, new Observer<LocateResult>() {
            @Override
            public void onChanged(LocateResult locateResult) {
                boolean requestlocation = locateResult.task != null && "TASK_TAG_REQ_MY_LOCATION".equals(locateResult.task.getTaskTag());
                boolean success = locateResult.status == 5;
                if (requestlocation && success) {
                    baseEyeRecognitionActivity.aMapLocation = (AMapLocation) locateResult.obj;

                    if (ApiCenter.debug) {
                        LogUtils.e(TAG, "[定位成功]" + JSON.toJSONString(baseEyeRecognitionActivity.aMapLocation));
                    }

                    baseEyeRecognitionActivity.doLocationSuccessAction(baseEyeRecognitionActivity.aMapLocation);
                }

            }
        });
        // Started after the observer is attached, so the resulting locateResult update reaches it.
        baseEyeRecognitionActivity.mSdkLocateViewModelImpl.activeStartLocation();
    }

}
