/*
 * Base activity for the app. It registers each instance with AppManager on create and removes it
 * on destroy, optionally styles a white status bar with dark icons, and wires the toolbar's up
 * button to back navigation. It reports onActivityResult and onDestroy to PermissionAspect using
 * join points prepared once in the static initializer, and also forwards results to UMShareAPI.
 * Reflection helpers stop translucent or floating activities on Android 8.0 from requesting a
 * fixed orientation. It also offers fragment helpers, toasts, a lazily created loading dialog
 * whose cancel reaches dialogCancel, and overrides that keep intent extras non-null.
 */
package com.solviza.base.activity;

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
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.CallSuper;
import androidx.annotation.DimenRes;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.ToastUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.solviza.argc.common.aop.aspect.PermissionAspect;
import com.solviza.argc.common.dialog.DialogCreator;
import com.solviza.base.R;
import com.solviza.base.manager.AppManager;
import com.umeng.socialize.UMShareAPI;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public abstract class BaseActivity extends AppCompatActivity {

    private static final String TAG = "生命周期";
    /**
     * Simple class name of the concrete subclass, not of BaseActivity.
     */
    public final         String appTag = getClass().getSimpleName();

    /**
     * Set to this in onCreate; null before then.
     */
    public Activity context;
    public Dialog   mLoadingDialog;
    /**
     * Wall-clock time taken at the start of onCreate, before super.onCreate runs.
     */
    public long     startTime;


    /**
     * 解决Android 8.0全面屏适配问题：Only fullscreen activities can request orientation
     *
     * @param activity activity
     */
    public static void fixOnlyFullscreen(Activity activity) {
        // Only API 26 (O) is handled; other versions are left untouched.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O && isTranslucentOrFloating(activity)) {
            fixOrientation(activity);
        }
    }

    public static void fixOrientation(Activity activity) {
        try {
            // Reaches the activity's private ActivityInfo and clears its fixed orientation in
            // place; any reflective failure is swallowed and the orientation stays as it was.
            Field field = Activity.class.getDeclaredField("mActivityInfo");
            field.setAccessible(true);
            ActivityInfo o = (ActivityInfo) field.get(activity);
            o.screenOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED;
        } catch (Exception e) {
        }
    }

    public static boolean isTranslucentOrFloating(Activity activity) {
        boolean isTranslucentOrFloating = false;
        TypedArray ta = null;
        try {
            // Reads the internal Window styleable array and passes it to the hidden
            // ActivityInfo.isTranslucentOrFloating; any lookup or invoke failure leaves the result
            // false.
            int[] styleableRes = (int[]) Class.forName("com.android.internal.R$styleable").getField("Window").get(null);
            ta = activity.obtainStyledAttributes(styleableRes);
            Method m = ActivityInfo.class.getMethod("isTranslucentOrFloating", TypedArray.class);
            m.setAccessible(true);
            isTranslucentOrFloating = (boolean) m.invoke(null, ta);
            m.setAccessible(false);
        } catch (Exception e) {
        } finally {
            // Once obtained, the styled attributes are recycled on every path.
            if (ta != null) {
                ta.recycle();
            }
        }
        return isTranslucentOrFloating;
    }

    /**
     * 添加fragment
     *
     * @param contentId contentId
     * @param fragment  fragment
     */
    public void addFragment(int contentId, Fragment fragment) {
        // commitAllowingStateLoss does not throw after state has been saved, but such a
        // transaction can be lost if the activity is later restored.
        getSupportFragmentManager().beginTransaction().add(contentId,
                fragment).commitAllowingStateLoss();
    }

    /**
     * 是否修改状态栏样式
     */
    protected boolean changeStatusBar() {
        // Subclasses return true to get the white, dark-icon status bar in onCreate.
        return false;
    }

    /**
     * dialog 取消
     */
    public void dialogCancel() {

    }

    @Override
    public void finish() {
        // Makes repeated finish calls no-ops once the activity is already finishing.
        if (isFinishing()) {
            return;
        }
        super.finish();
    }

    /**
     * 获取intent
     *
     * @return 不为空的intent
     */
    @Override
    public Intent getIntent() {
        Intent intent = super.getIntent();
        if (intent == null) {
            intent = new Intent();
        }
        // Guarantees that getExtras never returns null by adding a placeholder extra under the key
        // "_"; callers may see that key among the extras.
        if (intent.getExtras() == null) {
            //保证extras不为空
            intent.putExtra("_", "_");
        }

        return intent;
    }

    public int getDimens(@DimenRes int resId) {
        return getResources().getDimensionPixelSize(resId);
    }

    @Override
    public Resources getResources() {
        // Every call applies a fresh default Configuration to the shared Resources, so settings
        // such as the user's font scale are reset before anything is read.
        Resources res = super.getResources();
        final Configuration config = new Configuration();
        config.setToDefaults();
        res.updateConfiguration(config, res.getDisplayMetrics());
        return res;
    }

    /**
     * 沉浸式状态栏只有在api>=23时才涉及
     */
    protected void initStatusBar() {

        Window window = this.getWindow();
        int version = Build.VERSION.SDK_INT;
        // Clears the translucent flags first so that only the branch below decides how the status
        // bar is drawn.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS
                | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        if (version >= 23) {
            // On API 23 and above, content draws under a transparent status bar, and the
            // light-status-bar flag makes its icons dark.
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            window.setStatusBarColor(Color.TRANSPARENT);

        } else {
            // The light-status-bar flag exists only from API 23, so older versions use a
            // translucent status bar instead of a transparent color.
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

        }
        // Needed for the window to paint the status bar color set above.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);

    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
    }

    /**
     * 页面结束回调，供子类实现
     */
    public void onPageEnd() {
    }

    /**
     * 页面开始回调，供子类实现
     */
    public void onPageStart() {
    }

    @Override
    @CallSuper
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The join point is built before anything runs, so the finally block can pass it to
        // PermissionAspect even if super or UMShareAPI throws.
        JoinPoint point = Factory.makeJP(onActivityResultJoinPoint, this, this,
                new Object[]{Conversions.intObject(requestCode), Conversions.intObject(resultCode), data});
        try {
            super.onActivityResult(requestCode, resultCode, data);
            // Every result is also forwarded to UMShareAPI.
            UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
        } finally {
            PermissionAspect.aspectOf().onActivityResult(point);
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {

        startTime = System.currentTimeMillis();

        super.onCreate(savedInstanceState);
        context = this;

        // Styling applies only when the subclass opts in and ImmersionBar reports that dark status
        // bar fonts are supported.
        if (changeStatusBar() && ImmersionBar.isSupportStatusBarDarkFont()) {
            ImmersionBar.with(this)
                    .fitsSystemWindows(true)
                    .statusBarColorInt(android.graphics.Color.WHITE)
                    .statusBarDarkFont(true)
                    .init();

        }
        // Paired with delActivity in onDestroy.
        AppManager.getInstance().addActivity(this);

        // Looks up a view with id toolbar in the content present at this point; the action bar may
        // still be absent, hence the null check.
        setSupportActionBar(findViewById(R.id.toolbar));

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
    }

    @CallSuper
    @Override
    protected void onDestroy() {
        // PermissionAspect is told before super.onDestroy runs; the activity leaves AppManager
        // only afterwards.
        PermissionAspect.aspectOf().onActivityDestroy(Factory.makeJP(onDestroyJoinPoint, this, this));
        super.onDestroy();
        AppManager.getInstance().delActivity(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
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
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    public boolean onSupportNavigateUp() {
        // The toolbar's up arrow behaves like the back key; returning true marks the event as
        // handled.
        onBackPressed();
        return true;
    }

    /**
     * 转换Fragment
     *
     * @param contentId contentId
     * @param fragment  fragment
     */
    public void replaceFragment(int contentId, Fragment fragment) {
        getSupportFragmentManager().beginTransaction().replace(contentId,
                fragment).commitAllowingStateLoss();
    }

    /**
     * 安卓8.0上透明或浮动的Activity不设置固定方向
     *
     * @param requestedOrientation requestedOrientation
     */
    @Override
    public void setRequestedOrientation(int requestedOrientation) {
        // On Android 8.0, a translucent or floating activity ignores every orientation request,
        // including those from setScreenPortrait.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O && isTranslucentOrFloating(
                this)) {
            return;
        }
        super.setRequestedOrientation(requestedOrientation);
    }

    /**
     * 设置竖屏或者横屏
     *
     * @param portrait false是横屏，否则是竖屏
     */
    protected void setScreenPortrait(boolean portrait) {
        if (portrait) {
            this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        } else {
            this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }
    }

    /**
     * 没有数据的处理
     */
    protected void showNoData() {
        showToast(getString(R.string.no_data));
    }

    /**
     * 显示toast
     *
     * @param text text
     */
    protected void showToast(int text) {
        // This overload takes a string resource id.
        ToastUtils.showShort(text);

    }

    /**
     * 显示toast
     *
     * @param text text
     */
    protected void showToast(String text) {
        ToastUtils.showShort(text);
    }

    /**
     * 尝试隐藏加载进度框
     */
    public void tryHideLoading() {
        // Hides only an existing dialog that is showing; the instance is kept for reuse.
        if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
            mLoadingDialog.dismiss();
        }
    }

    /**
     * 尝试展示加载进度框
     */
    public void tryShowLoading() {
        if (mLoadingDialog == null) {
            // Created once per activity and reused; the listener holds the activity weakly and
            // calls dialogCancel when the user cancels.
            mLoadingDialog = DialogCreator.createLoadingDialog(this);
            mLoadingDialog.setOnCancelListener(new DialogInterfaceOnCancelListener(this));
        }

        if (!mLoadingDialog.isShowing()) {
            mLoadingDialog.show();
        }
    }


    /**
     * Static descriptions of onDestroy and onActivityResult, used to build the join points passed
     * to PermissionAspect; the static initializer fills them before any instance exists.
     */
    private static JoinPoint.StaticPart onDestroyJoinPoint;
    private static JoinPoint.StaticPart onActivityResultJoinPoint;

    static {
        initJoinPoints();
    }

    private static void initJoinPoints() {
        // Each static part records the method's signature as strings: modifiers, name, declaring
        // class, parameter types and names, and return type.
        Factory factory = new Factory("BaseActivity.java", BaseActivity.class);
        onDestroyJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("4", "onDestroy", "com.solviza.base.activity.BaseActivity", "", "", "", "void"), 256);
        onActivityResultJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("4", "onActivityResult", "com.solviza.base.activity.BaseActivity", "int:int:android.content.Intent", "requestCode:resultCode:data", "", "void"), 270);
    }
}
