/*
 * Base screen holding the shared lifecycle: onCreate registers the activity with
 * EvvilorAppManager, creates the loading indicator, then calls initBinding, initView and initData
 * in that order for subclasses to fill in. Title and loading calls are forwarded to TitleBridge
 * and LoadingBinder with this activity passed along, and the loading calls also drive the local
 * indicator. onDestroy reports the destruction to PermissionAspect through a join point built
 * here, then unregisters the activity. Every lifecycle callback is logged, and debug builds log
 * timings measured from mStartTime.
 */
package com.solviza.argcx.evvilor.sdk.base.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.LiveData;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.LogUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.solviza.argc.common.aop.aspect.PermissionAspect;
import com.solviza.argcx.evvilor.sdk.base.IEvvilorLoading;
import com.solviza.argcx.evvilor.sdk.base.IEvvilorTitle;
import com.solviza.argcx.evvilor.sdk.bean.EvvilorHtmlTitleConfig;
import com.solviza.argcx.evvilor.sdk.config.MapEvvilorDebugConfig;
import com.solviza.argcx.evvilor.sdk.loading.EvvilorArgcxLoadingIndicator;
import com.solviza.argcx.evvilor.sdk.manager.EvvilorAppManager;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

import evvilor.ui.LoadingBinder;
import evvilor.ui.TitleBridge;

/**
 *
 * 界面基类
 */
public abstract class EvvilorArgcBaseActivity extends AppCompatActivity
        implements IEvvilorTitle, IEvvilorLoading {

    /**
     * Runtime subclass name, used as the log tag and inside every lifecycle message.
     */
    protected final String TAG = getClass().getSimpleName();


    /**
     * Set when the instance is constructed, before onCreate; onPostResume sets it to zero after
     * the first timing log.
     */
    protected long mStartTime = System.currentTimeMillis();

    /**
     * 设置主题样式
     */
    public void applyThemeStyle(){
        // Runs on every onResume, so these status and navigation bar settings are applied again
        // each time the screen comes back.
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .fitsSystemWindows(true)
                .keyboardEnable(true)
                .autoStatusBarDarkModeEnable(true)
                .autoNavigationBarDarkModeEnable(true)
                .init();
    }

    /**
     * 获取 intent 有踩坑
     * @return 非空且带有 extras 的 intent
     */
    @Override
    public Intent getIntent() {
        Intent intent = super.getIntent();
        if (intent == null) {
            // This new intent is not stored, so each call without a launch intent builds a fresh
            // one.
            intent = new Intent();
        }
        // Code that lists the extras will also see the placeholder "_" entry added below.
        if (intent.getExtras() == null) {
            //保证 extras 不为空
            intent.putExtra("_", "_");
        }
        return intent;
    }

    /**
     * 显示 加载中状态界面 的 指示器
     */
    protected EvvilorArgcxLoadingIndicator mArgcxLoadingIndicator;

    /**
     * 获取layout的布局的ID
     *
     * @return 布局的Id
     */
    public abstract int layoutId();

    /**
     * 初始化绑定
     */
    public void initBinding() {
    }

    /**
     * 控件的初始化
     */
    public abstract void initView();

    /**
     * 数据处理
     */
    public void initData() {
    }
    /**
     * 绑定加载数据源
     * @param owner 数据源
     */
    @Override
    public void addSource(LiveData owner) {
        // LoadingBinder receives the LiveData; this class keeps no reference to it.
        LoadingBinder.attachLoadingData(this, owner);
    }


    @Override
    public void hideTitle() {
        TitleBridge.clearTitle(this);
    }

        @Override
        public EvvilorArgcxLoadingIndicator obtainTargetLoading() {
            // Null until onCreate creates it.
            return mArgcxLoadingIndicator;
        }

        @Override
        public void setupTitleByJson(EvvilorHtmlTitleConfig config) {
            TitleBridge.setHtmlTitleConfig(this, config);
        }

        @Override
        public void setupTitleByJson(String json) {
            // The string goes to TitleBridge.setTitleText, while the config overload goes to
            // setHtmlTitleConfig.
            TitleBridge.setTitleText(this, json);
        }

    @Override
    public void showTitle() {
        TitleBridge.resetTitle(this);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Registered before super.onCreate and removed before super.onDestroy.
        EvvilorAppManager.getInstance().addActivity(this);
        super.onCreate(savedInstanceState);
        LogUtils.iTag(TAG,"生命周期[" + TAG + "][onCreate]savedInstanceState["+ savedInstanceState + "]");
        // Created before initBinding, so subclass initView and initData can already show loading.
        mArgcxLoadingIndicator = new EvvilorArgcxLoadingIndicator(this);
        initBinding();
        if(MapEvvilorDebugConfig.debug()){
            long endMs = System.currentTimeMillis();
            Log.e(TAG,"耗时[" + "initBinding]=>程序运行时间："+((endMs - mStartTime)) + "毫秒");
        }
        // initView runs after initBinding so the binding and content views exist; initData runs
        // last.
        initView();
        initData();

        if(MapEvvilorDebugConfig.debug()){
            long currentTimeMillis = System.currentTimeMillis();
            LogUtils.dTag(TAG, TAG + "耗时["+ (currentTimeMillis - mStartTime) +"]毫秒");
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        LogUtils.iTag(TAG,"生命周期[" + TAG + "][onNewIntent]");
    }


    @Override
    protected void onStart() {
        super.onStart();
        LogUtils.iTag(TAG,"生命周期[" + TAG + "][onStart]");
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        LogUtils.iTag(TAG,"生命周期[" + TAG + "][onRestart]");
    }

    @Override
    protected void onResume() {
        super.onResume();
        applyThemeStyle();
        LogUtils.iTag(TAG,"生命周期[" + TAG + "][onResume]");
    }

    @Override
    protected void onPostCreate(@Nullable Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);

        LogUtils.iTag(TAG,"生命周期[" + TAG + "][onPostCreate]savedInstanceState["+ savedInstanceState + "]");
    }

    @Override
    protected void onRestoreInstanceState(@NonNull Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);

        LogUtils.iTag(TAG,"生命周期[" + TAG + "][onRestoreInstanceState]savedInstanceState["+ savedInstanceState + "]");
    }

    @Override
    protected void onPostResume()
    {
        super.onPostResume();

        LogUtils.iTag(TAG,"生命周期[" + TAG + "][onPostResume]");
        // The zero check limits this creation-time log to the first onPostResume of each instance.
        if(MapEvvilorDebugConfig.debug() && mStartTime != 0){
            long currentTimeMillis = System.currentTimeMillis();
            LogUtils.dTag(TAG, TAG + "界面创建时间耗时["+ (currentTimeMillis - mStartTime) +"]毫秒");
            mStartTime = 0;
        }
    }

    @Override
    protected void onPause(){
        super.onPause();

        LogUtils.iTag(TAG,"生命周期[" + TAG + "][onPause]");
    }

    @Override
    protected void onStop(){
        super.onStop();

        LogUtils.iTag(TAG,"生命周期[" + TAG + "][onStop]");
    }

    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);

        LogUtils.iTag(TAG,"生命周期[" + TAG + "][onSaveInstanceState]savedInstanceState["+ outState + "]");
    }


    @Override
    protected void onDestroy()
    {
        // 通知权限切面当前界面销毁
        JoinPoint point = Factory.makeJP(onDestroyJoinPoint, this, this);
        // The join point carries this activity as both this and target and uses the static part
        // prepared in initJoinPoints.
        PermissionAspect.aspectOf().onActivityDestroy(point);
        EvvilorAppManager.getInstance().delActivity(this);
        super.onDestroy();
        LogUtils.iTag(TAG,"生命周期[" + TAG + "][onDestroy]");
    }


    @Override
    public void tryShowLoading() {
        // LoadingBinder is told even when the indicator below is skipped.
        LoadingBinder.showLoading(this);
        if (null != mArgcxLoadingIndicator) {
            // The indicator is shown only while ActivityUtils reports the activity alive.
            if (ActivityUtils.isActivityAlive(this)) {
                mArgcxLoadingIndicator.show();
            }
        }
    }

    /**
     * 隐藏loading状态
     */
    @Override
    public void tryHideLoading() {
        LoadingBinder.hideLoading(this);
        if (mArgcxLoadingIndicator != null) {
            // Same alive check as in tryShowLoading, so dismiss is skipped once the activity is
            // gone.
            if (ActivityUtils.isActivityAlive(this)) {
                mArgcxLoadingIndicator.dismiss();
            }
        }
    }

    /**
     * onDestroy 的切点信息
     */
    static {
        // Runs once when the class loads, before onDestroy can need the static part.
        initJoinPoints();
    }

    /**
     * Assigned by the static block above; an initializer here would run after that block and
     * overwrite the value.
     */
    private static JoinPoint.StaticPart onDestroyJoinPoint;

    private static void initJoinPoints() {
        Factory factory = new Factory("EvvilorArgcBaseActivity.java", EvvilorArgcBaseActivity.class);
        // Describes the protected, parameterless void onDestroy of this class as a
        // method-execution join point.
        onDestroyJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "onDestroy",
                        "com.solviza.argcx.evvilor.sdk.base.activity.EvvilorArgcBaseActivity",
                        "", "", "",
                        "void"),
                157);
    }
}
