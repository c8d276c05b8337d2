/*
 * Wraps the Umeng share SDK, and the WeChat SDK for files, to send links, mini-program cards,
 * files, plain text for the work chat app, and images. execShare reads a ShareActionParam and
 * resolves a platform from its type code. It then takes at most one route: a direct WeChat file
 * request, a text intent to the work chat app, or an Umeng ShareAction carrying web or
 * mini-program media. sharePic shares a bitmap with a small thumbnail. Both Umeng routes attach
 * setupCallback, which forwards events to an optional listener and reports each result, and both
 * call checkSdkFirst before building the share so the SDK is initialised.
 */
package com.solviza.sharepic;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.Utils;
import com.solviza.Debug;
import com.solviza.argc.R;
import com.solviza.argc.order.data.ShareActionParam;
import com.solviza.argc.updater.helper.LeakHelper;
import com.solviza.argcx.contract.utils.UmManager;
import com.solviza.dialog.hn.SharePlatformPopup;
import com.solviza.manager.UMengManager;
import com.solviza.report.ReportTools;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXFileObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.socialize.Config;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMMin;
import com.umeng.socialize.media.UMWeb;

import java.util.List;

/**
 * 友盟分享工具
 */
public class ShareTools{
    /**
     * Initialises Umeng only when it reports not yet initialised, so repeated calls do not
     * initialise again.
     */
    public static void checkSdkFirst(){
        if (!UMConfigure.getInitStatus())
            UMengManager.umInit();
    }


    /**
     * 文本分享，内容可以是纯文本，也可视为一个链接；可以只有描述，没有链接
     * @param param
     */
    public static void execShare(ShareActionParam param){
        if (Debug.debug())
            Log.e("分享","分享:"+ JSON.toJSONString(param));
        checkSdkFirst();
        // An empty param is reported as a share failure, whereas a dead top activity returns
        // silently with nothing reported.
        if (!ObjectUtils.isNotEmpty(param)) {
            ReportTools.reportMessage(false,true,"[分享失败]");
            return;
        }
        Activity topAct = LeakHelper.getTopActivity();
        if (!ActivityUtils.isActivityAlive(topAct))
            return;

        // Type codes: null or "1" mean WeChat chat, "2" Moments and "3" the work chat app. Any
        // other value, e.g. "7", falls back to WeChat chat.
        String typeCode = param.type;
        if (typeCode==null)
            typeCode = "1";
        SHARE_MEDIA platform = null;
        if ("2".equals(typeCode)) {
            platform = SHARE_MEDIA.WEIXIN_CIRCLE;
        }else if ("3".equals(typeCode)) {
            platform = SHARE_MEDIA.WXWORK;
        }else{
            platform = SHARE_MEDIA.WEIXIN;
        }

        ShareAction shareAction = new ShareAction(topAct);
        String description = param.desc;
        // A null link becomes an empty string.
        String turl = param.link == null ? "" : param.link;


        // A file goes straight to a WeChat chat through the WeChat SDK, skipping Umeng, the
        // callback and reporting. The resolved platform is ignored, so type "2" still targets a
        // chat.
        if (param.file != null) {
            // 将该app注册到微信
            IWXAPI api = WXAPIFactory.createWXAPI(topAct, "YOUR_WECHAT_APP_ID", true);
            api.registerApp("YOUR_WECHAT_APP_ID");

            String path = param.file.getPath();
            WXFileObject fileObj = new WXFileObject();
            // When WeChat reports a supported API level at or above this threshold and
            // UmManager.checkAndroidNotBelowN holds, the file is passed as a URI from
            // UmManager.getFileUri; otherwise the raw path is used.
            if (api.getWXAppSupportAPI()>=0x27000D00 && UmManager.checkAndroidNotBelowN()) {
                fileObj.filePath = UmManager.getFileUri(topAct,param.file);
            }else {
                fileObj.filePath = path;
            }
            WXMediaMessage wxMediaMessage = new WXMediaMessage(fileObj);
            wxMediaMessage.title = param.file.getName();

            SendMessageToWX.Req req = new SendMessageToWX.Req();
            // The current time in milliseconds serves as the request's transaction id.
            req.transaction = String.valueOf(System.currentTimeMillis());
            req.message = wxMediaMessage;
            req.scene = SendMessageToWX.Req.WXSceneSession;

            api.sendReq(req);
            if (Debug.debug())
                Log.e("分享","原始路径["+param.file.getAbsolutePath()+"]分享路径["+ path + "]Path["+ param.file.getPath());
            return;
        }

        // The thumbnail comes from param.imgUrl for both the mini-program card and the web card.
        UMImage logo = new UMImage(topAct, param.imgUrl);
        String title = param.title;

        // Types 1 and 2 set the static Config to test or preview. Other values set it back to
        // release.
        if (param.miniProgram) {
            UMMin umMin = new UMMin(turl);
            switch (param.miniprogramType) {
                case 1:
                    com.umeng.socialize.Config.setMiniTest();
                break;
                case 2:
                    Config.setMiniPreView();
                break;
                default:
                    Config.setMini();
                break;
            }
            umMin.setUserName(param.userName);
            umMin.setTitle(title);
            umMin.setDescription(description);
            umMin.setPath(param.path);
            umMin.setThumb(logo);

            shareAction.withMedia(umMin);

        } else {
            UMWeb web = new UMWeb(turl);
            web.setThumb(logo);  //缩略图
            web.setTitle(title);//标题
            web.setDescription(description);//描述
            shareAction.withMedia(web);
        }
        // The callback is attached before the platform check, so it is also set on the WXWORK
        // route, where this ShareAction is never shared.
        setupCallback(shareAction);

        if (platform == SHARE_MEDIA.WXWORK) {
            // A null description appears as "null" in this text.
            String content = description + "\n" + turl;
            // The work chat route sends plain text through an intent instead of Umeng. With desc
            // "Hi" and link null, the text is "Hi" followed by a newline.
            if (SharePlatformPopup.isWeixinWorkAvilible()) {
                shareToWeworkChat(content);
            } else {
                ToastUtils.showShort(R.string.invite_install_work_wx);
            }
        }else {
            shareAction.setPlatform(platform).share();
        }
    }

    /**
     * 分享至企业微信
     * @param content
     */
    public static void shareToWeworkChat(String content) {
        // First finds every activity that accepts a text/plain ACTION_SEND, then targets one whose
        // package or class name, lower-cased, contains "com.tencent.wework"; the first match in
        // the list wins.
        Intent textIntent = new Intent(Intent.ACTION_SEND);
        textIntent.setType("text/plain");
        PackageManager pm = Utils.getApp().getPackageManager();
        List<ResolveInfo> infoList = pm.queryIntentActivities(textIntent, 0);
        // An empty query result and a list with no match both end in the same install-prompt
        // toast.
        if (ObjectUtils.isNotEmpty(infoList)) {
            boolean bResult = false;
            // A fresh intent is built for the explicit send rather than reusing the query intent.
            textIntent = new Intent(Intent.ACTION_SEND);

            for (ResolveInfo info : infoList) {
                if (info.activityInfo.packageName.toLowerCase().contains("com.tencent.wework") ||
                        info.activityInfo.name.toLowerCase().contains("com.tencent.wework")) {
                    textIntent.setComponent(new ComponentName(info.activityInfo.packageName, info.activityInfo.name));
                    ReportTools.reportMessage(true, info.activityInfo.packageName, info.activityInfo.name);
                    bResult = true;
                    break;
                }
            }
            if (bResult) {
                textIntent.setType("text/plain");
                textIntent.putExtra(Intent.EXTRA_TEXT, content);

                // setFlags replaces any flags with CLEAR_TOP, then NEW_TASK is added. NEW_TASK is
                // needed because the intent is started from the application context rather than an
                // activity.
                textIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                textIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                Utils.getApp().startActivity(textIntent);

            } else {
                ToastUtils.showShort(R.string.invite_install_work_wx);
            }
        } else {
            ToastUtils.showShort(R.string.invite_install_work_wx);
        }
    }

    public static void shareToWeworkChat() {
    }


    /**
     * Attaches only the reporting callback, with no listener to forward to.
     */
    public static ShareAction setupCallback(ShareAction shareAction){
        return setupCallback(shareAction,null);
    }


    /**
     * Forwards each event to myCallback first when one is given, then reports it; onStart is
     * forwarded but not reported. Returns the same ShareAction so calls can be chained.
     */
    public static ShareAction setupCallback(ShareAction shareAction,UMShareListener myCallback){
        shareAction.setCallback(new UMShareListener() {
            @Override
            public void onStart(SHARE_MEDIA platform) {
                if (myCallback!=null)
                    myCallback.onStart(platform);
            }

            @Override
            public void onResult(SHARE_MEDIA platform) {
                if (myCallback!=null)
                    myCallback.onResult(platform);
                ReportTools.reportMessage(Debug.debug(),platform.getName(),"[分享成功]");
            }

            @Override
            public void onError(SHARE_MEDIA platform, Throwable t) {
                if (myCallback!=null)
                    myCallback.onError(platform,t);
                ReportTools.reportMessage(Debug.debug(),platform.getName(), Log.getStackTraceString(t),"[分享失败]");
            }

            @Override
            public void onCancel(SHARE_MEDIA platform) {
                if (myCallback!=null)
                    myCallback.onCancel(platform);
                ReportTools.reportMessage(Debug.debug(),platform.getName(),"[分享取消]");
            }
        });
        return shareAction;
    }

    /**
     * 分享图片
     *
     * @param activity
     * @param shareMedia
     * @param bitmap
     */
    public static void sharePic(Activity activity, SHARE_MEDIA shareMedia, Bitmap bitmap,UMShareListener iCallback) {
        // Checks run in order: a dead activity is reported as a failure, while a null bitmap and a
        // missing platform app each show a toast. None of them reach the share SDK.
        if (!ActivityUtils.isActivityAlive(activity)) {
            ReportTools.reportMessage(false,true,"[分享失败]");
            return;
        }

        if (bitmap == null) {
            ToastUtils.showShort(R.string.share_pic_failed);
            return;
        }

        if (!UMShareAPI.get(activity).isInstall(activity, shareMedia)) {
            ToastUtils.showShort(R.string.invite_install_wx);
            return;
        }

        // Initialisation comes after the install check, so a missing app returns before Umeng is
        // initialised here.
        checkSdkFirst();

        // Sample size 8 scales each side to about one eighth. For example, a 1080×4000 capture
        // gives roughly a 135×500 thumbnail, while the full bitmap is still what gets shared.
        Bitmap thumb = ImageUtils.compressBySampleSize(bitmap, 8);

        // Both images are built with the application context rather than the activity.
        UMImage umImage = new UMImage(Utils.getApp(), thumb);
        UMImage umImage2 = new UMImage(Utils.getApp(), bitmap);
        umImage2.setThumb(umImage);

        setupCallback(new ShareAction(activity),iCallback).setPlatform(shareMedia)
                .withMedia(umImage2)
                .share();
    }

}
