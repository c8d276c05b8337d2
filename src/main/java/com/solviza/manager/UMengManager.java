/*
 * Sets up the Umeng analytics SDK and shares web pages through Umeng's share API. configUM reads
 * the install channel, falling back to "uat", and picks an app key with BaseConfig.isReleasePro().
 * It then either pre-initialises the SDK or initialises it fully, the full path going through
 * umInit. openShareAction first checks that WeChat is installed, then builds a UMWeb card from its
 * arguments and reports the outcome by toast and through the optional OnShareResultListener.
 */
package com.solviza.manager;

import android.app.Activity;
import android.app.Application;
import android.text.TextUtils;
import android.util.Log;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.Utils;
import com.solviza.Debug;
import com.solviza.WalleChannelReaderCompat;
import com.solviza.dialog.hn.SharePlatformPopup;
import com.solviza.umeng.UMEvent;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

public class UMengManager {

    /**
     * 初始化友盟统计
     *
     * @param preInit true 时只做预初始化
     */
    public static void configUM(Application app, boolean preInit) {
        //关闭LOG
        UMConfigure.setLogEnabled(false);

        // The channel comes from the Walle channel reader; "uat" is used when no channel can be
        // read. umInit() resolves the channel the same way.
        String channel = WalleChannelReaderCompat.getChannel(Utils.getApp(), "uat");
        String appKey = getUmengKey();

        // With preInit true only UMConfigure.preInit runs: manual page collection, UMEvent and
        // uncaught-exception capture are set up only on the full path.
        if (preInit) {
            // 预初始化 umSDK
            UMConfigure.preInit(app, appKey, channel);
        } else {
            umInit(app, channel, appKey);
            // 选择页面采集模式
            MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.MANUAL);
            // 初始化事件封装工具类
            UMEvent.init(app);//初始化 UMEvent 工具类
            // 开启错误日志自动采集功能
            MobclickAgent.setCatchUncaughtExceptions(true);
            Log.e("友盟", "init 已执行!!!!");
        }
    }


    /**
     * 网页分享
     *
     * @param activity    上下文
     * @param platform    分享平台
     * @param thumb       缩略图
     * @param title       标题
     * @param description 描述
     * @param url         网页地址
     */
    public static void openShareAction(Activity activity
            , final SHARE_MEDIA platform
            , UMImage thumb
            , String title
            , final String description
            , String url
            , OnShareResultListener onShareResultListener) {
        // The check runs for every platform value, so without WeChat nothing is shared and the
        // listener is never called.
        if (!SharePlatformPopup.isWeixinAvilible(activity)) {
            ToastUtils.showShort("请安装微信");
            return;
        }

        // Appending to a builder turns a null url into the text "null" instead of throwing.
        StringBuilder sb = new StringBuilder();
        sb.append("");
        sb.append(url);
        String urlStr = sb.toString();
        // Only one trailing "⊙" is removed, so "abc⊙" becomes "abc" and "abc⊙⊙" becomes "abc⊙".
        if (urlStr.endsWith("⊙")) {
            urlStr = urlStr.substring(0, urlStr.length() - 1);
        }

        if (Debug.debug()) {
            Log.d("分享", "分享链接url[" + urlStr + "]");
            Log.d("分享", "分享链接title[" + title + "]");
            Log.d("分享", "分享链接content[" + description + "]");
        }

        //创建分享对象
        UMWeb web = new UMWeb(urlStr);
        web.setTitle(wrap(title));//标题
        web.setThumb(thumb);  //缩略图
        // An empty or null description is replaced by a single space, the same substitution that
        // wrap applies to the title.
        if (TextUtils.isEmpty(description)) {
            web.setDescription(" ");
        } else {
            web.setDescription(description);
        }//描述

        //分享参数配置
        ShareAction shareAction = new ShareAction(activity).withMedia(web).setPlatform(platform)
                .setCallback(new UMShareListener() {
                    @Override
                    public void onStart(SHARE_MEDIA share_media) {
                    }
                    // Success shows a toast and then notifies the listener; the listener may be
                    // null.
                    @Override
                    public void onResult(SHARE_MEDIA share_media) {
                        ToastUtils.showShort("分享成功");
                        if (onShareResultListener != null) {
                            onShareResultListener.onSuccess("分享成功！");
                        }
                    }
                    @Override
                    public void onError(SHARE_MEDIA share_media, Throwable throwable) {
                        ToastUtils.showShort("分享失败");
                        if (onShareResultListener != null) {
                            onShareResultListener.onFail("分享失败！");
                        }
                    }
                    // Cancellation is reported through onFail, like an error, but with its own
                    // message.
                    @Override
                    public void onCancel(SHARE_MEDIA share_media) {
                        ToastUtils.showShort("取消分享");
                        if (onShareResultListener != null) {
                            onShareResultListener.onFail("分享取消！");
                        }
                    }
                });
        shareAction.share();
    }

    /**
     * 友盟初始化
     */
    public static void umInit() {
        String channel = WalleChannelReaderCompat.getChannel(Utils.getApp(), "uat");
        String appKey = getUmengKey();
        // Uses the application from Utils.getApp() with the same channel and key lookup as
        // configUM.
        umInit(Utils.getApp(), channel, appKey);
    }

    /**
     * 正式的初始化方法
     */
    public static void umInit(Application application, String channel, String appKey) {
        // 初始化umSDK
        UMConfigure.init(application, appKey, channel, UMConfigure.DEVICE_TYPE_PHONE, null);
    }

    /**
     * 获取友盟key
     */
    private static String getUmengKey() {
        // The release key is chosen only when BaseConfig.isReleasePro() is true; every other build
        // uses the second key.
        return BaseConfig.isReleasePro() ? "YOUR_UMENG_RELEASE_APP_KEY" : "YOUR_UMENG_APP_KEY";
    }

    /**
     * 避免字符串空导致崩溃
     */
    public static String wrap(String content) {
        // A null or empty string becomes a single space; any other text is returned unchanged.
        return TextUtils.isEmpty(content) ? " " : content;
    }

    /**
     * Receives the share outcome from openShareAction: onSuccess for a completed share, onFail for
     * both an error and a cancellation.
     */
    public interface OnShareResultListener{
        void onSuccess(String msg);
        void onFail(String msg);
    }
}
