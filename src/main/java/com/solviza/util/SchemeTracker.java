package com.solviza.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.Utils;
import com.solviza.activity.WelcomeActivity;
import com.solviza.activity.show.FarmerShowDetailActivity;
import com.solviza.fragment.tab.ShowType;
import com.solviza.manager.UserManager;

import java.util.List;

/**
 * 外站数据使用Scheme方式跳转至App
 * <p>
 * 目前只支持当前已登陆的用户进行跳转
 */
public class SchemeTracker {

    private static final String TAG = "SchemeTracker";
    private static final String SCHEME = "argiculturemap";
    private static final String HOST = "com.solviza.argc";

    private static final String KEY_TARGET = "target";
    /**
     * 区域分享内容详情
     */
    private static final String TARGET_FARMER_SHOW = "farmerShow";

    private static final String TARGET_FARM = "farm";

    private boolean isAvailable;
    /**
     * target and the two data fields are the first three path segments, and any later segments are
     * ignored.
     */
    private String target;
    private String targetData1;
    private String targetData2;

    /**
     * Clears everything, so a parsed link leads to a screen at most once.
     */
    private void release() {
        isAvailable = false;
        target = null;
        targetData1 = null;
        targetData2 = null;
    }

    /**
     * Synchronized on the instance, so concurrent toTarget calls open the target at most once; the
     * second caller finds target null and only releases. release runs on every path, whether or
     * not a screen opened.
     */
    private synchronized void toTargetInner(Context context) {
        if (TextUtils.isEmpty(target)) {
            release();
            return;
        }
        // farmerShow needs a show id, the share id may be null, and the list type is fixed to
        // NOT_LIST. Example: .../farmerShow/12/34 gives show id 12 and share id 34.
        if (TARGET_FARMER_SHOW.equals(target) && !TextUtils.isEmpty(targetData1)) {
            Intent intent = new Intent(context, FarmerShowDetailActivity.class);
            intent.putExtra("extra_show_id", targetData1);
            intent.putExtra("extra_show_share_id", targetData2);
            intent.putExtra("extra_show_type", ShowType.NOT_LIST);
            ActivityUtils.startActivity(intent);
        }
        release();
    }

    public SchemeTracker parse(@NonNull Intent intent) {
        Uri data = intent.getData();
        if (data == null) {
            // 注意：此处并没有release后面的参数，
            // 保证当前账户登陆后调用toTarget方法进行跳转
            isAvailable = false;
        } else {
            String scheme = data.getScheme();
            String host = data.getHost();
            // A URI with another scheme or host sets isAvailable to false but, as in the
            // missing-URI case, leaves the earlier fields in place.
            isAvailable = SCHEME.equals(scheme) && HOST.equals(host);
            if (isAvailable) {
                // Old values are cleared first, so a shorter path does not inherit segments from a
                // previous link.
                target = null;
                targetData1 = null;
                targetData2 = null;
                // 路径示例: argiculturemap://com.solviza.argc/farmerShow/xxx/xxx
                List<String> params = data.getPathSegments();
                // A link with no path stays available with a null target, and toTarget then only
                // releases it.
                if (ObjectUtils.isEmpty(params)) {
                    return this;
                }
                if (params.size() > 0) {
                    target = params.get(0);
                }
                if (params.size() > 1) {
                    targetData1 = params.get(1);
                }
                if (params.size() > 2) {
                    targetData2 = params.get(2);
                }
            }
        }
        return this;
    }

    public void toTarget(Context context) {
        // Nothing happens until the user has a non-empty token, and the link stays stored so that
        // a call after login can complete it.
        if (isAvailable && !TextUtils.isEmpty(UserManager.getInstance().getToken(Utils.getApp()))) {
            toTargetInner(context);
        }
    }

    public void toTargetImmediate(Context context) {
        if (!isAvailable) {
            return;
        }
        // Only the welcome page is restarted here; the stored link is kept for a later toTarget
        // call.
        Intent intent = new Intent(context, WelcomeActivity.class);
        // 新任务栈启动欢迎页
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
        ActivityUtils.startActivity(intent);
    }

    private SchemeTracker() {
    }

    /**
     * The instance is created once, on first call, by the holder class's static initializer.
     */
    public static SchemeTracker getInstance() {
        return SchemeTrackerHolder.INSTANCE;
    }

    private static class SchemeTrackerHolder {
        private static final SchemeTracker INSTANCE = new SchemeTracker();
    }

}
