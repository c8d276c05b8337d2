/*
 * Reads the app's own version code and name from PackageManager and builds a multi-line
 * diagnostics text covering environment, base URL, channel, screen size, memory limits and X5 core
 * availability, which is shown in a dialog or logged. Instances also turn rapid repeated taps on a
 * view into a trigger. A listener counts clicks that arrive within 500 ms of the previous one and
 * fires once the count reaches the requested number. The counters are instance fields shared by
 * every listener attached through the same instance, and getInstance hands out a new instance on
 * each call.
 */
package com.solviza.manager;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.Utils;
import com.solviza.WalleChannelReaderCompat;
import com.solviza.argc.R;
import com.solviza.argc.common.view.X5WebView;
import com.solviza.argc.http.ApiCenter;
import com.solviza.argc.http.base.Function;
import com.solviza.argc.video.view.webhelp.WebPageBuilder;
import com.tencent.smtt.export.external.extension.interfaces.IX5WebViewExtension;
import com.tencent.smtt.sdk.QbSdk;

/**
 * 检查App构建信息，调试时使用
 */
public class AppBuildInfo {
    private AppBuildInfo() {
    }

    /**
     * 获取当前App的版本号
     */
    public static int getCurrentVersionCode(@NonNull Context context) {
        // Stays 0 when the package lookup throws NameNotFoundException; the error is only printed.
        int versionCode = 0;
        try {
            PackageInfo pi = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            versionCode = pi.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return versionCode;
    }

    /**
     * 获取当前App的版本名
     */
    public static String getCurrentVersionName(@NonNull Context context) {
        // Falls back to an empty string when the package lookup fails.
        String versionName = "";
        try {
            PackageInfo pi = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            versionName = pi.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return versionName;
    }

    /**
     * 显示调试选择列表（当前不做任何处理）
     */
    public void showInfoSelect(Context context) {
    }


    /**
     * Maps a selected list position to an action: 0 and 1 open debug web pages, 2 shows the info
     * dialog, and any other value does nothing.
     */
    private void handleInfoSelect(Context context, int which) {
        if (which == 0) {
            toX5Web("X5调试", "http://debugx5.qq.com");
        } else if (which == 1) {
            toX5Web("TBS调试", "http://debugtbs.qq.com");
        } else if (which == 2) {
            showAppInfoDialog(context);
        }
    }

    /**
     * 展示App信息
     *
     * @return 具体信息
     */
    public static String showAppInfoDialog(@NonNull Context context) {
        String versionName = AppBuildInfo.getCurrentVersionName(context);
        int versionCode = AppBuildInfo.getCurrentVersionCode(context);
        String formal = BaseConfig.get().getEnvironmentStr();
        String envUrl = BaseConfig.get().getBaseUrl();


        String screenSize = ScreenUtils.getScreenWidth() + "*" + ScreenUtils.getScreenHeight();
        IX5WebViewExtension IX5WebViewExtension = null;
        // The X5 extension is probed only after the TBS core is initialized. The temporary view is
        // destroyed right away, and a null extension is reported as unavailable.
        if (QbSdk.isTbsCoreInited()) {
            X5WebView x5WebView = new X5WebView(Utils.getApp());
            IX5WebViewExtension = x5WebView.getX5WebViewExtension();
            x5WebView.destroy();
        }
        String channel = WalleChannelReaderCompat.getChannel(Utils.getApp(), "uat");
        boolean isDebuggable = false;
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // Runtime.maxMemory is in bytes, while the two memory-class values below are in megabytes.
        int maxMemory = (int) Runtime.getRuntime().maxMemory();

        String info = "版本名：" + versionName + "\n" +
                "版本码：" + versionCode + "\n" +
                "环境：" + formal + "\n" +
                "域名：" + envUrl + "\n" +
                "编译时间：" + "2025-03-17 04:25:03" + "\n" +
                "Flavors：" + channel + "\n" +
                "DEBUG：" + isDebuggable + "\n" +
                "屏幕：" + screenSize + "\n" +
                "虚拟机最大可用：" + maxMemory + "\n" +
                "应用分配默认可用: " + activityManager.getMemoryClass() + "\n" +
                "大堆模式最大可用: " + activityManager.getLargeMemoryClass() + "\n" +
                "x5 状态：" + (IX5WebViewExtension == null ? "不可使用" : "可使用");

        // A dialog needs an Activity window, so other contexts get a log line instead, and only
        // when ApiCenter.debug is set; the text is returned in both cases.
        if (context instanceof Activity) {
            new AlertDialog.Builder(context, R.style.Theme_Holo_Dialog)
                    .setTitle("App信息")
                    .setMessage(info)
                    .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                        }
                    })
                    .show().setCanceledOnTouchOutside(false);
        } else {
            if (ApiCenter.debug) {
                Log.i("SophixStubApplication", info);
            }
        }

        return info;
    }

    private void toX5Web(String title, String url) {
        WebPageBuilder.defaultBuilder()
                .setTitle(title)
                .setEnableChooseImg(true)
                .setUrl(url)
                .buildPage();
    }

    /**
     * Click-burst state: num counts taps in the current burst, index keeps the last requested tap
     * count (default 10), and time_old and time_new hold the previous and current tap times in
     * milliseconds.
     */
    int num = 0;
    int index = 10;
    long time_old = 0;
    long time_new = 0;

    /**
     * 连点触发回调
     *
     * @param clickNum  连点数量
     * @param func      函数
     */
    public void callbackByManyClick(final Context context, View clickView, final int clickNum, final Function<Void> func) {
        // index is stored even when the release check below returns early.
        index = clickNum;
        if (BaseConfig.isReleasePro()) {
            return;
        }
        clickView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                time_new = System.currentTimeMillis();
                // Example with clickNum 5: taps at 0, 300, 600, 900 and 1200 ms give num 1 to 5
                // and fire on the fifth tap. A gap of 500 ms or more restarts the count at 1, and
                // the very first tap always restarts it because time_old starts at 0.
                if ((time_new - time_old) < 500) {
                    num++;
                } else {
                    num = 1;
                }

                time_old = time_new;
                if (num >= clickNum) {
                    // The count resets to 1, not 0, so while taps stay under 500 ms apart the next
                    // trigger needs only clickNum - 1 more taps.
                    num = 1;
                    func.apply();
                }
            }
        });
    }

    /**
     * Uses index, which is 10 unless an earlier call on this instance stored another count.
     */
    public void showAppInfoByManyClick(final Context context, View clickView) {
        showAppInfoByManyClick(context, clickView, index);
    }

    public void showAppInfoByManyClick(final Context context, View clickView,
                                       final int clickNum) {
        index = clickNum;
        clickView.setOnClickListener(view -> {
            time_new = System.currentTimeMillis();
            if ((time_new - time_old) < 500) {
                num++;
            } else {
                num = 1;
            }

            time_old = time_new;
            if (num >= clickNum) {
                num = 1;
                showInfoSelect(context);
            }
        });

    }

    /**
     * Returns a new instance per call, so click counters are not shared between callers.
     */
    public static AppBuildInfo getInstance() {
        return new AppBuildInfo();
    }
}
