/*
 * Static navigation helpers that each build an Intent, attach extras under fixed keys and start a
 * target screen. Screens start in one of three ways: through the given context, through
 * ActivityUtils, or, for land detail, first through TansparentActivity.jumpShowLandDetail, with a
 * direct start only when that returns false. Helpers that call overridePendingTransition cast the
 * context to Activity, so they need an Activity context. The land-detail path also checks its
 * inputs and fills a missing farm from UserManager.
 */
package com.solviza.manager;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.Utils;
import com.solviza.Debug;
import com.solviza.activity.ArgcMapActivity;
import com.solviza.activity.ContainerActivity;
import com.solviza.activity.LoginActivity;
import com.solviza.activity.ShowImageActivity;
import com.solviza.activity.ShowLandDetailActivity;
import com.solviza.activity.ShowVideoActivity;
import com.solviza.activity.TansparentActivity;
import com.solviza.activity.WelcomeActivity;
import com.solviza.activity.farm.CreateFarmActivity;
import com.solviza.activity.farmuser.FarmerAddActivity;
import com.solviza.activity.farmuser.FarmerAddHandActivity;
import com.solviza.activity.farmuser.FarmerEditActivity;
import com.solviza.activity.land.ArgcPlotLandActivity;
import com.solviza.activity.land.MyLandListActivity;
import com.solviza.activity.webview.CommonWebActivity;
import com.solviza.activity.xuntian.XuntianAllActivity;
import com.solviza.argc.R;
import com.solviza.argc.common.AppConfigHolder;
import com.solviza.argc.common.bean.Farm;
import com.solviza.argc.land.creator.bean.Land;
import com.solviza.bean.Farmer;
import com.solviza.main.MainActivity;
import com.solviza.ui.pro.patrol.web.WebMainActivity;
import com.solviza.ui.pro.patrol.web.WebMainShareActivity;
import com.tencent.smtt.export.external.extension.interfaces.IX5WebViewExtension;
import com.tencent.smtt.sdk.WebView;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class IntentManager {

    public static void go(Context context, Class targetClazz) {
        // The cast picks the Bundle overload; a null bundle adds no extras.
        go(context, targetClazz, (Bundle) null);
    }

    public static void go(Context context, Class targetClazz, @Nullable Bundle data) {
        Intent intent = new Intent(context, targetClazz);
        if (data != null) {
            intent.putExtras(data);
        }

        context.startActivity(intent);
    }

    public static void goFragment(@Nonnull Context context, @Nonnull Class clazz,
                                  @Nullable Bundle data) {
        goFragment(context, clazz, data, false);
    }

    public static void goFragment(@Nonnull Context context, @Nonnull Class clazz,
                                  @Nullable Bundle data, boolean ignoreImmersionBar) {
        // Fragments are hosted in ContainerActivity, which receives the fragment class name under
        // "frag", the possibly null bundle under "data" and the immersion-bar flag. The context
        // serves only as the intent source.
        Intent intent = new Intent(context, ContainerActivity.class);
        intent.putExtra("data", data);
        intent.putExtra("ignoreImmersionBar", ignoreImmersionBar);
        intent.putExtra("frag", clazz.getName());
        // Started through ActivityUtils rather than the passed context.
        ActivityUtils.startActivity(intent);
    }

    public static void goStart(Context context) {
        Intent intent = new Intent(context, WelcomeActivity.class);
        // NEW_TASK with CLEAR_TASK finishes the existing task, so the welcome screen is left alone
        // and Back cannot return to earlier screens.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
    }


    public static void goLogin(Context context) {
        Intent intent = new Intent(context, LoginActivity.class);
        // Same clearing as goStart, leaving the login screen as the only activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
    }

    public static void goLogin(Context context, int refreshFlag) {
        // Without clear flags, this login screen opens on top of the current stack, with
        // refreshFlag carried under "Token".
        Intent intent = new Intent(context, LoginActivity.class);
        intent.putExtra("Token", refreshFlag);
        ActivityUtils.startActivity(intent);
    }

    public static void goWeatherAlert(Context context, String warnId) {
        String zfHost = AppConfigHolder.getInstance().getConfig().zfHost;
        // Example: zfHost "H/" and warnId "7" give "H/weatherMessage.html?token=<token>&code=7",
        // with the token taken from AppConfigHolder.
        String url = zfHost + "weatherMessage.html"
                + "?token=" + AppConfigHolder.getInstance().getAkatToken() + "&code=" + warnId;

        // Opened without a share button, share image or extra bundle.
        IntentManager.goCommonWeb(context,
                url,
                "预警详情",
                false,
                null, null);

    }

    public static void goLandDetailNew(Context context, Farm farm, Land land, String farmLandsCacheKey) {
        // Delegates with isLandAnalysize set to false.
        goLandDetailNew(context, farm, land, farmLandsCacheKey, false);
    }

    public static void goLandDetailNewFromMapper(Context context, Land land) {
        // Farm, user name and user id all come from UserManager, and isFromMapper marks this entry
        // point.
        Intent intent = new Intent(context, ShowLandDetailActivity.class);
        intent.putExtra("farm", UserManager.getInstance().getFarm());
        intent.putExtra("land", land);
        intent.putExtra("isFromMapper", true);
        intent.putExtra("username", UserManager.getInstance().getUserName());
        intent.putExtra("userid", UserManager.getInstance().getUserIdInt());
        // When jumpShowLandDetail returns true, the land detail was already handled there. The
        // slide animation runs either way and needs an Activity context.
        if (!TansparentActivity.jumpShowLandDetail(intent)) {
            context.startActivity(intent);
        }
        ((Activity) context).overridePendingTransition(R.anim.in_bottom, R.anim.out_top);
    }

    public static void goLandDetailNew(Context context, Farm farm, Land land, String farmLandsCacheKey, boolean isLandAnalysize) {
        // A local land whose localId is 0 is rejected with a toast before anything is started.
        if (null != land && land.isLocal() && land.localId == 0) {
            ToastUtils.showShort(R.string.toast_offline_submit_tips);
            return;
        }
        // An empty context shows the same toast and stops, so the later Activity cast never runs
        // on it.
        if (ObjectUtils.isEmpty(context)) {
            ToastUtils.showShort(R.string.toast_offline_submit_tips);
            return;
        }
        if (farm == null) {
            // A null farm falls back to the farm UserManager resolves for this context.
            farm = UserManager.getInstance().getFarm(context);
        }
        //时间
        long time = System.currentTimeMillis();

        Intent intent = new Intent(context, ShowLandDetailActivity.class);
        intent.putExtra("farm", farm);
        intent.putExtra("land", land);
        intent.putExtra("farmLandsCacheKey", farmLandsCacheKey);
        intent.putExtra("isLandAnalysize", isLandAnalysize);
        intent.putExtra("username", UserManager.getInstance().getUserName());
        intent.putExtra("userid", UserManager.getInstance().getUserIdInt());
        if (!TansparentActivity.jumpShowLandDetail(intent)) {
            context.startActivity(intent);
        }
        ((Activity) context).overridePendingTransition(R.anim.in_bottom, R.anim.out_top);

        // In debug builds, logs how many milliseconds passed from just before the intent was built
        // to after the screen was started.
        if (Debug.debug()) {
            time = System.currentTimeMillis() - time;
            Log.e("耗时", "地块评价程序运行时间：" + time + "毫秒");
        }
    }

    public static void goMain(Context context) {
        Intent intent = new Intent(context, MainActivity.class);
        // NEW_TASK with CLEAR_TOP: if MainActivity is already in the task, the activities above it
        // are finished.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        ActivityUtils.startActivity(intent);
    }

    public static void goMain() {
        // Uses the application context, which the NEW_TASK flag set in goMain allows.
        goMain(Utils.getApp());
    }

    public static void goWatchLandList(Context context, double lat, double lon) {
        Intent intent = new Intent(context, XuntianAllActivity.class);
        intent.putExtra("lat", lat);
        intent.putExtra("lon", lon);
        // Requires an Activity context for the transition cast that follows.
        context.startActivity(intent);
        ((Activity) context).overridePendingTransition(R.anim.in_bottom, R.anim.out_top);
    }

    /**
     * 展示地块列表
     */
    public static void goMyLandList(Context context, Farm farm) {
        // Defaults: no area calculation, no image date, and farm switching allowed.
        goMyLandList(context, farm, false, null, true);
    }

    /**
     * 展示地块列表
     */
    public static void goMyLandList(Context context, Farm farm, boolean isCalcArea, String strDate, boolean isSwitchFarm) {

        Intent intent = new Intent(context, MyLandListActivity.class);
        intent.putExtra("extra_farm", farm);
        intent.putExtra("extra_is_calcout", isCalcArea);
        intent.putExtra("extra_image_date", strDate);
        intent.putExtra("extra_is_switch_farm", isSwitchFarm);
        // The request identifier is always ArgcMapActivity's class name, whichever screen called
        // this.
        intent.putExtra("extra_request_identifier", ArgcMapActivity.class.getName());
        context.startActivity(intent);
        // A non-Activity context throws ClassCastException here, after the screen has already been
        // started.
        Activity activity = (Activity) context;
        activity.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_right);
    }

    /**
     * @param land    创建/编辑地块
     */
    public static void goLandDetail(Context context, Farm farm, Land land) {
        Intent intent = new Intent(context, ArgcPlotLandActivity.class);
        intent.putExtra("extra_farm", farm);
        intent.putExtra("extra_land", land);
        ActivityUtils.startActivity(intent);
    }

    /**
     * @param land    创建/编辑地块
     */
    public static void goLandDetail(Context context, Farm farm, Land land, String farmLandsCacheKey) {
        Intent intent = new Intent(context, ArgcPlotLandActivity.class);
        intent.putExtra("extra_farm", farm);
        intent.putExtra("extra_land", land);
        // Same as the three-argument overload, plus the land cache key.
        intent.putExtra("farmLandsCacheKey", farmLandsCacheKey);
        ActivityUtils.startActivity(intent);
    }

    public static void goShowVideo(Context context, String url) {
        Intent intent = new Intent(context, ShowVideoActivity.class);
        // The video URL travels under the "image" key, the same key ShowImageActivity receives.
        intent.putExtra("image", url);
        ActivityUtils.startActivity(intent);
    }

    public static void goShowImage(Context context, String url) {
        Intent intent = new Intent(context, ShowImageActivity.class);
        intent.putExtra("image", url);
        ActivityUtils.startActivity(intent);
    }

    public static void goShowImage(Context context, String url, String referer) {
        Intent intent = new Intent(context, ShowImageActivity.class);
        intent.putExtra("image", url);
        // Only this overload sends a referer extra.
        intent.putExtra("referer", referer);
        ActivityUtils.startActivity(intent);
    }

    /**
     * @param shareUrl 展示一个html页面
     */
    public static void goBaseWeb(Context context, String shareUrl) {
        Intent intent = new Intent(context, WebMainActivity.class);
        intent.putExtra("url", shareUrl);
        context.startActivity(intent);
    }

    public static void goBaseWebShare(Context context, String shareUrl) {
        Intent intent = new Intent(context, WebMainShareActivity.class);
        intent.putExtra("url", shareUrl);
        context.startActivity(intent);
    }

    /**
     * 跳转到 h5页面
     * 需要外部加token
     */
    public static void goCommonWeb(Context context, String url, String title, boolean isShowShare, String shareImgUrl, Bundle bundle) {
        Intent intent = new Intent(context, CommonWebActivity.class);
        intent.putExtra("url_key", url);
        intent.putExtra("share_key", isShowShare);
        intent.putExtra("title_key", title);
        intent.putExtra("share_img_key", shareImgUrl);
        // The bundle is merged after the named extras, so its entries replace any with the same
        // keys.
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        ActivityUtils.startActivity(intent);
    }

    /**
     * 跳转到 h5页面
     * 需要外部加token
     */
    public static void goWebCompact(Context context, String url, String title, boolean isShowShare, String shareImgUrl, Bundle bundle) {
        // From API 24 the in-app page is always used. Below that, a temporary X5 WebView is
        // probed, and if it has no X5 extension the URL opens through ACTION_VIEW in another app,
        // losing the title, share and bundle data.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            goCommonWeb(context, url, title, isShowShare, shareImgUrl, bundle);
        } else {
            WebView webView = new WebView(Utils.getApp());
            IX5WebViewExtension iX5WebViewExtension = webView.getX5WebViewExtension();
            webView.destroy();
            if (iX5WebViewExtension == null) {
                Uri uri = Uri.parse(url);
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                ActivityUtils.startActivity(intent);
            } else {
                goCommonWeb(context, url, title, isShowShare, shareImgUrl, bundle);
            }

        }

    }

    /**
     * 添加农户
     *
     * @param context      上下文
     * @param addTypeValue 添加方式
     */
    public static void goFarmerAdd(Context context, int addTypeValue) {
        Intent intent = new Intent(context, FarmerAddActivity.class);
        // The add mode is passed as an int under "type".
        intent.putExtra("type", addTypeValue);
        context.startActivity(intent);
    }

    /**
     * 添加农户手绘
     */
    public static void goFarmerAddHand(Context context, int addTypeValue) {
        Intent intent = new Intent(context, FarmerAddHandActivity.class);
        intent.putExtra("type", addTypeValue);
        context.startActivity(intent);
    }

    /**
     * 编辑农户
     *
     * @param context 上下文
     */
    public static void goFarmerEdit(Context context, Farmer farmer, boolean isTakeOrder) {
        Intent intent = new Intent(context, FarmerEditActivity.class);
        intent.putExtra("farmer", farmer);
        // isTakeOrder is sent under the key "manager".
        intent.putExtra("manager", isTakeOrder);
        context.startActivity(intent);
    }

    /**
     * 农场保存
     */
    public static void goSaveFarmNoExit(Context context, String fromType) {
        Intent intent = new Intent(context, CreateFarmActivity.class);
        // fromType travels under the key "id".
        intent.putExtra("id", fromType);
        context.startActivity(intent);
    }

    /**
     * 农场保存
     */
    public static void goSaveFarmClear(Context context, String fromType) {
        // Builds the same intent as goSaveFarmNoExit.
        Intent intent = new Intent(context, CreateFarmActivity.class);
        intent.putExtra("id", fromType);
        context.startActivity(intent);
    }

}
