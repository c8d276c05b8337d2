/*
 * Methods the page's JavaScript can call on the native side once an instance is added to a
 * WebView: reading a device id, storing and reading key/value strings in the default SPUtils
 * preferences, and actions gated behind runtime permissions, such as scanning and opening a PDF.
 * Permission-gated calls start their work only in onGranted, while onDenied shows a toast from
 * R.string.commit_permission. Several calls also report a tag event through SentryUtils.
 * JavaScript interface methods run on a WebView background thread, not the UI thread.
 */
package com.solviza.activity.bridge;

import android.os.Bundle;
import android.util.Log;
import android.webkit.JavascriptInterface;

import androidx.annotation.Keep;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.DeviceUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.solviza.Debug;
import com.solviza.activity.bridge.bean.BaseValue;
import com.solviza.activity.bridge.utils.CommonUtils;
import com.solviza.activity.bridge.utils.SentryUtils;
import com.solviza.activity.pdf.PdfReadActivity;
import com.solviza.argc.R;
import com.solviza.argc.common.bean.PermissionResult;

public class BankingJs {
    /**
     *   获取拍照
     */
    public static final String JS_GETCAMERA = "getCamera";
    /**
     * 获取定位数据
     */
    public static final String JS_GETLOCATION = "getLocation";

    public static final String JS_BACK = "backLastPage";

    public String mPid = "";

    //////////////////云帐
    /**
     * 手机物理设备id
     */
    @JavascriptInterface
    public String getDeviceId() {
        // Returns the id from DeviceUtils.getUniqueDeviceId and reports it as a tag event before
        // handing it to the page.
        String uniqueDeviceId = DeviceUtils.getUniqueDeviceId();
        SentryUtils.reportTagEvent("AndroidJs",
            "获取mac地址："+uniqueDeviceId,"版本更新");
        return uniqueDeviceId;
    }
    /**
     * 打开扫码APK工具
     */
    @JavascriptInterface
    public void qrScannerApk() {
        // The permission request is asynchronous: this method returns at once, and the scanner
        // opens later only if the user grants every listed permission.
        PermissionUtils.permission("android.permission.WRITE_EXTERNAL_STORAGE",
            "android.permission.WRITE_EXTERNAL_STORAGE",
            "android.permission.READ_EXTERNAL_STORAGE", "android.permission.CAMERA")
            .callback(new PermissionUtils.SimpleCallback() {
                @Override
                public void onGranted() {
                    CommonUtils.qrScannerApk();
                    SentryUtils.reportTagEvent("AndroidJs",
                        "开始扫码","扫码");
                }

                @Override
                public void onDenied() {
                    ToastUtils.showShort(StringUtils.getString(R.string.commit_permission));
                }
            }).request();
    }

    @JavascriptInterface
    public void getReadAndWriteStoragePermission() {
        // Only asks for storage access; a grant needs no further step, and a refusal shows the
        // shared toast.
        PermissionUtils.permission("android.permission.READ_EXTERNAL_STORAGE",
            "android.permission.WRITE_EXTERNAL_STORAGE").callback(
            new PermissionUtils.SimpleCallback() {
                @Override
                public void onGranted() {
                }

                @Override
                public void onDenied() {
                    ToastUtils.showShort(StringUtils.getString(R.string.commit_permission));
                }
            }).request();
    }
    /**
     * 通过key获取本地存储的值
     * @param key   存储
     * @return 存储的值
     */
    @JavascriptInterface
    public String getLocalDataSync(String key) {
        // Wraps the stored string in a BaseValue and returns it as fastjson JSON, so the page
        // receives an object rather than a bare string. Only the key, not the value, is logged and
        // reported.
        BaseValue baseValue = new BaseValue();
        baseValue.setValue(SPUtils.getInstance().getString(key));
        String json = JSON.toJSONString(baseValue);
        Log.d("AndroidJs", "通过key:" + key + "获取值");
        SentryUtils.reportTagEvent("AndroidJs",
            "取key：" + key, "存储数据");
        return json;
    }
    /**
     * 通过key 存储值
     * @param key   存储的key
     * @param value  存储的value
     */
    @JavascriptInterface
    public void setLocalDataSync(String key, String value) {
        Log.d("AndroidJs", "通过key:" + key + "存储值");
        // Writes to the default SPUtils store, the same one getLocalDataSync reads, so a value
        // saved here comes back there under the same key.
        SPUtils.getInstance().put(key, value);
        SentryUtils.reportTagEvent("AndroidJs",
            "存key：" + key, "存储数据");
    }
    /**
     * 刷新页面
     */
    @JavascriptInterface
    public void notifyRefresh() {
        if (Debug.debug()) {
            Log.e("html", "执行刷新命令");
        }
    }
    /**
     * 刷新页面
     */
    @JavascriptInterface
    public void notifyRefresh(String str) {
        if (Debug.debug()) {
            Log.e("html", "执行刷新命令" + str);
        }
    }

    /**
     * 完成界面
     */
    @JavascriptInterface
    public void finishPage() {

    }

    /**
     * 要求h5 返回H5的参数信息
     */
    @JavascriptInterface
    public String obtainHtmlParams() {
        return "";
    }

    /**
     * 请求定位权限
     */
    @JavascriptInterface
    public void requestLocation() {

    }

    /**
     * 请求相机权限
     */
    @JavascriptInterface
    public void requestCamera(String json) {

    }

    /**
     * 要求H5返回Title
     */
    @JavascriptInterface
    public void requestTitleFromH5(String data) {
    }

    /**
     * 打开pdfView进行显示
     */
    @JavascriptInterface
    public void openPdfView(String pdfData) {
        // Once storage access is granted, the pdfData string goes unchanged as the "pdfData" extra
        // to PdfReadActivity, which is started through ActivityUtils.
        PermissionUtils.permission("android.permission.READ_EXTERNAL_STORAGE",
            "android.permission.WRITE_EXTERNAL_STORAGE").callback(
            new PermissionUtils.SimpleCallback() {
                @Override
                public void onGranted() {
                    SentryUtils.reportTagEvent("AndroidJs",
                        "PDF数据："+pdfData,"扫码");
                    Bundle bundle = new Bundle();
                    bundle.putString("pdfData", pdfData);
                    ActivityUtils.startActivity(bundle, PdfReadActivity.class);
                }

                @Override
                public void onDenied() {
                    ToastUtils.showShort(StringUtils.getString(R.string.commit_permission));
                }
            }).request();
    }

    @Keep
    public void onPermissionDenied(PermissionResult permissionResult) {

    }
}
