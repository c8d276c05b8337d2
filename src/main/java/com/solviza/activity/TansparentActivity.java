/*
 * Relays navigation through a short-lived screen. A static helper starts this activity from the
 * application context, carrying the caller's extras plus a command number under
 * "bundle_key_by_cmd". onCreate maps that number to the splash, login, main or land-detail screen,
 * forwards every received extra to it and finishes straight away. On destroy the activity reports
 * to PermissionAspect through a join point whose static part the class initializer prepares, then
 * asks LauncherTools to switch the app icon.
 */
package com.solviza.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.Utils;
import com.solviza.Debug;
import com.solviza.argc.common.aop.aspect.PermissionAspect;
import com.solviza.base.activity.BaseActivity;
import com.solviza.interfac.NewYearLifecycleUtils;
import com.solviza.interfac.StyleSelector;
import com.solviza.main.MainActivity;
import com.solviza.util.LauncherTools;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * 界面分发器，先跳转到这里
 * 之后再跳转到目标地址
 */
public class TansparentActivity extends BaseActivity {
    /**
     * Static description of onDestroy, filled by ajc$preClinit when the class loads and used to
     * build the join point handed to PermissionAspect.
     */
    private static JoinPoint.StaticPart ajc$tjp_0;

    /**
     * Command numbers read back in onCreate; any other value opens no screen and the relay only
     * finishes. This includes the -1 default used when the extra is missing.
     */
    public final static int CMD_TO_SPLASH = 1;
    public final static int CMD_TO_NORMALLOGIN = 2;
    public final static int CMD_TO_MAIN = 3;
    public final static int CMD_TO_SHOWLANDDETAILACTIVITY = 4;

    public int iCmd;

    static {
        ajc$preClinit();
    }

    /**
     * The four helpers return true unconditionally, so the result says nothing about whether the
     * start worked.
     */
    public static boolean jumpToSplash(Intent fromIntent) {
        jumpByCmd(fromIntent, CMD_TO_SPLASH);
        return true;
    }

    public static boolean toNormalLogin(Intent fromIntent) {
        jumpByCmd(fromIntent, CMD_TO_NORMALLOGIN);
        return true;
    }

    public static boolean jumpToMain(Intent fromIntent) {

        jumpByCmd(fromIntent, CMD_TO_MAIN);
        return true;
    }

    public static boolean jumpShowLandDetail(Intent fromIntent) {
        jumpByCmd(fromIntent, CMD_TO_SHOWLANDDETAILACTIVITY);
        return true;
    }

    /**
     * A null fromIntent is allowed and sends only the command.
     */
    public static void jumpByCmd(Intent fromIntent, int CMD) {
        Intent targetIntent = new Intent(Utils.getApp(), TansparentActivity.class);
        if (fromIntent != null) {
            targetIntent.putExtras(fromIntent);
        }
        // Written after putExtras so it overrides a same-named extra copied from fromIntent; e.g.
        // a caller intent already holding bundle_key_by_cmd=3, sent through jumpToSplash, still
        // arrives with 1.
        targetIntent.putExtra("bundle_key_by_cmd", CMD);
        ActivityUtils.startActivity(targetIntent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Intent intent = null;
        // -1 matches no case, so intent stays null and nothing is started.
        iCmd = getIntent().getIntExtra("bundle_key_by_cmd", -1);
        switch (iCmd) {
            case CMD_TO_SPLASH:
                intent = new Intent(this, SplashActivity.class);
                break;
            case CMD_TO_NORMALLOGIN:
                intent = new Intent(this, LoginActivity.class);
                break;
            case CMD_TO_MAIN:
                intent = new Intent(this, MainActivity.class);
                break;
            case CMD_TO_SHOWLANDDETAILACTIVITY:
                intent = new Intent(this, ShowLandDetailActivity.class);
                break;
        }

        if (intent != null) {
            Intent receiveIntent = getIntent();
            if (receiveIntent != null) {
                // Copies every extra, the command key included, so the target sees what the caller
                // sent.
                intent.putExtras(receiveIntent);
            }
            ActivityUtils.startActivity(intent);
        }
        // startTime is not set in this class; in debug mode the log shows the milliseconds elapsed
        // since it.
        if (Debug.debug()) {
            Log.e("耗时", "中转站程序运行时间：" + (System.currentTimeMillis() - startTime) + "毫秒");
        }
        // Finishes in every case, also when no target was chosen, so the relay does not stay in
        // the back stack.
        finish();
    }

    @Override
    protected void onDestroy() {
        // PermissionAspect hears of the destroy before super.onDestroy runs.
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this);
        PermissionAspect.aspectOf().onActivityDestroy(joinPoint);
        super.onDestroy();
        // Only isEnableNewStyle is invoked on this anonymous StyleSelector; its boolean, taken
        // from NewYearLifecycleUtils, is what switchAppIcon receives each time the relay is
        // destroyed.
        LauncherTools.switchAppIcon(new StyleSelector() {
            @Override
            public boolean isEnableNewStyle() {
                return NewYearLifecycleUtils.isNewYearEnabled(this);
            }

            @Override
            public void updateStyle() {
                NewYearLifecycleUtils.logRefreshHit(this);
            }

            @Override
            public void onLifecycleAttach(Context context) {
                NewYearLifecycleUtils.init(this, context);
            }

            @Override
            public void onCreate(LifecycleOwner owner) {
                NewYearLifecycleUtils.attach(this, owner);
            }

            @Override
            public void onResume(LifecycleOwner owner) {
                NewYearLifecycleUtils.attachForRefresh(this, owner);
            }

            @Override
            public void onPause(LifecycleOwner owner) {
                NewYearLifecycleUtils.bindOwner(this, owner);
            }

            @Override
            public void onStop(LifecycleOwner owner) {
            }

            @Override
            public void onStart(LifecycleOwner owner) {
            }

            @Override
            public void onDestroy(LifecycleOwner owner) {
                NewYearLifecycleUtils.detach(this, owner);
            }
        }.isEnableNewStyle());
    }

    // AspectJ 连接点的静态信息
    private static void ajc$preClinit() {
        // Runs from the static block, so ajc$tjp_0 is set before any instance can be destroyed.
        Factory factory = new Factory("TansparentActivity.java", TansparentActivity.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "onDestroy", "com.solviza.activity.TansparentActivity", "", "", "", "void"),
                89);
    }
}
