/*
 * Collects the methods a WebView page calls from JavaScript through @JavascriptInterface: closing
 * the host activity, hiding the status bar, opening native screens through IntentManager with
 * Bundle extras, posting EventBus events and handing results back to the page. The fragment and
 * its Context are both captured at construction and read by every bridge method. JavaScript calls
 * these methods on a WebView background thread, not the UI thread. So methods that touch views,
 * load javascript: URLs or post events first move onto the UI thread with runOnUiThread. Results
 * go back to the page by loading javascript: URLs on the fragment's AgentWeb WebView.
 */
package com.solviza.ui.pro.patrol.web;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.JavascriptInterface;

import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.fastjson.JSON;
import com.amap.api.maps.model.LatLng;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.PhoneUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.solviza.argc.common.aop.annotation.CheckPermission;
import com.solviza.argc.common.bean.PermissionResult;
import com.solviza.main.MainActivity;
import com.solviza.manager.IntentManager;
import com.solviza.pro.map.CUserService;
import com.solviza.pro.oss.ResourceType;
import com.solviza.pro.service.UploadImageService;
import com.solviza.ui.pro.growth.event.HintFlushListEvent;
import com.solviza.ui.pro.patrol.activity.AddPatrolActivity;
import com.solviza.ui.pro.patrol.activity.MyPrecisionMapLocationActivity;
import com.solviza.ui.pro.patrol.event.Event;
import com.solviza.ui.pro.patrol.event.H5SecletPointEvent;
import com.solviza.ui.pro.patrol.event.MyLocationEvent;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class JsInteration {

    static final String JAVA_INTERFACE = "appInterface";

    /**
     * Supplies the WebView that chickLocation and openMediaChoose call back into, and the child
     * FragmentManager that hosts the media dialog.
     */
    private WebMainFragment webFragment;

    private AlertDialog permissionDialog;
    /**
     * Taken from the fragment once, so it is null if the fragment was not attached when this
     * object was built; finish checks for null, while the other methods cast it to Activity
     * directly.
     */
    private Context mContext;

    JsInteration(WebMainFragment webFragment) {
        this.webFragment = webFragment;
        this.mContext = webFragment.getContext();
    }


    /**
     * The resolveActivity check keeps startActivity from throwing ActivityNotFoundException when
     * no activity handles the app-details settings intent.
     */
    private void enterSettingActivity(AppCompatActivity context) {
        // 根据包名打开对应的设置界面
        Uri uri = Uri.fromParts("package", context.getApplicationContext().getPackageName(), null);
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, uri);
        PackageManager packageManager = context.getPackageManager();
        //判断是否存在对应的Activity
        if (packageManager.resolveActivity(intent, 0) != null) {
            context.startActivity(intent);
        }
    }

    /**
     * The dialog cannot be cancelled, so the user must pick a button: the positive one opens the
     * app's settings page, and the negative one finishes the activity.
     */
    private void showWarningDialog(AppCompatActivity context) {
        permissionDialog = new AlertDialog.Builder(context)
                .setTitle("权限申请提示")
                .setMessage("请前往设置->应用->权限中打开相关权限，否则功能无法正常运行！")
                .setPositiveButton("确定", (dialog, which) -> {
                    if (permissionDialog != null && permissionDialog.isShowing()) {
                        permissionDialog.dismiss();
                    }
                    // Both buttons clear the field, so it only ever refers to a dialog that is
                    // still on screen.
                    permissionDialog = null;
                    //跳转到设置中心
                    enterSettingActivity(context);
                })
                .setNegativeButton("取消", (dialog, which) -> {
                    if (permissionDialog != null && permissionDialog.isShowing()) {
                        permissionDialog.dismiss();
                    }
                    permissionDialog = null;
                    // Skips finish when the activity is already finishing, so it is not finished a
                    // second time.
                    if (!context.isFinishing()) {
                        context.finish();
                    }
                })
                .setCancelable(false)
                .show();
    }

    /**
     *  关闭
     */
    @JavascriptInterface
    public void finish(){
        // A page shown inside MainActivity cannot close it; any other host activity is finished.
        if (mContext != null && !(mContext instanceof MainActivity)){
            ((Activity)mContext).finish();
        }
    }

    /**
     *  隐藏statusbar
     */
    @JavascriptInterface
    public void hideStatusBar(){
        // Resolves the Activity behind the stored context, then hops to the UI thread because the
        // fragment's status-bar change touches views.
        AppCompatActivity activityByContext = (AppCompatActivity)ActivityUtils.getActivityByContext(mContext);
        if (activityByContext != null && webFragment != null){
            activityByContext.runOnUiThread(() -> webFragment.hideStatusBar());
        }
    }

    /**
     *  跳转到添加
     * @param mFarmId 地块
     * @param mFarmName 地块名字
     */
    @JavascriptInterface
    public void intentAddPatrol(String mFarmId,String mFarmName){
        // Extras read by AddPatrolActivity; the title is fixed, while farm id and name come
        // straight from the page and may be null.
        Bundle bundle = new Bundle();
        bundle.putString("title", "添加巡田");
        bundle.putString("farmId",mFarmId);
        bundle.putString("farmName",mFarmName);
        IntentManager.go(mContext, AddPatrolActivity.class,bundle);
    }

    /**
     * 登入
     */
   @JavascriptInterface
    public void intentLogin() {
        // Posts an Event with code 10001 on the UI thread, so subscribers that run on the posting
        // thread receive it there.
        Event event = new Event(10001);
        ((Activity)mContext).runOnUiThread(() -> EventBus.getDefault().post(event));
    }

    /**
     * Opens the map screen for one land parcel; the coordinate argument is a JSON array of LatLng,
     * and a null or empty string leaves the list null, which is stored as a null extra.
     */
    @JavascriptInterface
    public void intentMap(String sign, String landId, String coordinate, String landName) {
        List<LatLng>  mList = null;
        Gson gson = new Gson();
        if (!TextUtils.isEmpty(coordinate)){
            // Gson builds an ArrayList when the target type is List, which is what lets the cast
            // to ArrayList below succeed.
            mList =  gson.fromJson(coordinate, new TypeToken<List<LatLng>>() {}.getType());
        }
        Bundle bundle = new Bundle();
        // The sign extra is fixed to "0" here and to "1" in intentSelectMap; the JavaScript
        // argument named sign is stored under farmId instead.
        bundle.putString("sign","0");
        bundle.putString("farmId", sign);
        bundle.putString("landId", landId);
        bundle.putString("type","0");
        bundle.putString("landName", landName);
        bundle.putString("title", "取样位置");
        bundle.putParcelableArrayList("LatLngList", (ArrayList<? extends Parcelable>) mList);
        IntentManager.go(mContext, MyPrecisionMapLocationActivity. class,bundle);
    }

    /**
     * Same flow as intentMap, but also passes type, lon and latd through as unparsed strings and
     * sends no landName.
     */
    @JavascriptInterface
    public void intentSelectMap(String sign, String landId, String coordinate, String type,String lon,String latd) {
        List<LatLng>  mList = null;
        Gson gson = new Gson();
        if (!TextUtils.isEmpty(coordinate)){
            mList =  gson.fromJson(coordinate, new TypeToken<List<LatLng>>() {}.getType());
        }
        Bundle bundle = new Bundle();
        bundle.putString("sign","1");
        bundle.putString("type",type);
        bundle.putString("farmId", sign);
        bundle.putString("landId", landId);
        bundle.putString("lon",lon);
        bundle.putString("latd",latd);
        bundle.putString("title", "取样位置");
        bundle.putParcelableArrayList("LatLngList", (ArrayList<? extends Parcelable>) mList);
        IntentManager.go(mContext, MyPrecisionMapLocationActivity. class,bundle);
    }

    /**
     * 打开系统通话界面
     *
     * @param phone 拨打电话
     */
    @CheckPermission(Manifest.permission.CALL_PHONE)
    @SuppressLint("MissingPermission")
    public void onCallPhone(String phone) {
        // This method has no @JavascriptInterface annotation, so page scripts cannot call it
        // directly; the permission check is left to the @CheckPermission annotation.
        PhoneUtils.call(phone);
    }

    @JavascriptInterface
    public void showToast(String toast) {
        // A short toast shows the page's text as it is.
        ToastUtils.showShort(toast);
    }


    /**
     * Finishes the host activity only when ActivityUtils reports it alive, which rules out a null,
     * finishing or destroyed activity.
     */
    public void onPermissionDenied(PermissionResult result) {
        Activity activity = ActivityUtils.getActivityByContext(mContext);
        if (ActivityUtils.isActivityAlive(activity)){
            activity.finish();
        }
    }


    @JavascriptInterface
    public void chickLocation() {
        ((Activity)mContext).runOnUiThread(() -> {
            // Reads the location CUserService already holds; when it is null the page gets no
            // callback at all.
            MyLocationEvent myLocation = CUserService.getMyLocation();
            if (myLocation!=null) {
                String toJson = JSON.toJSONString(myLocation);
                Log.e("myLocationEvent22 =", myLocation.getAddress());
                // The fastjson text is wrapped in single quotes, so getMyLocation in the page
                // receives it as a string that it must parse itself; loadUrl has to run on the UI
                // thread, which is why this whole block is posted there.
                webFragment.mAgentWeb.getWebCreator().getWebView().loadUrl("javascript:getMyLocation('" + toJson + "')");
            }
        });

    }


    @JavascriptInterface
    public void getH5SecletPoint(String json) {
        ((Activity)mContext).runOnUiThread(() -> EventBus.getDefault().post(new H5SecletPointEvent(json)));
    }


    @JavascriptInterface
    public void hintFlushList() {
        ((Activity)mContext).runOnUiThread(() -> EventBus.getDefault().post(new HintFlushListEvent()));
    }

    /**
     *  展示选择媒体信息选择菜单
     */
    @JavascriptInterface
    public void openMediaChoose(String type,int resourceIdx,int maxNum){
        // requireActivity throws IllegalStateException if the fragment is no longer attached when
        // the page calls this.
        webFragment.requireActivity().runOnUiThread(() -> {
            ResourceType resourceType = ResourceType.H5;
            // The index becomes a decimal string, for example 3 becomes "3", and is set on the
            // shared H5 constant itself, so later users of ResourceType.H5 see the last code set.
            resourceType.setCode(resourceIdx+"");
            new UploadImageService(mContext,webFragment.getChildFragmentManager(),resourceType, maxNum,list -> {
                String picJson  = JSON.toJSONString(list);
                // The chosen media list is sent back as fastjson text to the page function
                // getPicRes, quoted the same way as in chickLocation.
                webFragment.mAgentWeb.getWebCreator().getWebView().loadUrl("javascript:getPicRes('"+picJson+"')");
            }).showMediaDialog(type.equals("1"));
        });

    }

    /**
     *  单独打开一个webview
     */
    @JavascriptInterface
    public void openWebView(String json){
        // The page's JSON string is handed to IntentManager.goBaseWeb unchanged.
        IntentManager.goBaseWeb(mContext,json);
    }


}
