/*
 * Base activity that logs lifecycle steps and measures how long screens take to appear, registers
 * every instance with AppManager and EventBus, and forces portrait orientation. It also offers
 * helpers for subclasses: saving and restoring fragments after process recreation, a loading
 * dialog, status bar styling, orientation tracking and a short-lived cover view. Subclasses hook
 * in through config(), youmeng() and onEvent(). EventBus and AppManager registration in onCreate
 * is paired with removal in onDestroy.
 */
package com.solviza.activity.hn;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.hardware.SensorManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.OrientationEventListener;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.solviza.argc.common.bean.LocateResult;
import com.solviza.base.manager.AppManager;
import com.solviza.base.manager.DialogFactory;
import com.solviza.base.manager.LogUtils;
import com.solviza.event.hn.IMessageEvent;
import com.solviza.umeng.hn.StatisticEvent;
import com.umeng.analytics.MobclickAgent;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PrintLifeCircleActivity extends AppCompatActivity implements StatisticEvent.StatisticKey, StatisticEvent {
    /**
     * Uses the runtime subclass's simple name, so every log line shows which concrete screen
     * produced it.
     */
    public String TAG = getClass().getSimpleName();
    /**
     * One handler shared by all instances; it posts to the main thread, where view changes such as
     * removing the cover view must run.
     */
    public static final Handler H = new Handler(Looper.getMainLooper());
    public Activity mContext;

    //Loading
    public static final int DEYLAY_TIME = 300;

    /**
     * Set by tryShowLoading and cleared by tryHideLoading only when the dialog was showing at that
     * time.
     */
    public Dialog loadingDialog;

    /**
     * Full-size blank view that tryAddGlobalCoverFuncChild lays over mMenika for DEYLAY_TIME
     * milliseconds.
     */
    public ImageView mCoverFuncChild;

    public FrameLayout mMenika;

    /**
     * Both this flag and a non-null mMenika are needed before the cover view is added.
     */
    public boolean enableCoverFuncChild = false;

    /**
     * Makes sure only the first window focus gain after creation records a startup time.
     */
    public boolean runOnece = false;

    public boolean outSideCustom;

    public boolean mButterKnifeExecState = true;

    /**
     * Created by startOrientationChangeListener and disabled in onDestroy, so the sensor stops
     * when the activity goes away.
     */
    OrientationEventListener mOrEventListener;
    /**
     * Last bucketed device angle: 0, 90, 180 or 270.
     */
    public int mOrientation = 0;
    public boolean isCanDetectOrientation = false;
    /**
     * Set to true in onCreate when the activity is rebuilt from saved state.
     */
    public boolean isClearTranstionSwitch = false;
    /**
     * The bundle passed to onCreate, kept so subclasses can pass it to saveOrRestore later.
     */
    public Bundle savedInstanceState;

    /**
     * 保存当前报名的Fragment
     **/
    public List<Fragment> saveOrRestore(Bundle savedInstanceState, boolean isSave) {
        // When the bundle is null, no fragment work runs and the empty list is returned.
        List<Fragment> mFragments = new ArrayList<>();
        if (savedInstanceState != null) {
            try {
                List<Fragment> fragments = getSupportFragmentManager().getFragments();
                int i = 0;
                // In save mode each fragment is stored under its class name plus an index, for
                // example "HomeFragment0" and "ListFragment1", and the returned list stays empty.
                // In restore mode the fragments already attached are collected and returned.
                for (Fragment fragment : fragments) {
                    if (isSave) {
                        getSupportFragmentManager().putFragment(savedInstanceState, fragment.getClass().getSimpleName() + i, fragment);
                        i++;
                    } else {
                        mFragments.add(fragment);
                    }
                }
            } catch (Exception e) {
                // Any failure is only printed, so the caller may get a partial or empty list.
                e.printStackTrace();
            }
        }
        return mFragments;
    }

    @SuppressWarnings("unchecked")
    public <T extends Fragment> T tryFindFragment(Class clazz, List<Fragment> list) {
        if (list != null) {
            for (Fragment item : list) {
                LogUtils.e("模拟", "itemClass|=" + item.getClass() + "|clazz=|" + clazz + "|地址是否一致|" + (item.getClass() == clazz));
                // Uses an exact class match with ==, so a subclass of clazz does not match; the
                // first match is returned, cast unchecked to the caller's type.
                if (item.getClass() == clazz) {
                    Fragment fragment = item;
                    return (T) fragment;
                }
            }
        }
        return null;
    }

    /**
     * 尝试清除栈
     **/
    public void clearHistoryActions(boolean oldSaveState, List<Fragment> mfragments) {
        clearHistoryActions(oldSaveState, getSupportFragmentManager(), mfragments);
    }

    /**
     * 尝试清除栈
     **/
    public void clearHistoryActions(boolean oldSaveState, FragmentManager fragmentManager, List<Fragment> mfragments) {
        // Removal only runs when the activity was recreated from saved state; otherwise nothing is
        // touched.
        if (oldSaveState == false) return;

        try {
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            if (mfragments != null && !mfragments.isEmpty()) {
                for (Fragment item : mfragments) {
                    fragmentTransaction.remove(item);
                    LogUtils.e("模拟", "[移除fragment命中]" + item);
                }
            }
            // Commits synchronously, so the fragments are gone before this returns, and without
            // throwing when state is already saved. It commits even when the list is empty.
            fragmentTransaction.commitNowAllowingStateLoss();
            LogUtils.e("模拟", "[尝试清空视图栈命中]");
        } catch (Exception e) {
            e.printStackTrace();
            LogUtils.e("模拟", "" + e);
        }
    }

    @Override
    public void finish() {
        // Later finish() calls after the first return at once instead of reaching the framework
        // again.
        if (isFinishing()) {
            return;
        }
        super.finish();
    }

    public boolean isTranslucentOrFloating() {
        boolean result = false;

        try {
            // Reads the platform's internal Window styleable array by reflection, then asks
            // ActivityInfo's hidden isTranslucentOrFloating whether this activity's theme is
            // translucent or floating. If any step fails, false is returned.
            int[] styleableRes = (int[]) Class.forName("com.android.internal.R$styleable").getField("Window").get(null);
            final TypedArray ta = obtainStyledAttributes(styleableRes);
            Method m = ActivityInfo.class.getMethod("isTranslucentOrFloating",
                    TypedArray.class);
            m.setAccessible(true);
            result = (boolean) m.invoke(null, ta);
            ta.recycle();
            m.setAccessible(false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    @Override
    public void onAttachFragment(@NonNull Fragment fragment) {
        super.onAttachFragment(fragment);
        if (LogUtils.isShow) {
            LogUtils.e(TAGS, TAG + "========onAttachFragment=========>：" + fragment);
        }
    }

    public static final String TAGS = "PrintLifeCircleActivity";

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        //获取当前屏幕方向;
        int configDirection = newConfig.orientation;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Runs before super.onCreate, as do the AppManager registration and config(), so subclass
        // setup happens before fragments are restored.
        youmeng();
        if (savedInstanceState != null) {
            isClearTranstionSwitch = true;
            if (LogUtils.isShow) {
                LogUtils.e(TAGS, TAG + "重启命中......关闭动画--------->>");
            }
        }
        this.savedInstanceState = savedInstanceState;
        AppManager.getInstance().addActivity(this);
        config();
        // Starts the timer that onWindowFocusChanged and onResume use to log how long the screen
        // took to show.
        isStartTime = System.currentTimeMillis();
        mContext = this;
        super.onCreate(savedInstanceState);
        // Registered after super.onCreate, so events only arrive once the activity exists.
        regEventBus();
        if (LogUtils.isShow) {
            LogUtils.e(TAGS, TAG + "===================>>onCreate");
        }
        // Android 8.0 (API 26) rejects a fixed orientation from translucent or floating
        // activities, so on that version portrait is only forced for opaque themes. On every other
        // version it is always forced.
        if (Build.VERSION.SDK_INT != Build.VERSION_CODES.O || !isTranslucentOrFloating()) {
            setScreenPortrait(true);
        }
    }

    /**
     * Empty hook that subclasses can override; it runs before super.onCreate.
     */
    public void config() {
    }

    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        if (LogUtils.isShow) {
            LogUtils.e(TAGS, TAG + "outState=[" + outState + "]");
        }
    }

    public void setScreenPortrait(boolean isPortrait) {
        if (isPortrait) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);// 强制为竖屏
        } else {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);// 强制为横屏
        }
    }

    /**
     * Lays content out behind a white status bar. From API 23 the second call replaces the flags:
     * LAYOUT_STABLE is dropped and LIGHT_STATUS_BAR is added, which draws dark status bar icons
     * that show on the white bar.
     */
    public void setWhiteDefaultSystemUi() {
        int currentApiVersion = android.os.Build.VERSION.SDK_INT;
        getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        getWindow().setStatusBarColor(Color.WHITE);
        if (currentApiVersion >= Build.VERSION_CODES.M) {
            getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        }
    }

    public void setDefaultSystemUi() {
        getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        getWindow().setStatusBarColor(Color.BLACK);
    }

    public void tryShowLoading() {
        // Any dialog already showing is dismissed and a new one is always created, so at most one
        // loading dialog from this activity is on screen.
        if (isFinishing()) return;
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }

        loadingDialog = DialogFactory.createLoadingDialog(this, null);
        loadingDialog.show();
    }

    public void tryHideLoading() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }
    }

    public boolean isLoadingShow() {
        return loadingDialog != null && loadingDialog.isShowing();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        // Called before super so that getIntent() returns the newest intent in any later code, not
        // the one the activity was first started with.
        setIntent(intent);
        super.onNewIntent(intent);
        if (LogUtils.isShow) {
            LogUtils.e(TAGS, TAG + "========onNewIntent=========>：" + intent);
        }
    }

    public void regEventBus() {
        // EventBus throws if the same subscriber is registered twice, so both methods check first
        // and can be called more than once.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    public void unRegEventBus() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    public String iFrom;

    /**
     * Delivered on the main thread and passed to onEvent, which subclasses override to handle
     * events.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBus(IMessageEvent event) {
        onEvent(event);
    }

    public void onEvent(IMessageEvent event) {
    }

    protected void onLocateResult(LocateResult message) {

    }

    /**
     * Stores where the screen was opened from; the no-argument form is an empty hook called from
     * several lifecycle methods.
     */
    public void youmeng(String iFrom) {
        this.iFrom = iFrom;
    }

    public void youmeng() {
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus) {
            // Example: created at 1000 ms, first focus at 1450 ms, so 450 ms is logged once. Later
            // focus changes log nothing.
            if (!runOnece) {
                runOnece = true;
                endTime = System.currentTimeMillis();
                if (LogUtils.isShow) {
                    LogUtils.e(TAGS, TAG + "==========onWindowFocusChanged=======>程序运行时间：" + (endTime - isStartTime) + "毫秒");
                }
            }
        }
    }

    @Override
    public Resources getResources() {
        return super.getResources();
    }

    public void tryAddGlobalCoverFuncChild() {
        // The ImageView is added on top of mMenika's children, covering them, then removed
        // DEYLAY_TIME (300 ms) later through the main-thread handler.
        if (enableCoverFuncChild && mMenika != null) {
            long timea = System.currentTimeMillis();
            mCoverFuncChild = new ImageView(this);
            ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            mCoverFuncChild.setLayoutParams(layoutParams);
            mMenika.addView(mCoverFuncChild);
            long timeb = System.currentTimeMillis();
            LogUtils.e(TAGS, TAG + "添加封面孩子视图运行=[" + (timeb - timea) + "]毫秒");
            H.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (mCoverFuncChild != null && mMenika != null) {
                        mMenika.removeView(mCoverFuncChild);
                    }
                }
            }, DEYLAY_TIME);
        }
    }

    public void startOrientationChangeListener() {
        mOrEventListener = new OrientationEventListener(this) {
            @Override
            public void onOrientationChanged(int rotation) {
                Log.i("角度", "当前屏幕手持角度方法:" + rotation + "°");
                // 设置竖屏
                if (((rotation >= 0) && (rotation <= 45)) || (rotation > 315)) {
                    rotation = 0;
                } else if ((rotation > 45) && (rotation <= 135)) {
                    // 设置横屏
                    rotation = 90;
                } else if ((rotation > 135) && (rotation <= 225)) {
                    // 设置反向竖屏
                    rotation = 180;
                } else if ((rotation > 225) && (rotation <= 315)) {
                    // 反向横屏
                    rotation = 270;
                } else {
                    rotation = 0;
                }
                // mOrientation changes only when the bucket changes.
                if (rotation == mOrientation) {
                    return;
                }
                mOrientation = rotation;
            }
        };
        // On devices without a usable sensor the listener stays disabled and
        // isCanDetectOrientation reports false.
        if (mOrEventListener.canDetectOrientation()) {
            Log.v("角度", "Can detect orientation");
            isCanDetectOrientation = true;
            mOrEventListener.enable();
        } else {
            isCanDetectOrientation = false;
            Log.v("角度", "Cannot detect orientation");
            mOrEventListener.disable();
        }
    }

    /**
     * Standalone listener that keeps the last known bucketed angle; it must be enabled by whoever
     * creates it.
     */
    public static class CameraOrientationListener extends OrientationEventListener {
        public int mCurrentNormalizedOrientation;

        public CameraOrientationListener(Context context) {
            super(context, SensorManager.SENSOR_DELAY_NORMAL);
        }

        @Override
        public void onOrientationChanged(int orientation) {
            Log.i("角度", "当前屏幕手持角度:" + orientation + "°");
            // Unknown readings, such as a device lying flat, keep the previous value.
            if (orientation != ORIENTATION_UNKNOWN) {
                mCurrentNormalizedOrientation = normalize(orientation);
            }
        }

        public int normalize(int degrees) {
            // Same quarter buckets as startOrientationChangeListener: for example 100 gives 90,
            // 300 gives 270, and 20 or 350 give 0.
            if ((degrees <= 315) && (degrees > 45)) {
                if ((degrees > 45) && (degrees <= 135)) {
                    return 90;
                } else if ((degrees > 135) && (degrees <= 225)) {
                    return 180;
                } else if ((degrees > 225) && (degrees <= 315)) {
                    return 270;
                } else {
                    return -1;
                }
            } else {
                return 0;
            }
        }
    }

    //确保资源一定释放
    @Override
    public void onDestroy() {
        youmeng();
        // Unregistering and removing from AppManager happen before super.onDestroy, so no events
        // or manager lookups reach a destroyed activity.
        unRegEventBus();
        if (mOrEventListener != null) {
            mOrEventListener.disable();
        }
        AppManager.getInstance().delActivity(this);
        super.onDestroy();
        if (LogUtils.isShow) {
            LogUtils.e(TAGS, TAG + "===================>>onDestroy");
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        if (LogUtils.isShow) {
            LogUtils.e(TAGS, TAG + "===================>>onRestart");
        }
    }

    /**
     * Reset in onCreate and onPause, so each resume logs the time since creation or since the last
     * pause.
     */
    public long isStartTime = System.currentTimeMillis();
    public long endTime;

    @Override
    protected void onResume() {
        youmeng();
        super.onResume();
        // Paired with MobclickAgent.onPause in onPause so the analytics SDK can track how long
        // each screen is visible.
        MobclickAgent.onResume(this);
        endTime = System.currentTimeMillis();
        if (LogUtils.isShow) {
            LogUtils.e(TAGS, TAG + "========onResume=========>程序运行时间：" + (endTime - isStartTime) + "毫秒");
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
        // Restarts the timer so the next onResume reports how long the activity stayed paused.
        isStartTime = System.currentTimeMillis();
        if (LogUtils.isShow) {
            LogUtils.e(TAGS, TAG + "===================>>onPause");
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        if (LogUtils.isShow) {
            LogUtils.e(TAGS, TAG + "===================>>onStart");
        }
    }

    @Override
    public void onStop() {
        youmeng();
        super.onStop();
        if (LogUtils.isShow) {
            LogUtils.e(TAGS, TAG + "===================>>onStop");
        }
    }
}
