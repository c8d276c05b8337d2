/*
 * Opens the feedback H5 page in CommonWebActivity over the top activity, with the user's id and
 * mobile as query parameters, plus type=callOrder for the work-order form. The URL is the
 * configured znFeedBackWebUrl, or else the H5 base plus feedback/index.html.
 */
package com.solviza.sdk;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.blankj.utilcode.util.ActivityUtils;
import com.solviza.activity.webview.CommonWebActivity;
import com.solviza.argc.common.AppConfigHolder;
import com.solviza.argc.common.bean.InitConfig;
import com.solviza.argc.updater.helper.LeakHelper;
import com.solviza.bean.User;
import com.solviza.umeng.UMEvent;

/**
 * The feedback pages: the feedback H5 page of the settings (znFeedBackWebUrl, or the H5 host's
 * feedback page) with the user's id and mobile, and its work-order form.
 */
public class FeedBackSdk implements Sdk {

    public static void launch(User user) {
        open(user, null, "意见反馈");
    }

    /** Opened from somewhere that is counted (e.g. the screenshot prompt). */
    public static void launch(User user, String source) {
        // The source is counted as a button click only when it is given.
        if (!TextUtils.isEmpty(source)) {
            UMEvent.evButtonClick(source);
        }
        open(user, null, "意见反馈");
    }

    /** The work-order (hotline) form of the feedback page. */
    public static void launchCallOrder(User user) {
        open(user, "callOrder", "工单热线");
    }

    private static void open(User user, String type, String title) {
        Activity topActivity = LeakHelper.getTopActivity();
        String base = feedbackUrl();
        // Nothing opens without a live activity or a URL.
        if (!ActivityUtils.isActivityAlive(topActivity) || TextUtils.isEmpty(base)) {
            return;
        }
        // Parameters are encoded and appended after any query the base already has, for example
        // index.html?userId=12&mobile=...&type=callOrder.
        Uri.Builder builder = Uri.parse(base).buildUpon();
        if (user != null) {
            builder.appendQueryParameter("userId", String.valueOf(user.getUserId()));
            builder.appendQueryParameter("mobile", String.valueOf(user.getMobile()));
        }
        if (type != null) {
            builder.appendQueryParameter("type", type);
        }
        Intent intent = new Intent(topActivity, CommonWebActivity.class);
        intent.putExtra(CommonWebActivity.KEY_URL, builder.build().toString());
        intent.putExtra(CommonWebActivity.KEY_TITLE, title);
        topActivity.startActivity(intent);
    }

    private static String feedbackUrl() {
        InitConfig config = AppConfigHolder.getInstance().getConfig();
        // Without loaded settings there is no address at all, not even the fallback.
        if (config == null) {
            return null;
        }
        if (!TextUtils.isEmpty(config.znFeedBackWebUrl)) {
            return config.znFeedBackWebUrl;
        }
        // The base is fixed when ZnConstant.Html is first loaded. If zfHost was missing at that
        // moment, the base is empty and this returns null.
        return ZnConstant.Html.RELEASE_HTML_BASE_URL.isEmpty() ? null : ZnConstant.Html.RELEASE_HTML_BASE_URL + "feedback/index.html";
    }
}
