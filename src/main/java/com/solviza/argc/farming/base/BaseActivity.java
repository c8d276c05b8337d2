/*
 * Provides a shared Android activity base that records when creation starts, can tint the status
 * bar, shows toasts and a reusable loading dialog, and guards several framework calls. onCreate
 * sets startTime and context before subclasses run their own setup. Orientation requests pass
 * through a reflective check of the window style, so on Android 8.0 translucent or floating
 * activities skip them. getResources and getIntent are overridden, so every caller in the activity
 * gets a default configuration and a non-empty extras bundle.
 */
package com.solviza.argc.farming.base;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;

import androidx.annotation.CallSuper;
import androidx.annotation.DimenRes;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.blankj.utilcode.util.ToastUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.solviza.argc.common.dialog.DialogCreator;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * Activity基类
 */
@SuppressWarnings("Convert2Lambda")
public abstract class BaseActivity extends AppCompatActivity {

    private static final String TAG = "生命周期";
    /**
     * Both tag fields hold the simple name of the runtime subclass, not of BaseActivity, because
     * getClass() is resolved per instance.
     */
    public final String apptag = getClass().getSimpleName();
    public final String appTag = getClass().getSimpleName();

    /**
     * Set before super.onCreate, so it marks the moment creation began.
     */
    public long startTime;

    /**
     * Built lazily by tryShowLoading and then reused; it stays null until the first show.
     */
    public Dialog mLoadingDialog;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        startTime = System.currentTimeMillis();
        super.onCreate(savedInstanceState);
        context = this;
        // The white status bar with dark icons is applied only when a subclass makes
        // changeStatusBar return true and the device can draw dark status bar text; otherwise the
        // system default stays.
        if (changeStatusBar() && ImmersionBar.isSupportStatusBarDarkFont()) {
            ImmersionBar.with(this).fitsSystemWindows(true).statusBarColorInt(Color.WHITE)
                    .statusBarDarkFont(true).init();
        }
    }

    /**
     * The default false leaves the status bar untouched.
     */
    protected boolean changeStatusBar() {
        return false;
    }

    @Override
    public void finish() {
        //判断整个Activity是否finish掉
        if (isFinishing()) {
            // Returning early keeps a second finish call from reaching the framework while the
            // activity is already finishing.
            return;
        }
        super.finish();

    }

    protected void showNoData() {
        showToast("没有数据");
    }

    protected void showToast(String msg) {
        ToastUtils.showShort(msg);
    }

    protected void showToast(int resId) {
        ToastUtils.showShort(resId);
    }

    /**
     * Assigned to this in onCreate, so it is null until onCreate runs.
     */
    protected Activity context;

    public static void fixOrientation(Activity activity) {
        try {
            // Reads the hidden mActivityInfo field of Activity; any reflection failure is
            // swallowed and leaves the orientation as it was.
            @SuppressLint("SoonBlockedPrivateApi") Field field = Activity.class.getDeclaredField("mActivityInfo");
            field.setAccessible(true);
            ActivityInfo o = (ActivityInfo) field.get(activity);
            // -1 is ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED, which clears any fixed
            // orientation declared for the activity.
            o.screenOrientation = -1;
        } catch (Exception e) {
        }

    }

    public static boolean isTranslucentOrFloating(Activity activity) {
        boolean isTranslucentOrFloating = false;
        TypedArray ta = null;

        try {
            // Reads the internal Window styleable array and calls the hidden static
            // ActivityInfo.isTranslucentOrFloating on the themed attributes; if any lookup or call
            // fails, the answer is false.
            @SuppressLint("PrivateApi") int[] styleableRes = (int[]) Class.forName("com.android.internal.R$styleable").getField("Window")
                    .get((Object) null);
            ta = activity.obtainStyledAttributes(styleableRes);
            Method m = ActivityInfo.class.getMethod("isTranslucentOrFloating", TypedArray.class);
            m.setAccessible(true);
            isTranslucentOrFloating = (Boolean) m.invoke((Object) null, ta);
            m.setAccessible(false);
        } catch (Exception e) {
        } finally {
            // The styled attributes are recycled on every path, including a failure after they
            // were obtained.
            if (ta != null) {
                ta.recycle();
            }
        }

        return isTranslucentOrFloating;
    }

    public static void fixOnlyFullscreen(Activity activity) {
        // Acts only on API 26 and only for translucent or floating windows.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O && isTranslucentOrFloating(activity)) {
            fixOrientation(activity);
        }

    }

    @Override
    public void setRequestedOrientation(int requestedOrientation) {
        // On API 26 a translucent or floating activity drops the request, because that release
        // throws when such an activity asks for a fixed orientation; setScreenPortrait goes
        // through this check too.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O && isTranslucentOrFloating(this)) {
            return;
        }
        super.setRequestedOrientation(requestedOrientation);
    }

    protected void setScreenPortrait(boolean isScreenPortrait) {
        if (isScreenPortrait) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        } else {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }
    }

    //重新定义了getIntent 默认如果Intent为null 则创建一个Intent
    @Override
    public Intent getIntent() {
        Intent intent = super.getIntent();
        // A missing intent is replaced by a new one for this call only; it is not stored on the
        // activity.
        if (intent == null) {
            intent = new Intent();
        }
        if (intent.getExtras() == null) { //判断如果extra为空值,设置一个默认的值，避免 intent.getExtras() 为空异常
            // When the intent belongs to the activity, the extra is written into that same object,
            // so later calls already find extras present.
            intent.putExtra("_", "_");
        }
        return intent;
    }


    @Override
    public Resources getResources() {
        Resources res = super.getResources();
        // Every call resets the configuration to defaults, so resources resolve against default
        // values such as a font scale of 1.
        Configuration newConfig = new Configuration();
        newConfig.setToDefaults();
        res.updateConfiguration(newConfig, res.getDisplayMetrics());
        return res;
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onStop() {
        super.onStop();

    }

    /**
     * CallSuper requires overriding subclasses to call this method, and onActivityResult below
     * works the same way.
     */
    @CallSuper
    @Override
    protected void onDestroy() {
        super.onDestroy();

    }


    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

    }

    @CallSuper
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

    }

    public void onPageStart() {
    }

    public void onPageEnd() {

    }

    public void dialogCancel() {
    }

    /**
     * 获取dimens配置的尺寸(px)
     */
    public int getDimens(@DimenRes int id) {
        // Goes through the overridden getResources, so the pixel size uses the reset
        // configuration.
        return getResources().getDimensionPixelSize(id);
    }

    /**
     * 显示小菊花
     */
    public void tryShowLoading() {
        // One dialog is built on first use and reused; show is skipped while it is already
        // visible, so repeated calls open nothing extra.
        if (mLoadingDialog == null) {
            mLoadingDialog = DialogCreator.createLoadingDialog(this);
        }
        if (!mLoadingDialog.isShowing()) {
            mLoadingDialog.show();
        }
    }

    /**
     * 隐藏小菊花
     */
    public void tryHideLoading() {
        // Does nothing if the dialog was never created or is already hidden.
        if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
            mLoadingDialog.dismiss();
        }
    }


}
