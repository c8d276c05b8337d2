/*
 * Gives the JavaScript of a share page, hosted by WebMainShareFragment, a smaller set of bridge
 * methods than JsInteration. It can close the host activity, open the map screens with Bundle
 * extras, show toasts and send the page's selected point out as an event. It can also open another
 * web screen, and it returns the current location by loading a javascript: URL on the fragment's
 * AgentWeb WebView. The fragment and its Context are fixed at construction; methods that touch
 * views or post events move to the UI thread, because JavaScript calls arrive on a WebView
 * background thread.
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
import com.solviza.ui.pro.patrol.activity.MyPrecisionMapLocationActivity;
import com.solviza.ui.pro.patrol.event.H5SecletPointEvent;
import com.solviza.ui.pro.patrol.event.MyLocationEvent;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class JsInterationShare {

    static final String JAVA_INTERFACE = "JsInterationShare";

    private WebMainShareFragment webFragment;

    private AlertDialog permissionDialog;
    /**
     * Null when the fragment had no context at construction; only finish guards against that, the
     * rest cast it to Activity.
     */
    private Context mContext;

    JsInterationShare(WebMainShareFragment webFragment) {
        this.webFragment = webFragment;
        this.mContext = webFragment.getContext();
    }


    /**
     * Opens this package's app-details settings page, and only when some activity resolves the
     * intent, so startActivity cannot throw ActivityNotFoundException.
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
     * Either button dismisses the dialog and clears the field; confirm then opens settings, and
     * cancel finishes the activity unless it is already finishing.
     */
    private void showWarningDialog(AppCompatActivity context) {
        permissionDialog = new AlertDialog.Builder(context)
                .setTitle("权限申请提示")
                .setMessage("请前往设置->应用->权限中打开相关权限，否则功能无法正常运行！")
                .setPositiveButton("确定", (dialog, which) -> {
                    if (permissionDialog != null && permissionDialog.isShowing()) {
                        permissionDialog.dismiss();
                    }
                    permissionDialog = null;
                    //跳转到设置中心
                    enterSettingActivity(context);
                })
                .setNegativeButton("取消", (dialog, which) -> {
                    if (permissionDialog != null && permissionDialog.isShowing()) {
                        permissionDialog.dismiss();
                    }
                    permissionDialog = null;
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
        // Leaves MainActivity open and finishes any other host activity.
        if (mContext != null && !(mContext instanceof MainActivity)){
            ((Activity)mContext).finish();
        }
    }


   @JavascriptInterface
    public void shareBtn(String title, String content, String url) {

    }

    /**
     * The coordinate JSON is turned into a LatLng list by Gson only when it is non-empty;
     * otherwise a null list is stored, and the sign argument lands under farmId.
     */
    @JavascriptInterface
    public void intentMap(String sign, String landId, String coordinate, String landName) {
        List<LatLng> mList = null;
        Gson gson = new Gson();
        if (!TextUtils.isEmpty(coordinate)){
            // Gson returns an ArrayList for a List type, so the ArrayList cast further down holds.
            mList =  gson.fromJson(coordinate, new TypeToken<List<LatLng>>() {}.getType());
        }
        Bundle bundle = new Bundle();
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
     * Same as intentMap apart from sign "1" and the type, lon and latd strings, which are passed
     * through unchecked.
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
        // Without @JavascriptInterface this is not reachable from the page; the CALL_PHONE check
        // relies on the @CheckPermission annotation.
        PhoneUtils.call(phone);
    }

    @JavascriptInterface
    public void showToast(String toast) {
        ToastUtils.showShort(toast);
    }


    /**
     * Finishes the host activity only if ActivityUtils still reports it alive.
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
            // When no location is held nothing is sent, so the page must not wait on
            // getMyLocation.
            MyLocationEvent myLocation = CUserService.getMyLocation();
            if (myLocation != null) {
                String toJson = JSON.toJSONString(myLocation);
                Log.e("myLocationEvent22 =", myLocation.getAddress());
                // Must run on the UI thread because it calls loadUrl on the WebView; the JSON
                // travels as a single-quoted string argument.
                webFragment.mAgentWeb.getWebCreator().getWebView().loadUrl("javascript:getMyLocation('"+toJson+"')");
            }
        });

    }


    @JavascriptInterface
    public void getH5SecletPoint(String json) {
        ((Activity)mContext).runOnUiThread(() -> EventBus.getDefault().post(new H5SecletPointEvent(json)));
    }





    /**
     *  单独打开一个webview
     */
    @JavascriptInterface
    public void openWebView(String json){
        // Delegates to IntentManager.goBaseWeb with the JSON exactly as the page sent it.
        IntentManager.goBaseWeb(mContext,json);
    }


}
