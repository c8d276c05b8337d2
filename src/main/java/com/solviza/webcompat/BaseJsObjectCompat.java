/*
 * Exposes app features to web page script through @JavascriptInterface methods. Page script can
 * open in-app or browser pages, show share and confirmation dialogs, pick and upload media, launch
 * mini programs, start plot drawing, and read app state such as the token, location, screen
 * metrics and service-center JSON. Most entry points parse a JSON argument with fastjson and hop
 * onto an activity's UI thread before touching dialogs or views, since bridge calls are delivered
 * on a background thread. Results reach the page either as return values or as a "javascript:"
 * call on the inherited web view, with the data argument quoted through jsString. Some calls only
 * forward to the optional mShadow delegate, and most page-opening overloads end in openPage(url,
 * external, titleJson).
 */
package com.solviza.webcompat;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.util.Log;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.URLUtil;

import androidx.annotation.Keep;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.Utils;
import com.solviza.Debug;
import com.solviza.activity.land.ArgcPlotLandActivity;
import com.solviza.argc.common.bean.Farm;
import com.solviza.argc.order.OrderIntent;
import com.solviza.argc.order.OrderWebActivity;
import com.solviza.argc.order.data.ShareActionParam;
import com.solviza.argc.order.webview.Tools;
import com.solviza.argc.updater.helper.LeakHelper;
import com.solviza.argc.video.view.webhelp.BaseJsObject;
import com.solviza.base.manager.AppManager;
import com.solviza.base.manager.LocationTools;
import com.solviza.bean.ArgcResponse;
import com.solviza.bean.HtmlHttpJson;
import com.solviza.bean.ScreenParam;
import com.solviza.bean.home.HomeServiceCenterBean;
import com.solviza.dialog.CommonDialog2;
import com.solviza.dialog.CommonDialog3;
import com.solviza.dialog.share.NewShareDialog;
import com.solviza.helper.MediaBean;
import com.solviza.helper.UploadHelper;
import com.solviza.main.MainActivity;
import com.solviza.manager.BaseConfig;
import com.solviza.manager.UserManager;
import com.solviza.manager.UserRoleManager;
import com.solviza.sharepic.ShareTools;
import com.solviza.update.UpdateEntryActivity;
import com.solviza.util.ApiInterceptor;
import com.solviza.util.WeChatUtils;
import com.solviza.vip.TaskParam;
import com.solviza.webcompat.web.CommArgcWebJsObject;
import com.solviza.widget.apptitlebar.AppCommTitleBar;

import java.util.List;

import okhttp3.HttpUrl;

import org.greenrobot.eventbus.EventBus;

/**
 * Bridge object handed to a web view; its public bridge methods are the contract page script
 * relies on, so renaming or removing one breaks the pages that call it.
 */
public class BaseJsObjectCompat extends BaseJsObject {
    /**
     * Title bar set through setupTitleLayout; protected so subclasses can reach it.
     */
    protected AppCommTitleBar mTitleLayout;
    /**
     * Delegate that receives setTitleBar, openMypage and miniMapWindowSetup; while it is null
     * those three calls do nothing. It must not be this object itself, or the forwarding methods
     * would call themselves without end.
     */
    public BaseJsObjectCompat mShadow;
    /**
     * Upload session for the latest media pick; openMediaChoose destroys the previous one before
     * replacing it, so at most one helper is kept here at a time.
     */
    public UploadHelper mUploadHelper;

    /**
     * Returns this so setup calls chain, e.g. new
     * BaseJsObjectCompat().setupTitleLayout(bar).setupShadow(other).
     */
    public BaseJsObjectCompat setupTitleLayout(AppCommTitleBar titleLayout){
        mTitleLayout = titleLayout;
        return this;
    }

    /**
     * Same chaining as setupTitleLayout; the shadow is any other compat object whose own versions
     * of the forwarded calls do the work.
     */
    public BaseJsObjectCompat setupShadow(BaseJsObjectCompat shadow){
        mShadow = shadow;
        return this;
    }

    @JavascriptInterface
    @Keep
    public void openPage(String url){
        // Opens inside the app with an empty title, which in the three-argument overload also
        // hides the title bar.
        openPage(url, false,"");
    }

    @JavascriptInterface
    @Keep
    public void openPageAndFinish(String url, String title, boolean hideTitleBar){
        // Finishes the current top activity first, unless it is MainActivity, so the new page
        // replaces it in the back stack. If no top activity is found, it only opens the page.
        Activity activity = ActivityUtils.getTopActivity();
        if (Debug.debug()){
            Log.e("html","openPageAndFinish->activity["+activity+"]isMainActivity["+(activity instanceof MainActivity)+"]");
        }
        if (activity!=null && !(activity instanceof MainActivity)){
            activity.finish();
            // A zero transition after finish removes the close animation, so the swap does not
            // flash.
            activity.overridePendingTransition(0,0);
        }
        // Unlike openPage, the title bar's visibility here comes from hideTitleBar rather than
        // from whether the title is empty; a null or empty title becomes "".
        new WebPageBuilderCompat()
                .setHideTitleBar(hideTitleBar)
                .setTitle(ObjectUtils.isEmpty(title)?"":title)
                .setTitleIsBold(true)
                .setFitSystemWindow(true)
                .setJsObject(new CommArgcWebJsObject())
                .setUrl(url)
                .buildPage();
    }

    /**
     * 打开页面
     * @param url
     * @param isExternal
     */
    @JavascriptInterface
    @Keep
    public void openPage(String url, String isExternal) {
        // The second argument is read three ways: "true" opens the system browser, "false" opens
        // in the app with no title, and any other text becomes the in-app page title. For example,
        // openPage(url, "Orders") opens in the app titled "Orders", while null ends in the else
        // branch and gives a hidden title bar.
        if ("true".equals(isExternal)) {
            openPage(url, true, "");
        } else if ("false".equals(isExternal)) {
            openPage(url, false, "");
        } else {
            openPage(url, false, isExternal);
        }
    }

    @JavascriptInterface
    public void openPage(String url, boolean isExternal) {
        // Same as the string overload's "true"/"false" cases, with an empty title.
        openPage(url, isExternal, "");
    }

    /**
     * 打开浏览器，用来播放pdf等
     */
    @JavascriptInterface
    @Keep
    public void openBrowserPage(String url) {
        // Always external, so the URL goes to Tools.openBrowserPage.
        openPage(url, true,"");
    }

    /**
     * 打开浏览器，用来播放pdf等
     */
    @JavascriptInterface
    @Keep
    public void openBrowserPage(String url,boolean isExternal) {
        // Despite its name, with isExternal false this opens the URL inside the app, untitled.
        openPage(url, isExternal,"");
    }

    @JavascriptInterface
    @Keep
    public void setTitleBar(String titleJson) {
        // Silently dropped when no shadow is set.
        if (mShadow != null) {
            mShadow.setTitleBar(titleJson);
        }
    }

    @JavascriptInterface
    public void openMypage() {
        if (mShadow != null) {
            mShadow.openMypage();
        }
    }

    @JavascriptInterface
    @Keep
    public void miniMapWindowSetup(int type, String dataJson) {
        if (mShadow != null) {
            mShadow.miniMapWindowSetup(type,dataJson);
        }
    }

    @JavascriptInterface
    @Keep
    public void openShareDialog(String shareJson) {
        // Thin bridge wrapper; the work is in the static method so it can be called without a
        // bridge instance.
        execOpenShareDialog(shareJson);
    }

    /**
     * Finds the top activity through LeakHelper, parses the JSON, and shows NewShareDialog on that
     * activity's UI thread. If no live activity exists, nothing is parsed or shown.
     */
    public static void execOpenShareDialog(String shareJson) {
        if (Debug.debug()){
            Log.d("分享","分享["+shareJson+"]");
        }
        Activity activity = LeakHelper.getTopActivity();
        if (ActivityUtils.isActivityAlive(activity)) {

            ShareActionParam shareDataTmp;
            // A malformed JSON string shows a short toast and returns before any UI work.
            try {
                shareDataTmp = JSON.parseObject(shareJson, ShareActionParam.class);
            } catch (Exception e) {
                e.printStackTrace();
                ToastUtils.showShort("参数异常,请稍后重试!!!");
                return;
            }
            // Copied into a final local so the anonymous Runnable can capture it.
            final ShareActionParam shareData = shareDataTmp;
            // The dialog is created on the UI thread because bridge calls arrive on a background
            // thread.
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    final NewShareDialog shareDialog = new NewShareDialog(activity);
                    shareDialog.setShareActionParam(shareData);

                    shareDialog.show();
                }
            });
        }
    }

    @JavascriptInterface
    @Keep
    public void shareOnlineOrderH5(String shareJson) {
        // Unlike execOpenShareDialog, the parse is not wrapped in a try, so malformed JSON throws
        // out of this call with no toast.
        final ShareActionParam shareData = JSON.parseObject(shareJson, ShareActionParam.class);
        toShare(shareData);
    }

    /**
     * Public instance hook a subclass can override; by default it hands off to the static
     * execShare.
     */
    public void toShare(ShareActionParam shareActionParam) {
        execShare(shareActionParam);
    }

    /**
     * Static entry so other code can share without a bridge instance; all work is in
     * ShareTools.execShare.
     */
    public static void execShare(ShareActionParam shareActionParam) {
        ShareTools.execShare(shareActionParam);
    }

    @JavascriptInterface
    @Keep
    public void openPage(String url, boolean external, String titleJson) {
        if (Debug.debug()){
            Log.e("pdf","查看视频或者pdf["+url+"]external["+external+"]["+titleJson+"]");
        }
        // The title bar is hidden exactly when titleJson is null or empty, so a non-empty value is
        // both the switch that shows the bar and the text shown in it.
        if (external) {
            // 跳转系统浏览器，播放视频或者pdf
            Tools.openBrowserPage(url);
        } else {
            // 跳转app内
            new WebPageBuilderCompat()
                    .setHideTitleBar(ObjectUtils.isEmpty(titleJson))
                    .setTitle(ObjectUtils.isEmpty(titleJson)?"":titleJson)
                    .setTitleIsBold(true)
                    .setFitSystemWindow(true)
                    .setJsObject(new CommArgcWebJsObject())
                    .setUrl(url)
                    .buildPage();
        }
    }

    @JavascriptInterface
    public void openMediaChoose(int type, int num) {
        // Defaults from to 1 and the page callback to getPicRes, so results arrive as
        // getPicRes("[...]").
        openMediaChoose(type, num,1,"getPicRes");
    }

    @JavascriptInterface
    public void openMediaChoose() {
        // Delegates to the string overload, whose body in this class is empty, so this call only
        // does something in a subclass that overrides it.
        openMediaChoose("2");
    }

    @JavascriptInterface
    public void openMediaChoose(String callback) {
    }

    /**
     * Opens the media picker and upload flow through UploadHelper and reports the uploaded media
     * list to the page function named by callback. It needs the web view's context to resolve to a
     * live FragmentActivity; otherwise it returns without effect.
     */
    @JavascriptInterface
    public void openMediaChoose(int type, int num, int from,String callback) {
        // Without the web view there is neither a context nor a page to call back, so it only logs
        // in debug.
        if (mX5WebView == null){
            if (Debug.debug()) {
                Log.e("h5", "[mX5WebView is null]]");
            }
            return;
        }
        Activity activity = ActivityUtils.getActivityByContext(mX5WebView.getContext());
        if (ActivityUtils.isActivityAlive(activity)){
            // Other activity types are skipped because UploadHelper takes a FragmentActivity.
            if (activity instanceof FragmentActivity) {
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Checked again on the UI thread because the activity may have started
                        // finishing after the Runnable was posted.
                        if (ObjectUtils.isEmpty(activity)||activity.isFinishing()){
                            return;
                        }
                        // 重新选择前释放上一次的上传对象
                        if (null!=mUploadHelper){
                            mUploadHelper.onDestroy();
                            mUploadHelper = null;
                            if (Debug.debug()) {
                                Log.e("批量上传", "批量上传前清空历史对象" );
                            }
                        }
                        // The helper is an anonymous subclass, so this.callback inside it is the
                        // helper's own field, not the method parameter.
                        mUploadHelper = new UploadHelper((FragmentActivity) activity, type, num, from,callback) {
                            @Override
                            public void callUplaodFail() {
                                super.callUplaodFail();
                                if (Debug.debug()) {
                                    Log.e("批量上传", "批量上传失败" );
                                }
                            }
                            @Override
                            public void callUplaodSuccess(List<MediaBean> list, int indexOrderId) {
                                super.callUplaodSuccess(list,indexOrderId);
                                // 发送图片数据json
                                String mediaJson = JSON.toJSONString(list);
                                // isDestroy is the inherited destroyed flag; after the bridge is
                                // destroyed, results are dropped instead of being pushed into a
                                // dead page.
                                if (mX5WebView != null && !isDestroy){
                                    mX5WebView.loadUrl("javascript:" + this.callback + "(" + jsString(mediaJson) + ")");
                                }
                                if (Debug.debug()) {
                                    Log.e("批量上传", "h5回调cmd:"+"javascript:" + this.callback + "(" + jsString(mediaJson) + ")"+"_上传长度["+list.size()+"]当前状态["+isDestroy+"]");
                                }
                            }
                        };
                    }
                });
            }
        }
    }

    /**
     * activity回调
     *
     * @param requestCode
     * @param resultCode
     * @param data
     */
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {

    }

    /**
     * 取消回调
     */
    public void unRegisterCallback() {
    }

    /**
     * Null until the first openMediaChoose has run on the UI thread.
     */
    public UploadHelper getUploadHelper() {
        return mUploadHelper;
    }

    /**
     * 单次上传，文件大小
     *
     * @param maxSize
     */
    @JavascriptInterface
    @Keep
    public void uploadLimitSize(int maxSize) {

    }

    /**
     * Empty lifecycle hook in this class; subclasses put their cleanup in an override.
     */
    public void onDestroy() {

    }

    /**
     * 根据cmd 显示隐藏悬浮按钮
     */
    @JavascriptInterface
    @Keep
    public void showFloatButtonByCmd(String taskParamJson){
        // Posts the parsed TaskParam on the default EventBus; showing or hiding the button is left
        // to whatever subscribes to that type.
        TaskParam taskParam = JSON.parseObject(taskParamJson, TaskParam.class);
        EventBus.getDefault().post(taskParam);
    }

    @JavascriptInterface
    public void discoverUpdate(String json) {
        try {
            // Looks up a tracked UpdateEntryActivity. Only when none exists does it build a
            // response with code 418 and the page JSON as its message, then pass it to
            // ApiInterceptor.discoverUpdate on an IO thread. When one exists, it only logs.
            Activity activity = (Activity) AppManager.getInstance().findTarget(UpdateEntryActivity.class);
            if (activity == null) {
                ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<String>() {
                    @Override
                    public String doInBackground()  {
                        ArgcResponse argcResponse = new ArgcResponse<>();
                        argcResponse.code = 418;
                        argcResponse.message = json;
                        ApiInterceptor.discoverUpdate(argcResponse);
                        return null;
                    }
                    @Override
                    public void onSuccess(String result) {
                    }
                    @Override
                    protected void onDone() {
                        super.onDone();
                        if (Debug.debug()) {
                            Log.d("发现更新","新窗口创建完毕["+json+"]");
                        }
                    }
                });
            }else {
                if (Debug.debug()) {
                    Log.d("发现更新","新窗口创建完毕["+json+"]");
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @JavascriptInterface
    @Keep
    public void lanuchMiniProgram(String htmlJsonData) {
        try {
            Activity activity = LeakHelper.getTopActivity();
            final HtmlHttpJson htmlConfig = JSON.parseObject(htmlJsonData, HtmlHttpJson.class);
            // Concatenating with "" turns a null cmd into the text "null", so the string switch
            // never throws on null and such a call takes the default branch.
            final String cmd = ""+htmlConfig.cmd;
            if (ActivityUtils.isActivityAlive(activity)) {
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {

                        // "serv_station" and "one_code_communication" use mini program ids from
                        // BaseConfig; any other cmd uses the userName, path and type supplied by
                        // the page.
                        switch (cmd) {
                            case "serv_station":
                                WeChatUtils.lanuchMiniProgram(BaseConfig.wechat_program_station_id);
                                break;
                            case "one_code_communication":
                                // 未指定路径时跳转到小程序首页
                                if (ObjectUtils.isEmpty(htmlConfig.path)) {
                                    // The default path is written back into htmlConfig.path with
                                    // the user id as a query value, e.g. user id 42 gives
                                    // pages/newIndex/newIndex?mapUserId=42.
                                    String userId = UserManager.getInstance().getUserId(Utils.getApp());
                                    htmlConfig.path = "pages/newIndex/newIndex?mapUserId="+userId;
                                }
                                WeChatUtils.lanuchMiniProgram(BaseConfig.wechat_program_one_code_communication, htmlConfig.path,htmlConfig.type);
                                break;
                            default:
                                WeChatUtils.lanuchMiniProgram(htmlConfig.userName, htmlConfig.path,htmlConfig.type);
                                break;
                        }
                    }
                });
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * 获取token信息
     * @return
     */
    @JavascriptInterface
    @Keep
    public String token() {
        // Returned straight to script as the bridge call's result; debug builds also print it to
        // the log.
        String token = UserManager.getInstance().getToken(Utils.getApp());
        if (Debug.debug()){
            Log.e("埋点","获取token信息["+token+"]");
        }
        return token;
    }

    /**
     * 方案状态
     * @return
     */
    @JavascriptInterface
    @Keep
    public int isEnter() {
        // Read from the shared AppManager singleton at call time, so the page sees whatever value
        // is current then.
        int isEnter = AppManager.getInstance().isEnter;
        if (Debug.debug()){
            Log.e("方案","方案状态["+isEnter+"]");
        }
        return isEnter;
    }

    /**
     * 移动端是否是农户
     * 返回true或者false即可
     * @return
     */
    @JavascriptInterface
    @Keep
    public boolean isFarmer() {
        boolean farmerRole = UserRoleManager.isFarmer();
        if (Debug.debug()){
            Log.e("方案","是否是farmer["+farmerRole+"]");
        }
        return farmerRole;
    }

    /**
     * 定位信息
     * @return
     */
    @JavascriptInterface
    @Keep
    public String getLocationJson() {
        // Starts as "" so the page still gets a string when conversion throws; Throwable is
        // caught, so even Errors are absorbed.
        String locationJson = "";
        try {
                locationJson = LocationTools.safeAMapLocationToJson();
                if (Debug.debug()){
                    Log.e("方案","定位信息["+locationJson+"]");
                }
        }catch (Throwable throwable){
            throwable.printStackTrace();
        }
        return locationJson;
    }

    @JavascriptInterface
    @Keep
    public String obtainCenterListJson() {

        String centerJson = UserManager.getInstance().obtainHomeServiceCenterBeanListJson();
        if (Debug.debug()){
            Log.i("html","判站列表["+centerJson+"]");
        }
        // Empty or null becomes "[]", so the page can always parse the result as an array.
        return ObjectUtils.isEmpty(centerJson)?"[]":centerJson;
    }

    /**
     *切换中心
     *@param [centerJson]
     *@return void
     */
    @JavascriptInterface
    @Keep
    public void switchCenter(String centerJson) {

        if (Debug.debug()){
            Log.i("html","切换中心["+centerJson+"]");
        }

        // Posted to the web view so evaluateJavascript runs on its thread. The page's switchCenter
        // receives the JSON as a quoted string, and its return value is only logged.
        if (mX5WebView!=null){
            mX5WebView.post(()->{
                mX5WebView.evaluateJavascript("javascript:switchCenter("+jsString(centerJson)+")",
                        s -> LogUtils.d("onReceiveValue: s = " + s));
            });
        }
    }

    @JavascriptInterface
    @Keep
    public String obtainMessageJson() {

        String messageJson = UserManager.getInstance().obtainMessageJson();
        if (Debug.debug()){
            Log.i("html","消息["+messageJson+"]");
        }
        // Empty or null becomes "{}", so the page can always parse an object.
        return ObjectUtils.isEmpty(messageJson)?"{}":messageJson;
    }

    /**
     *获取屏幕及状态栏参数
     * @return
     */
    @JavascriptInterface
    @Keep
    public String getScreenParams() {

        ScreenParam screenParam = new ScreenParam();

        screenParam.densityDpi  = ScreenUtils.getScreenDensityDpi();
        screenParam.density = ScreenUtils.getScreenDensity();

        // The status bar height is converted to dp by dividing by density and truncating, e.g. 75
        // px at density 2.75 is 27.27, which gives 27. The raw pixel value is sent next to it.
        screenParam.statusBarHeight =(int) (BarUtils.getStatusBarHeight()/screenParam.density);
        screenParam.statusBarHeightPx=BarUtils.getStatusBarHeight();

        // The action and navigation bar heights are passed as BarUtils returns them, without the
        // density division.
        screenParam.actionBarSize=BarUtils.getActionBarHeight();
        screenParam.navigationBarHeight = BarUtils.getNavBarHeight();

        String screenParamJson = JSON.toJSONString(screenParam);
        if (Debug.debug()){
            Log.e("状态栏","状态栏高度适配"+screenParamJson);
        }
        return screenParamJson;
    }

    @JavascriptInterface
    @Keep
    public String agrcMachineryServParam() {
        HomeServiceCenterBean currentHomeServiceCenterBean = UserManager.getInstance().obtainCurrentHomeServiceCenterBean();
        // Serialised as is; when no current center is set, fastjson writes the text null rather
        // than an object.
        String centerJson = JSON.toJSONString(currentHomeServiceCenterBean);
        if (Debug.debug()){
            Log.e("农机滴滴","农机滴滴参数["+centerJson+"]");
        }
        return centerJson;
    }

    /**
     *画地
     */
    @JavascriptInterface
    public void onDrawLand() {

        if (mX5WebView == null) {
            if (Debug.debug()){
                Log.e("h5","[mX5WebView is null]]");
            }
            return;
        }

        // Opens plot drawing for the stored farm of the current user, passed under the extra_farm
        // key.
        Intent intent = new Intent(mX5WebView.getContext(), ArgcPlotLandActivity.class);
        Farm farm = UserManager.getInstance().getFarm(Utils.getApp());
        intent.putExtra("extra_farm", farm);
        ActivityUtils.startActivity(intent);
    }

    /**
     *画地
     *@param htmlJson
     */
    @JavascriptInterface
    public void onDrawLand(String htmlJson) {

        if (mX5WebView == null) {
            if (Debug.debug()){
                Log.e("h5","[mX5WebView is null]]");
            }
            return;
        }

        // Unlike the no-argument overload, the Farm here is new and carries only the farmId from
        // the page JSON.
        HtmlHttpJson htmlConfig = JSON.parseObject(htmlJson, HtmlHttpJson.class);
        Intent intent = new Intent(mX5WebView.getContext(), ArgcPlotLandActivity.class);
        Farm farm = new Farm();
        farm.id = htmlConfig.farmId;
        if (Debug.debug()){
            Log.e("埋点","绘制地块["+JSON.toJSONString(farm)
                    +"]htmlConfig["+JSON.toJSONString(htmlConfig)
                    +"]");
        }
        intent.putExtra("extra_farm", farm);
        ActivityUtils.startActivity(intent);

        // After starting the activity, posts a TaskParam on EventBus the same way
        // showFloatButtonByCmd does, here with a fixed value.
        TaskParam taskParam = new TaskParam(Integer.parseInt("10086"));
        EventBus.getDefault().post(taskParam);
    }

    /**
     *动态交互弹窗
     *@param [htmlJson]
     *@return void
     */
    @JavascriptInterface
    public void displayDialog(String htmlJson) {

        if (mX5WebView==null){
            if (Debug.debug()) {
                Log.e("h5", "[mX5WebView is null]]");
            }
            return;
        }
        // Parsed on the bridge thread before the hop, so the Runnable captures a ready config.
        final HtmlHttpJson htmlConfig = JSON.parseObject(htmlJson, HtmlHttpJson.class);
        Activity activity = ActivityUtils.getActivityByContext(mX5WebView.getContext());
        if (ActivityUtils.isActivityAlive(activity)) {
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Rechecked on the UI thread, since the activity may have died after posting
                    // or the JSON may have parsed to nothing.
                    if (!(ActivityUtils.isActivityAlive(activity)
                            && ObjectUtils.isNotEmpty(htmlConfig))){
                        return;
                    }
                    final CommonDialog2 commonDialog;
                    CommonDialog3 commonDialog3;


                    // btnType "1" builds a full-width CommonDialog2 and any other value builds
                    // CommonDialog3; both wire the same button texts, show flags, back key and
                    // callbacks.
                    switch (htmlConfig.getBtnType()) {
                        case "1":
                            commonDialog = new CommonDialog2(activity);
                            commonDialog.ignore(true);
                            commonDialog.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
                            // Content width is the screen width less 48dp, e.g. 1080 px at density
                            // 3 leaves 1080 - 144 = 936 px.
                            commonDialog.setContentWidth(ScreenUtils.getScreenWidth()-SizeUtils.dp2px(48));
                            commonDialog.setCanceledOnTouchOutside(false);
                            // Each button gets its text and then the page's show flag through a
                            // second setButton overload.
                            commonDialog.setButton(DialogInterface.BUTTON_POSITIVE, htmlConfig.getConfirmText());
                            commonDialog.setButton(DialogInterface.BUTTON_NEGATIVE, htmlConfig.getCancelText());
                            commonDialog.setButton(DialogInterface.BUTTON_POSITIVE, htmlConfig.showConfirmBtn);
                            commonDialog.setButton(DialogInterface.BUTTON_NEGATIVE, htmlConfig.showCancelBtn);
                            commonDialog.setTitle(htmlConfig.getTitle());
                            commonDialog.setMessage(htmlConfig.getContent());
                            // Back closes the dialog without calling onConfirm or onCancel, so the
                            // page gets no answer in that case.
                            commonDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
                                @Override
                                public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                                    if (keyCode== KeyEvent.KEYCODE_BACK){
                                        dialog.dismiss();
                                        return true;
                                    }

                                    return false;
                                }
                            });
                            // Positive calls the page's onConfirm and negative calls onCancel,
                            // both with cmd as a quoted string, e.g. cmd pay gives
                            // javascript:onConfirm("pay"). The dialog is dismissed after either
                            // call.
                            commonDialog.setOnClickListener(new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    if (which == DialogInterface.BUTTON_POSITIVE) {
                                        if (mX5WebView != null && htmlConfig!=null) {
                                            mX5WebView.loadUrl("javascript:onConfirm(" + jsString(htmlConfig.cmd)+")");
                                        }
                                        dialog.dismiss();
                                    } else if (which == DialogInterface.BUTTON_NEGATIVE) {

                                        if (mX5WebView != null && htmlConfig!=null) {
                                            mX5WebView.loadUrl("javascript:onCancel(" + jsString(htmlConfig.cmd)+")");
                                        }
                                        dialog.dismiss();
                                    }
                                }
                            });
                            commonDialog.show();
                            break;
                        default:
                            commonDialog3 = new CommonDialog3(activity);
                            commonDialog3.setCanceledOnTouchOutside(false);
                            commonDialog3.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
                            commonDialog3.setButton(DialogInterface.BUTTON_POSITIVE, htmlConfig.getConfirmText());
                            commonDialog3.setButton(DialogInterface.BUTTON_NEGATIVE, htmlConfig.getCancelText());
                            commonDialog3.setButton(DialogInterface.BUTTON_POSITIVE, htmlConfig.showConfirmBtn);
                            commonDialog3.setButton(DialogInterface.BUTTON_NEGATIVE, htmlConfig.showCancelBtn);
                            commonDialog3.setTitle(htmlConfig.getTitle());
                            commonDialog3.setMessage(htmlConfig.getContent());
                            // Same back-key handling as the CommonDialog2 branch: dismiss, with no
                            // page callback.
                            commonDialog3.setOnKeyListener(new DialogInterface.OnKeyListener() {
                                @Override
                                public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                                    if (keyCode== KeyEvent.KEYCODE_BACK){
                                        dialog.dismiss();
                                        return true;
                                    }

                                    return false;
                                }
                            });
                            // Same confirm and cancel mapping as the CommonDialog2 branch.
                            commonDialog3.setOnClickListener(new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    if (which == DialogInterface.BUTTON_POSITIVE) {
                                        if (mX5WebView != null && htmlConfig!=null) {
                                            mX5WebView.loadUrl("javascript:onConfirm(" + jsString(htmlConfig.cmd)+")");
                                        }
                                        dialog.dismiss();
                                    } else if (which == DialogInterface.BUTTON_NEGATIVE) {
                                        if (mX5WebView != null && htmlConfig!=null) {
                                            mX5WebView.loadUrl("javascript:onCancel(" + jsString(htmlConfig.cmd)+")");
                                        }
                                        dialog.dismiss();
                                    }
                                }
                            });
                            commonDialog3.show();
                            break;
                    }
                }
            });
        }
    }

    /**
     *打开订单支付页面
     *@param [url]
     *@return void
     */
    @JavascriptInterface
    @Keep
    public void openPayOrderPage(String url) {
        try {
            // HttpUrl.parse returns null for relative or non-HTTP input; such a URL is resolved
            // against the order web host, so a path like order/pay?id=1 ends up under that host's
            // base.
            HttpUrl httpUrl = HttpUrl.parse(url);
            // 非完整网络地址时, 基于订单web host解析
            if (null == httpUrl || !URLUtil.isNetworkUrl(url)) {
                httpUrl = HttpUrl.parse(BaseConfig.get().getOrderWebHost()).resolve(url);
            }

            LogUtils.d("替换前: " + httpUrl.toString());
            // Debug builds only: when the URL's host differs from the order web host, that host
            // text is replaced in the original url string and the result is parsed again.
            if (Debug.debug()) {
                HttpUrl orderBaseUrl = HttpUrl.parse(BaseConfig.get().getOrderWebHost());
                String host = orderBaseUrl.host();
                String urlHost = httpUrl.host();
                // debug模式下将host替换为订单web host
                if (ObjectUtils.isNotEmpty(urlHost) && !urlHost.equals(host)) {
                    url = url.replace(urlHost, host);
                    httpUrl = HttpUrl.parse(url);
                }
            }
            LogUtils.d("替换后: " + httpUrl.toString());
            // The final absolute URL opens in OrderWebActivity rather than in a general web page.
            OrderWebActivity.start(new OrderIntent().setUrl(httpUrl.toString()));
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * Makes a JavaScript string literal for splicing into script: String.valueOf turns null into
     * "null", and fastjson adds the quotes and escapes, e.g. a"b becomes "a\"b", so embedded
     * quotes cannot end the literal early.
     */
    private static String jsString(Object value) {
        return JSON.toJSONString(String.valueOf(value));
    }

}
