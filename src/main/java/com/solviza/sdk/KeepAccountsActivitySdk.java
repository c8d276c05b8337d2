/*
 * Opens the farm bookkeeping activity for a given token and farm id. jump creates a fresh
 * HnCommVM, binds a loading indicator to its result LiveData and registers a forever observer. It
 * then posts a success value itself, so the observer runs on the main thread and starts
 * KeepAccountsActivity. When ArgcApplicationDelegate.FARM_BOOKING_URL is set, the full URL with
 * query parameters is built here; otherwise the values are handed over as separate params.
 */
package com.solviza.sdk;

import android.app.Activity;
import android.util.Log;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.solviza.ArgcApplicationDelegate;
import com.solviza.Debug;
import com.solviza.argc.http.Resource;
import com.solviza.argc.http.Status;
import com.solviza.argc.land.creator.ui.dialog.ArgcxLoadingIndicator;
import com.solviza.argc.updater.helper.LeakHelper;
import com.solviza.argcx.keepaccounts.KeepAccountsActivity;
import com.solviza.argcx.keepaccounts.KeepAccountsIntent;
import com.solviza.argcx.keepaccounts.config.SdkKeepaccountsComponent;
import com.solviza.argcx.keepaccounts.config.SdkKeepaccountsConfig;
import com.solviza.vm.hn.HnCommVM;

import okhttp3.HttpUrl;

/**
 * 记账本
 */
public class KeepAccountsActivitySdk implements Sdk {

    public static void jump(String token, String farmId) {
        final Activity topActivity = LeakHelper.getTopActivity();
        if (ActivityUtils.isActivityAlive(topActivity)) {
            final HnCommVM hnCommVM = new HnCommVM();
            new ArgcxLoadingIndicator(topActivity).addSource(hnCommVM.mQueryUserOtherSysRelLiveData);
            // The URL is read once, before observing, so the observer uses the value present when
            // jump was called.
            final String farmBookingUrl = ArgcApplicationDelegate.FARM_BOOKING_URL;
            hnCommVM.mQueryUserOtherSysRelLiveData.observeForever(resource -> {
                if (resource.status == Status.SUCCESS) {
                    try {
                        Debug.debug();
                        String httpUrl = "";
                        if (ObjectUtils.isNotEmpty(farmBookingUrl)) {  //用接口配置的
                            // HttpUrl.parse returns null for a URL it cannot parse, so newBuilder
                            // then throws, and the catch below turns that into a toast. For farmId
                            // 12 and token abc, the parameters append as
                            // farmId=12&requestSource=2&resource=0&testing=testing&token=abc, in
                            // that order and encoded by the builder.
                            HttpUrl finalHttpUrl = HttpUrl.parse(farmBookingUrl);
                            HttpUrl.Builder upBuilder = finalHttpUrl.newBuilder();
                            upBuilder.addQueryParameter("farmId", farmId);
                            upBuilder.addQueryParameter("requestSource", "2");
                            upBuilder.addQueryParameter("resource", "0");
                            upBuilder.addQueryParameter("testing", "testing");
                            upBuilder.addQueryParameter("token", token);
                            httpUrl = upBuilder.toString();
                            KeepAccountsActivity.start(new KeepAccountsIntent().setParam("url", httpUrl));
                            Log.i("记账本", "记账本====>>:" + "[接口配置][" + farmBookingUrl + "]");
                        } else {  //用app本地默认的
                            // Without a configured URL, the activity receives token, farmId,
                            // requestSource 2 and resource 0 as separate params, with no testing
                            // parameter.
                            KeepAccountsActivity.start(new KeepAccountsIntent().setParam("token", token).setParam("farmId", farmId).setParam("requestSource", "2").setParam("resource", "0"));
                            // In debug builds, an equivalent URL is built from the SDK config's
                            // main host plus mapBesideFarm/, but only for the log; it is not
                            // passed to the activity.
                            if (Debug.debug()) {
                                SdkKeepaccountsConfig sdkKeepaccountsConfig = (SdkKeepaccountsConfig) SdkKeepaccountsComponent.getInstance().getConfig();
                                HttpUrl finalHttpUrl = HttpUrl.parse(sdkKeepaccountsConfig.getMainHost() + "mapBesideFarm/");

                                HttpUrl.Builder upBuilder = finalHttpUrl.newBuilder();
                                upBuilder.addQueryParameter("farmId", farmId);
                                upBuilder.addQueryParameter("requestSource", "2");
                                upBuilder.addQueryParameter("resource", "0");
                                upBuilder.addQueryParameter("testing", "testing");
                                upBuilder.addQueryParameter("token", token);

                                Log.i("记账本", "记账本====>>:" + upBuilder.toString() + "[接口配置][空]");
                            }
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                        ToastUtils.showShort("解析异常,稍后重试!!");
                    }

                } else if (resource.status == Status.ERROR) {
                    ToastUtils.showShort(resource.message);
                }
            });
            // The value is posted after the observer is registered, and postValue delivers it
            // later on the main thread. That delivery is what starts the activity; no request
            // result is awaited.
            hnCommVM.mQueryUserOtherSysRelLiveData.postValue(Resource.success(null));
        }
    }
}
