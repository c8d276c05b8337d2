/*
 * Bridges JavaScript in an X5WebView page to native features: the page calls the
 * @JavascriptInterface methods to open native screens, download files, report analytics, read user
 * and location data, or close itself. Results go back to the page as evaluateJavascript calls
 * posted onto the inherited mX5WebView, such as onSetupLocationFullInfoByJson, onScannerResult and
 * onNewDrawLandFinished. setX5WebView must run first. It resolves the hosting activity, adds this
 * object as a lifecycle observer, registers it with the LandCreatorComponent singleton for
 * land-creation callbacks, and builds the location handler. onDestroy, reached from the lifecycle
 * or from unRegisterCallback, removes the land registration again.
 */
package com.solviza.webcompat.web;

import android.Manifest;
import android.app.Activity;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.JavascriptInterface;

import androidx.annotation.Keep;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.CacheMemoryStaticUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.Utils;
import com.solviza.Debug;
import com.solviza.activity.my.MyReportActivity;
import com.solviza.argc.R;
import com.solviza.argc.archives.data.extra.ZNServiceExtra;
import com.solviza.argc.archives.ui.activity.SpecialReceivingConfirmationActivity;
import com.solviza.argc.archives.ui.activity.SpecialServiceConfirmationActivity;
import com.solviza.argc.archives.ui.fragment.DetectionAnalysisFragment;
import com.solviza.argc.archives.ui.fragment.SpecialDetectionAnalysisFragment;
import com.solviza.argc.archives.ui.fragment.SpecialPlantingServicesFragment;
import com.solviza.argc.common.aop.annotation.CheckPermission;
import com.solviza.argc.common.aop.annotation.SingleClick;
import com.solviza.argc.common.bean.Farm;
import com.solviza.argc.common.view.X5WebView;
import com.solviza.argc.http.Resource;
import com.solviza.argc.http.Status;
import com.solviza.argc.land.creator.LandCallback;
import com.solviza.argc.land.creator.LandCreatorComponent;
import com.solviza.argc.land.creator.bean.Land;
import com.solviza.argc.monitor.viewmodel.MonitorViewModel;
import com.solviza.argc.monitoring.MonitorLauncherKt;
import com.solviza.argc.monitoring.bean.analyse.MapMasterParamers;
import com.solviza.argc.order.event.OrderReportEvent;
import com.solviza.argc.updater.helper.LeakHelper;
import com.solviza.argc.video.view.webhelp.BaseJsObject;
import com.solviza.argcx.contract.activity.ContractLauncherKt;
import com.solviza.argcx.contract.bean.UserInfoBody;
import com.solviza.bean.FarmCrop;
import com.solviza.bean.HtmlHttpJson;
import com.solviza.bean.SimpleLocation;
import com.solviza.bean.home.HomeServiceCenterBean;
import com.solviza.dialog.CallDialog;
import com.solviza.dialog.HomeRemindDialog;
import com.solviza.event.WoDeDingYueEvent;
import com.solviza.interfac.LJT;
import com.solviza.main.MainActivity;
import com.solviza.manager.IntentManager;
import com.solviza.manager.UserManager;
import com.solviza.report.ReportTools;
import com.solviza.scan.QrScanActivity;
import com.solviza.sdk.KeepAccountsActivitySdk;
import com.solviza.sdk.SelectFunctionSdk;
import com.solviza.sdk.VipJumpSdk;
import com.solviza.umeng.UMEvent;
import com.solviza.util.DownloadUtils;
import com.solviza.util.NavUtils;
import com.solviza.util.SystemStateUtil;
import com.solviza.vip.TaskParam;
import com.solviza.webcompat.BaseJsObjectCompat;
import com.solviza.webcompat.GetLocationHandlerCompat;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * @description: 通用JS协议
 */
public class CommArgcWebJsObject extends BaseJsObjectCompat implements LifecycleObserver, LandCallback, LJT {

    /**
     * Location handler used by the obtainLocation methods. It stays null until
     * initLocationHandlerCompat succeeds, and each call to that method replaces it with a new
     * handler bound to the given activity.
     */
    public GetLocationHandlerCompat mGetLocationHandlerCompat;
    public static final int SERVICE_CENTER_REQUEST_CODE = 0x444;
    public MonitorViewModel iMonitorViewModel;


    /**
     * Only called on API 29 and above, where writing into shared Downloads goes through MediaStore
     * instead of a raw file path. It inserts a new Downloads row named after the current
     * millisecond, for example 1234567890123.pdf, under the relative folder given below. The
     * returned content Uri is the write target; below API 29 the method returns null.
     */
    private Uri getDownloadUri(String fileType) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            ContentValues values = new ContentValues();
            if ("pdf".equals(fileType)) {
                // Only the exact string "pdf" gets a .pdf name; every other fileType, including
                // null, falls through to .jpeg.
                values.put(MediaStore.Downloads.DISPLAY_NAME, System.currentTimeMillis() + ".pdf");//下载文件的名称
            } else {
                values.put(MediaStore.Downloads.DISPLAY_NAME, System.currentTimeMillis() + ".jpeg");//下载文件的名称
            }
            values.put(MediaStore.Downloads.MIME_TYPE, "application/octet-stream"); //下载文件的格式
            values.put(MediaStore.Downloads.RELATIVE_PATH, Environment.DIRECTORY_DOWNLOADS + "/MAP智农");//表示下载到Download这个文件夹的MAP智农目录下
            // The resolver comes from whatever activity is on top at that moment, not from the web
            // view's own context.
            ContentResolver contentResolver = ActivityUtils.getTopActivity().getContentResolver();
            return contentResolver.insert(MediaStore.Downloads.EXTERNAL_CONTENT_URI, values);
        }
        return null;
    }

    /**
     * Downloads the PDF at url into the shared Downloads subfolder. The saved name is always a
     * millisecond timestamp with .pdf, so repeated downloads do not overwrite each other. On API
     * 29 and above the MediaStore Uri needs no storage permission. Older releases first request
     * legacy read/write storage permission and write to a plain File.
     */
    @JavascriptInterface
    public void showPdf(String url, String fileName) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            Uri uri = getDownloadUri("pdf");
            DownloadUtils.Companion.downLoadUri(ActivityUtils.getTopActivity(), url, uri);
        } else {
            PermissionUtils.permission(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .callback(new PermissionUtils.SimpleCallback() {
                        @Override
                        public void onGranted() {
                            // The public directory and its subfolder may not exist yet, so mkdirs
                            // creates the whole chain before the file is opened.
                            File dirFile = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS + "/MAP智农");
                            if(!dirFile.exists()){
                                dirFile.mkdirs();
                            }
                            File mFile = new File(dirFile, System.currentTimeMillis() + ".pdf");
                            //下载pdf
                            DownloadUtils.Companion.downLoadFile(ActivityUtils.getTopActivity(), url, mFile);
                        }

                        @Override
                        public void onDenied() {
                            // If permission is refused, nothing is downloaded and the user only
                            // sees a toast.
                            ToastUtils.showShort(R.string.no_read_write_permission);
                        }
                    })
                    .request();
        }
    }


    /**
     * Same flow as showPdf, but the saved file always gets a .jpeg name, whatever format filePath
     * actually points to. Like showPdf, the MediaStore entry is declared as
     * application/octet-stream.
     */
    @JavascriptInterface
    public void downloadImg(String filePath) {
        LogUtils.e("文件路径", filePath);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            Uri uri = getDownloadUri("jpeg");
            LogUtils.e("保存路径", MediaStore.Downloads.RELATIVE_PATH, Environment.DIRECTORY_DOWNLOADS);
            DownloadUtils.Companion.downLoadUri(ActivityUtils.getTopActivity(), filePath, uri);
        } else {
            PermissionUtils.permission(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .callback(new PermissionUtils.SimpleCallback() {
                        @Override
                        public void onGranted() {
                            File dirFile = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS + "/MAP智农");
                            if(!dirFile.exists()){
                                dirFile.mkdirs();
                            }
                            File mFile = new File(dirFile, System.currentTimeMillis() + ".jpeg");
                            DownloadUtils.Companion.downLoadFile(ActivityUtils.getTopActivity(), filePath, mFile);
                        }

                        @Override
                        public void onDenied() {
                            ToastUtils.showShort(R.string.no_read_write_permission);
                        }
                    })
                    .request();
        }
    }

    /**
     * 是否启用新样式
     *
     * @return
     */
    @Override
    public boolean isEnableNewStyle() {
        // This override and the ones after it, through updateRedDot, forward to the LJT interface
        // defaults unchanged. The center-type queries and style updates used elsewhere in this
        // class therefore behave exactly as LJT defines them.
        return LJT.super.isEnableNewStyle();
    }

    @Override
    public void updateStyle() {
        LJT.super.updateStyle();
    }

    @Override
    public void onLifecycleAttach(Context context) {
        LJT.super.onLifecycleAttach(context);
    }

    @Override
    public void updateNone() {
        LJT.super.updateNone();
    }

    @Override
    public void updateLjUI() {
        LJT.super.updateLjUI();
    }

    @Override
    public void updateTeUI() {
        LJT.super.updateTeUI();
    }

    @Override
    public void updateLjtUI() {
        LJT.super.updateLjtUI();
    }

    @Override
    public void updateLjtUI(HomeServiceCenterBean bean) {
        LJT.super.updateLjtUI(bean);
    }

    /**
     * 是否为农服中心
     *
     * @return
     */
    @Override
    public Boolean isLj() {
        return LJT.super.isLj();
    }

    /**
     * 是否为新农服中心、或者TE
     *
     * @return
     */
    @Override
    public boolean isLjs() {
        return LJT.super.isLjs();
    }

    /**
     * 获取中心页面类型
     */
    @Override
    public int obtainCenterAttrsType() {
        return LJT.super.obtainCenterAttrsType();
    }

    @Override
    public void updateRedDot(List dotBeans) {
        LJT.super.updateRedDot(dotBeans);
    }

    /**
     * 测土分析
     */
    @JavascriptInterface
    public void ceTuFenXi() {
        //判断是新农服中心还是就地通中心
        Boolean isLjCenter = isLj();
        String id = UserManager.getInstance().getUserId();
        //1.根据模式打开界面
        Bundle bundle = new Bundle();
        bundle.putString("defaultSelectType", "土壤检测");
        // A center-type user gets DetectionAnalysisFragment with a ZNServiceExtra holding the user
        // id. Everyone else gets SpecialDetectionAnalysisFragment with a one-element id list under
        // "extra_id".
        if (isLjCenter) {//就地通打开
            ZNServiceExtra extra = new ZNServiceExtra(id, null);
            bundle.putParcelable("extra_value", extra);
            IntentManager.goFragment(ActivityUtils.getTopActivity(), DetectionAnalysisFragment.class, bundle, true);
        } else {
            bundle.putStringArrayList("extra_id", CollectionUtils.newArrayList(id));
            IntentManager.goFragment(ActivityUtils.getTopActivity(), SpecialDetectionAnalysisFragment.class, bundle, true);
        }
    }

    /**
     * 叶病检测
     */
    @JavascriptInterface
    public void yeBingJianCe() {
        //判断是新农服中心还是就地通中心
        Boolean isLjCenter = isLj();
        String id = UserManager.getInstance().getUserId();
        //1.根据模式打开界面
        Bundle bundle = new Bundle();
        bundle.putString("defaultSelectType", "植株检测");
        if (isLjCenter) {//就地通打开
            ZNServiceExtra extra = new ZNServiceExtra(id, null);
            bundle.putParcelable("extra_value", extra);
            IntentManager.goFragment(ActivityUtils.getTopActivity(), DetectionAnalysisFragment.class, bundle, true);
        } else {
            bundle.putStringArrayList("extra_id", CollectionUtils.newArrayList(id));
            IntentManager.goFragment(ActivityUtils.getTopActivity(), SpecialDetectionAnalysisFragment.class, bundle, true);
        }
    }

    /**
     * 叶片检测
     */
    @JavascriptInterface
    public void yePianJianCe() {
        //判断是新农服中心还是就地通中心
        Boolean isLjCenter = isLj();
        String id = UserManager.getInstance().getUserId();
        //1.根据模式打开界面
        Bundle bundle = new Bundle();
        bundle.putString("defaultSelectType", "叶片检测");
        if (isLjCenter) {//就地通打开
            ZNServiceExtra extra = new ZNServiceExtra(id, null);
            bundle.putParcelable("extra_value", extra);
            IntentManager.goFragment(ActivityUtils.getTopActivity(), DetectionAnalysisFragment.class, bundle, true);
        } else {
            bundle.putStringArrayList("extra_id", CollectionUtils.newArrayList(id));
            IntentManager.goFragment(ActivityUtils.getTopActivity(), SpecialDetectionAnalysisFragment.class, bundle, true);
        }
    }

    /**
     * 果品理化分析
     */
    @JavascriptInterface
    public void guoPinLiHuaFenXi() {
        //判断是新农服中心还是就地通中心
        Boolean isLjCenter = isLj();
        String id = UserManager.getInstance().getUserId();
        //1.根据模式打开界面
        Bundle bundle = new Bundle();
        bundle.putString("defaultSelectType", "果品理化分析");
        if (isLjCenter) {//就地通打开
            ZNServiceExtra extra = new ZNServiceExtra(id, null);
            bundle.putParcelable("extra_value", extra);
            IntentManager.goFragment(ActivityUtils.getTopActivity(), DetectionAnalysisFragment.class, bundle, true);
        } else {
            bundle.putStringArrayList("extra_id", CollectionUtils.newArrayList(id));
            IntentManager.goFragment(ActivityUtils.getTopActivity(), SpecialDetectionAnalysisFragment.class, bundle, true);
        }
    }

    /**
     * 巡田服务
     */
    @JavascriptInterface
    public void xunTianFuWu() {
        // Passes the current user id as a single-element list under "extra_id", the same key the
        // special detection fragments read.
        Bundle bundle = new Bundle();
        bundle.putStringArrayList("extra_id", CollectionUtils.newArrayList(UserManager.getInstance().getUserId()));
        IntentManager.goFragment(ActivityUtils.getTopActivity(), SpecialPlantingServicesFragment.class, bundle);
    }

    /**
     * 农机作业
     */
    @JavascriptInterface
    public void nongJiZuoYe() {
        VipJumpSdk.launchHtml("vip/service/agriculturalMachineryOperation", 1);
    }

    /**
     * 合同查询
     */
    @JavascriptInterface
    public void heTongChaXun() {
        // heTongChaXun and heTongQianShu build the same UserInfoBody and differ only in the mode
        // passed to startContract (0 here, 1 for signing). Farmer id and org code are filled in
        // only when a current service-center bean exists; otherwise only the user id is sent.
        UserInfoBody body = new UserInfoBody();
        String id = UserManager.getInstance().getUserId();
        body.setUserId(id);
        HomeServiceCenterBean bean = UserManager.getInstance().obtainCurrentHomeServiceCenterBean();
        if (bean != null) {
            body.setFarmerId(bean.farmerId);
            body.setOrgCode(bean.code);
        }
        ContractLauncherKt.startContract(body, 0);
    }

    /**
     * 合同签署
     */
    @JavascriptInterface
    public void heTongQianShu() {
        UserInfoBody body = new UserInfoBody();
        String id = UserManager.getInstance().getUserId();
        body.setUserId(id);
        HomeServiceCenterBean bean = UserManager.getInstance().obtainCurrentHomeServiceCenterBean();
        if (bean != null) {
            body.setFarmerId(bean.farmerId);
            body.setOrgCode(bean.code);
        }
        ContractLauncherKt.startContract(body, 1);
    }

    /**
     * 地块评价
     */
    @JavascriptInterface
    public void diKuaiPingJia() {
        // A missing farm leaves count at 0, so the else branch only runs when farm is non-null and
        // reports at least one land. That is why farm.id can be read there without a null check.
        Farm farm = UserManager.getInstance().getFarm();
        int count = 0;
        if (null != farm) {
            count = farm.count;
        }
        if (count == 0) {
            // The dialog is built on the UI thread because JavascriptInterface calls arrive on a
            // background thread.
            ThreadUtils.runOnUiThread(() -> {
                HomeRemindDialog modifyNameDialog = new HomeRemindDialog(ActivityUtils.getTopActivity());
                modifyNameDialog.setFeatureName("地块评价");
                modifyNameDialog.show();
            });
        } else {
            // The cache key is farm-specific: a farm with id 42 gives "key_farm_lands_cache@42",
            // which the land detail page uses to find that farm's cached lands.
            String landCachedKey = "key_farm_lands_cache@" + farm.id;
            //1.直接跳转地块详情页面
            IntentManager.goLandDetailNew(ActivityUtils.getTopActivity(), farm, null, landCachedKey, false);
        }
    }

    /**
     * 收货确认单
     */
    @JavascriptInterface
    public void shouHuoQueRenDan() {
        Bundle bundle = new Bundle();
        ArrayList<String> strings = new ArrayList<>();
        String id = UserManager.getInstance().getUserId();
        strings.add(id);
        bundle.putStringArrayList("extra_id", strings);
        // Unlike fuWuQueRenDan, this screen also receives extra_status = 1 alongside the
        // single-element user id list.
        bundle.putInt("extra_status", 1);
        ActivityUtils.startActivity(bundle, SpecialReceivingConfirmationActivity.class);
    }


    /**
     * 服务确认单
     */
    @JavascriptInterface
    public void fuWuQueRenDan() {
        Bundle bundle = new Bundle();
        bundle.putStringArrayList("extra_id", CollectionUtils.newArrayList(UserManager.getInstance().getUserId()));
        ActivityUtils.startActivity(bundle, SpecialServiceConfirmationActivity.class);
    }

    /**
     * 播前分析
     */
    @JavascriptInterface
    public void boQianFenXi(String userMobile, String employeeId, String positionId) {
        // The three page-supplied strings map directly onto the report-list parameters: the mobile
        // goes to agronomist mobile, and the position id goes to post code.
        MapMasterParamers paramers = new MapMasterParamers();
        paramers.setAgronomistMobile(userMobile);
        paramers.setEmployeeId(employeeId);
        paramers.setPostCode(positionId);
        MonitorLauncherKt.startMapMasterPlantingReportList(paramers);
    }

    /**
     * 我的订阅
     */
    @JavascriptInterface
    public void woDeDingYue() {
        // Posts an event instead of opening a screen, so whichever EventBus subscriber handles
        // WoDeDingYueEvent decides what happens.
        WoDeDingYueEvent event = new WoDeDingYueEvent();
        EventBus.getDefault().post(event);
    }


    /**
     * 全程服务跳转服务列表
     */
    @JavascriptInterface
    public void quanChengFuWu() {
        ActivityUtils.startActivity(MyReportActivity.class);
    }

    /**
     * 记账跳转
     */
    @JavascriptInterface
    public void jumpKeepAccounts() {
        // farmId falls back to "-1" both when there is no farm and when its id is empty, so the
        // SDK always receives a non-null id together with the stored token.
        Farm farm = UserManager.getInstance().getFarm(Utils.getApp());
        String farmId = "-1";
        if (farm != null) {
            if (!TextUtils.isEmpty(farm.id)) {
                farmId = farm.id;
            }
        }
        String tokenId = UserManager.getInstance().getToken(Utils.getApp());
        KeepAccountsActivitySdk.jump(tokenId, farmId);
        // After the jump, the top activity is finished unless it is MainActivity, so the main
        // screen is never closed by this call.
        Activity currentActivity = ActivityUtils.getTopActivity();
        if (currentActivity != null) {
            if (!(currentActivity instanceof MainActivity)) {
                currentActivity.finish();
            }
        }
    }

    /**
     * 导航
     */
    @JavascriptInterface
    @Keep
    public void nav(String title, String lat, String lng) {
        // A null or empty title is normalised to "". Navigation only starts when both coordinates
        // are non-empty; otherwise the call does nothing.
        if (TextUtils.isEmpty(title)) {
            title = "";
        }
        if (!TextUtils.isEmpty(lat) && !TextUtils.isEmpty(lng)) {
            NavUtils.nav(title, lat, lng);
        }
    }

    @JavascriptInterface
    public void selectAddress(String webResultJs) {
    }

    /**
     * Returns a JSON string with uid, mobile and imei. lat and lng are added only when the
     * "location" preference parses into a SimpleLocation. cropInfo is whatever FarmCrop is held in
     * the in-memory cache under "user_farm_crop".
     */
    @JavascriptInterface
    public String onUserDataFetch() {
        JSONObject json = new JSONObject();
        json.put("uid", UserManager.getInstance().getUserId(Utils.getApp()));
        json.put("mobile", UserManager.getInstance().getUser(Utils.getApp()).getMobile());
        String imei = SystemStateUtil.getDeviceId(Utils.getApp());
        json.put("imei", imei);
        SimpleLocation simpleLocation = JSON.parseObject(SPUtils.getInstance().getString("location"), SimpleLocation.class);
        if (simpleLocation != null) {
            json.put("lat", simpleLocation.getUserLat());
            json.put("lng", simpleLocation.getUserLon());
        }
        FarmCrop farmCrop = (FarmCrop) CacheMemoryStaticUtils.get("user_farm_crop");
        json.put("cropInfo", farmCrop);
        return json.toJSONString();
    }

    @Keep
    @JavascriptInterface
    @Override
    public void shareOnlineOrderH5(String shareText) {
        super.shareOnlineOrderH5(shareText);
    }

    @JavascriptInterface
    public boolean checkCameraPermission() {
        // Reports the current grant state synchronously and does not prompt the user.
        return PermissionUtils.isGranted(Manifest.permission.CAMERA);
    }


    @CheckPermission(Manifest.permission.CAMERA)
    @JavascriptInterface
    public void requestCameraPermission() {
        // Calls the page's openScan() function. The call is posted onto the web view because
        // JavascriptInterface methods run off the UI thread.
        mX5WebView.post(() -> mX5WebView.evaluateJavascript("javascript:openScan()", s -> {
            LogUtils.d("onReceiveValue: s = " + s);
        }));
    }



    /**
     * Launches the QR scanner for a result. The request code 819 must match the one checked in
     * onActivityResult, which sends the scanned content back to the page. Without a top activity
     * nothing happens.
     */
    @SingleClick
    @CheckPermission(Manifest.permission.CAMERA)
    @JavascriptInterface
    public void startScanner() {
        Activity activity = ActivityUtils.getTopActivity();
        if (null != activity) {
            Intent intent = new Intent(activity, QrScanActivity.class);
            activity.startActivityForResult(intent, 819);
        }
    }

    /**
     * 关闭当前页面
     */
    @JavascriptInterface
    @Keep
    public void closePage() {
        // Prefers the activity that actually hosts the web view, resolved from its context. It
        // falls back to LeakHelper's top activity when there is no web view or the context
        // resolves to none, and finishes the activity only if it is still alive.
        Activity currentActivity;
        if (mX5WebView != null) {
            currentActivity = ActivityUtils.getActivityByContext(mX5WebView.getContext());
            if (currentActivity == null) {
                currentActivity = LeakHelper.getTopActivity();
            }
            if (ActivityUtils.isActivityAlive(currentActivity)) {
                currentActivity.finish();
            }
        } else {
            currentActivity = LeakHelper.getTopActivity();
            if (ActivityUtils.isActivityAlive(currentActivity)) {
                currentActivity.finish();
            }
        }
        if (Debug.debug()) {
            Log.e("html", "closePage[]");
        }
    }

    /**
     * 获取用户相关信息
     */
    @JavascriptInterface
    @Keep
    public String getUserInfo() {
        // Serializes the whole current user object with fastjson and hands the string to the page
        // as is.
        String jsonString = JSON.toJSONString(UserManager.getInstance().getUser(Utils.getApp()));
        if (Debug.debug()) {
            Log.e("埋点", "获取用户信息[" + jsonString + "]");
        }
        return jsonString;
    }

    @JavascriptInterface
    @Keep
    public void onButtonClickUMEvent(String evName) {
        // Throwable is caught, so a failing analytics call can never propagate back into the
        // page's JavaScript call.
        try {
            UMEvent.evButtonClick(evName);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    @JavascriptInterface
    @Keep
    public void evPageViewUMEvent(String pageName) {
        try {
            UMEvent.evPageView(pageName, null);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    @Keep
    @JavascriptInterface
    public void doTask(String taskObjectString) {
        // The page's JSON is mapped onto TaskParam and broadcast on EventBus; this object never
        // handles the task itself.
        TaskParam taskParam = JSON.parseObject(taskObjectString, TaskParam.class);
        EventBus.getDefault().post(taskParam);
    }

    @JavascriptInterface
    @Keep
    public void onEventReport(String eventId, String eventParams) {
        // Example: eventId "submit" with eventParams {"k":"v"} produces evName "submit" and evArgs
        // {k=v}. getInnerMap hands over the JSONObject's backing map, and the pair goes to
        // UMEvent.onOrderEventx. Any parse or reporting error is caught and only printed.
        try {
            if (Debug.debug()) {
                Log.e("埋点", "埋点信息[" + eventId + "]" + eventParams);
            }
            OrderReportEvent orderReportEvent = new OrderReportEvent();
            orderReportEvent.evName = eventId;
            JSONObject jsonObject = JSON.parseObject(eventParams);
            orderReportEvent.evArgs = jsonObject.getInnerMap();
            UMEvent.onOrderEventx(orderReportEvent.evArgs, orderReportEvent.evName);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * Must run before the lifecycle and land callbacks work. The observer and land registration
     * are added only when an activity can be resolved. The cast assumes that activity is a
     * LifecycleOwner. The location handler is initialised either way and handles the
     * missing-activity case itself. Returns this so calls can be chained.
     */
    @Override
    public BaseJsObject setX5WebView(X5WebView x5WebView) {
        super.setX5WebView(x5WebView);
        Activity currentActivity = ActivityUtils.getActivityByContext(x5WebView.getContext());
        if (currentActivity == null) {
            currentActivity = LeakHelper.getTopActivity();
        }
        if (currentActivity != null) {
            ((LifecycleOwner) currentActivity).getLifecycle().addObserver(this);
            LandCreatorComponent.getInstance().registerCallback(this);
        }
        initLocationHandlerCompat(currentActivity, true);
        return this;
    }

    /**
     * Builds a handler only for a live FragmentActivity; any other case just reports a message and
     * leaves the previous handler in place. The anonymous subclass hooks onDone so the handler's
     * mCallBackJson is pushed to the page through onLocationFullInformationSuccess once
     * super.onDone has finished.
     */
    public void initLocationHandlerCompat(Activity activity, boolean showAppLoading) {
        if (ActivityUtils.isActivityAlive(activity) && activity instanceof FragmentActivity) {
            FragmentActivity fragmentActivity = (FragmentActivity) activity;
            mGetLocationHandlerCompat = new GetLocationHandlerCompat(fragmentActivity, showAppLoading) {
                @Override
                public void onDone() {
                    super.onDone();
                    CommArgcWebJsObject.this.onLocationFullInformationSuccess(mCallBackJson);
                }
            };
        } else {
            ReportTools.reportMessage("[获取位置信息不可达异常]===>>>");
        }
    }

    /**
     * 获取定位信息
     */
    @Keep
    @JavascriptInterface
    public void obtainLocationJson() {
        // The no-argument form always shows the loading indicator; both overloads end in
        // obtainLocationFullInformationJson.
        obtainLocationJson(true);
    }

    /**
     * 获取定位信息
     *
     * @param show 是否显示加载动画
     */
    @Keep
    @JavascriptInterface
    public void obtainLocationJson(boolean show) {
        obtainLocationFullInformationJson(show);
    }


    /**
     * 获取定位详情
     */
    @JavascriptInterface
    @Keep
    public void obtainLocationFullInformationJson(boolean show) {
        // With no handler yet, one is built against the top activity using the given loading flag.
        // Otherwise the existing handler's flag is updated and requestLocation is called on it.
        if (mGetLocationHandlerCompat == null) {
            initLocationHandlerCompat(ActivityUtils.getTopActivity(), show);
        } else {
            mGetLocationHandlerCompat.setupShowAppLoading(show).requestLocation();
        }

    }

    /**
     * JSON.toJSONString wraps the result as a JavaScript string literal, quotes escaped. For
     * example, {"a":1} reaches the page as onSetupLocationFullInfoByJson("{\"a\":1}"), so the page
     * receives a string it must parse itself.
     */
    public void onLocationFullInformationSuccess(String result) {
        if (mX5WebView != null) {
            mX5WebView.post(() -> mX5WebView.evaluateJavascript("javascript:onSetupLocationFullInfoByJson(" + JSON.toJSONString(result) + ")", s -> {
                LogUtils.d("onLocationFullInformationSuccess: s = " + s);
            }));
        }
    }


    /**
     * 拨打电话
     *
     * @param phoneNumber
     * @param title
     */
    @JavascriptInterface
    @Keep
    public void onCallPhone(String phoneNumber, String title) {
        // Uses LeakHelper's top activity and skips the dialog when none exists or it is already
        // finishing. The dialog is shown through runOnUiThread because this method runs on the
        // bridge thread.
        final Activity activity = LeakHelper.getTopActivity();
        if (activity != null && !activity.isFinishing()) {
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    CallDialog dialog = new CallDialog(activity, 2);
                    dialog.setTitle(title);
                    dialog.setPhone(phoneNumber);
                    dialog.show();
                }
            });
        }
    }

    /**
     * 拨打电话
     *
     * @param phoneNumber
     */
    @JavascriptInterface
    @Keep
    public void onCallPhone(String phoneNumber) {
        // The one-argument form supplies a fixed default dialog title.
        onCallPhone(phoneNumber, "拨打电话");
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result for request code 819, the one startScanner uses, is handled.
        // The "content" extra is JSON-encoded so it arrives in onScannerResult as a quoted string
        // literal.
        if (resultCode == Activity.RESULT_OK && requestCode == 819) {
            if (mX5WebView != null) {
                String content = JSON.toJSONString(data.getStringExtra("content"));
                mX5WebView.post(() -> mX5WebView.evaluateJavascript("javascript:onScannerResult(" + content + ")", s -> LogUtils.d("onReceiveValue: s = " + s)));
            }
        }
    }


    @Override
    public void onBatchLandCreate(Resource in, Farm farm, boolean isUpdateWebView) {
        // Only onLandCreate is customised; this and the other land callbacks fall back to the
        // LandCallback defaults.
        LandCallback.super.onBatchLandCreate(in, farm, isUpdateWebView);
    }

    /**
     * 地块成功后回调到html
     *
     * @param in
     * @param farm
     * @param isUpdateWebView
     */
    @Override
    public void onLandCreate(Resource<Land> in, Farm farm, boolean isUpdateWebView) {
        // SUCCESS triggers two page callbacks in order: onDrawLandFinished(), then
        // onNewDrawLandFinished(true). ERROR triggers only onNewDrawLandFinished(false). Any other
        // status sends nothing to the page. The debug log below runs in every case.
        if (in.status == Status.SUCCESS) {
            if (mX5WebView != null) {
                mX5WebView.post(() -> mX5WebView.evaluateJavascript("javascript:onDrawLandFinished()", s -> LogUtils.d("onReceiveValue: s = " + s)));
            }
            if (mX5WebView != null) {
                mX5WebView.post(() -> mX5WebView.evaluateJavascript("javascript:onNewDrawLandFinished(true)", s -> LogUtils.d("onReceiveValue: s = " + s)));
            }
        } else if (in.status == Status.ERROR) {
            if (mX5WebView != null) {
                mX5WebView.post(() -> mX5WebView.evaluateJavascript("javascript:onNewDrawLandFinished(false)", s -> LogUtils.d("onReceiveValue: s = " + s)));
            }
        }
        if (Debug.debug()) {
            Log.e("地块创建", "CommArgcWebJsObject 地块创建信息[" + JSON.toJSONString(in) + "]" + JSON.toJSONString(farm));
        }
    }

    @Override
    public void onOfflineLandCreate(Land in) {
        LandCallback.super.onOfflineLandCreate(in);
    }

    @Override
    public boolean onLandCreateBeforeSubmit(Farm farm) {
        return LandCallback.super.onLandCreateBeforeSubmit(farm);
    }

    @Override
    public void onLandUpdate(Resource in, int requestCode, boolean isUpdateWebView) {
        LandCallback.super.onLandUpdate(in, requestCode, isUpdateWebView);
    }

    @Override
    public void onLandGroupUpdate(Resource in, int requestCode) {
        LandCallback.super.onLandGroupUpdate(in, requestCode);
    }

    @Override
    public void onOfflineLandUpdate(Land in, int requestCode) {
        LandCallback.super.onOfflineLandUpdate(in, requestCode);
    }

    @Override
    public void onLandGroupCreate(Resource in) {
        LandCallback.super.onLandGroupCreate(in);
    }

    @Override
    public void onLandDelete(Resource in) {
        LandCallback.super.onLandDelete(in);
    }

    @Override
    public void onSyncLandJobDone(int jobType, boolean result, Exception err) {
        LandCallback.super.onSyncLandJobDone(jobType, result, err);
    }

    @Override
    public void unRegisterCallback() {
        // Also runs onDestroy, so the LandCreatorComponent registration is removed together with
        // the base class's callbacks even if the lifecycle destroy event is never delivered here.
        super.unRegisterCallback();
        onDestroy();
    }

    @Override
    public void onCreate(LifecycleOwner owner) {
        // The lifecycle methods taking an owner forward to LJT's defaults; the cleanup specific to
        // this class lives in the no-argument onDestroy below.
        LJT.super.onCreate(owner);
    }

    @Override
    public void onStart(LifecycleOwner owner) {
        LJT.super.onStart(owner);
    }

    @Override
    public void onResume(LifecycleOwner owner) {
        LJT.super.onResume(owner);
    }

    @Override
    public void onPause(LifecycleOwner owner) {
        LJT.super.onPause(owner);
    }

    @Override
    public void onStop(LifecycleOwner owner) {
        LJT.super.onStop(owner);
    }

    @Override
    public void onDestroy(LifecycleOwner owner) {
        LJT.super.onDestroy(owner);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    @Override
    public void onDestroy() {
        // Pairs with registerCallback in setX5WebView. Without this removal, the
        // LandCreatorComponent singleton would keep holding this object and its web view after the
        // page is gone.
        super.onDestroy();
        LandCreatorComponent.getInstance().unregisterCallback(this);
    }

    /**
     * 设置标题栏
     *
     * @param htmlConfigJson
     */
    @JavascriptInterface
    @Keep
    @Override
    public void setTitleBar(String htmlConfigJson) {
        // The base class handles the config first. The JSON is then parsed on the bridge thread,
        // and only applying it to mTitleLayout is moved onto the UI thread. Nothing is applied
        // when the top activity is dead or the layout is empty.
        super.setTitleBar(htmlConfigJson);
        Activity activity = LeakHelper.getTopActivity();
        if (ActivityUtils.isActivityAlive(activity)) {
            HtmlHttpJson htmlConfig = JSON.parseObject(htmlConfigJson, HtmlHttpJson.class);
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (ObjectUtils.isNotEmpty(mTitleLayout)) {
                        mTitleLayout.setup(htmlConfig);
                    }
                }
            });
        }
    }


    /**
     * 返回上一页
     */
    @JavascriptInterface
    @Keep
    public void onBackPressed() {
        // Delegates to the inherited goBack, so the page's back request follows the same path as
        // the base class's own back handling.
        goBack();
    }

    @JavascriptInterface
    @Keep
    public void openFunction(String functionType) {
        if (Debug.debug()) {
            Log.e("html", "打开方案[" + functionType + "]");
        }
        // Passing "" makes the two-argument form use the user's current service-center bean.
        openFunction(functionType, "");
    }

    @JavascriptInterface
    @Keep
    public void openFunction(String functionType, String json) {
        if (Debug.debug()) {
            Log.e("html", "打开方案[" + functionType + "]参数[" + json + "]");
        }
        // With empty json, the current service-center bean is used. Otherwise the page's json is
        // parsed into a HomeServiceCenterBean, and any parse exception falls back to the current
        // bean. SelectFunctionSdk.launch therefore always runs, with whatever bean resulted, which
        // may be null if none is stored.
        HomeServiceCenterBean bean = null;
        try {
            if (ObjectUtils.isEmpty(json)) {
                bean = UserManager.getInstance().obtainCurrentHomeServiceCenterBean();
            } else {
                bean = JSON.parseObject(json, HomeServiceCenterBean.class);
            }
        } catch (Exception e) {
            e.printStackTrace();
            bean = UserManager.getInstance().obtainCurrentHomeServiceCenterBean();
        }
        SelectFunctionSdk.launch(functionType, bean);
    }

}
