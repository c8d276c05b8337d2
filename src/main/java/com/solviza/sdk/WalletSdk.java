/*
 * Opens the wallet H5 page for the current home service center. launch requires a center with a
 * farmer id and a live top activity. It then either jumps at once with the cached order token, or
 * fetches a token through a view model behind a loading indicator and jumps when the fetch
 * succeeds. jump builds the wallet URL and opens a page without a title bar. That page's JS object
 * forwards refreshed tokens over EventBus and maps the page's finish and goBack calls to a back
 * press.
 */
package com.solviza.sdk;

import android.app.Activity;
import android.util.Log;
import android.webkit.JavascriptInterface;
import android.widget.FrameLayout;

import androidx.annotation.Keep;
import androidx.lifecycle.Observer;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.solviza.Debug;
import com.solviza.argc.http.Resource;
import com.solviza.argc.land.creator.ui.dialog.ArgcxLoadingIndicator;
import com.solviza.argc.order.event.OrderRefreshTokenEvent;
import com.solviza.argc.updater.helper.LeakHelper;
import com.solviza.argcx.keepaccounts.config.SdkKeepaccountsComponent;
import com.solviza.argcx.keepaccounts.config.SdkKeepaccountsConfig;
import com.solviza.bean.home.HomeServiceCenterBean;
import com.solviza.manager.UserManager;
import com.solviza.umeng.UMEvent;
import com.solviza.vm.LocateViewModelCompat;
import com.solviza.webcompat.WebPageBuilderCompat;
import com.solviza.webcompat.web.CommArgcWebJsObject;

import okhttp3.HttpUrl;

import org.greenrobot.eventbus.EventBus;

public class WalletSdk implements Sdk {

    /**
     * There is no try here, so an unparseable host makes HttpUrl.parse return null and the next
     * call throw to the caller.
     */
    private static void jump(HomeServiceCenterBean centerBean, String token) {
        HttpUrl.Builder builder = HttpUrl.parse(((SdkKeepaccountsConfig)SdkKeepaccountsComponent.getInstance().getConfig()).mainHost + "orderOnline/wallet").newBuilder();
        // OkHttp accepts a null value here and writes the parameter name without a value.
        builder.addQueryParameter("farmerId", centerBean.farmerId);
        builder.addQueryParameter("orgCode", centerBean.code);
        builder.addQueryParameter("from", "znApp");
        builder.addQueryParameter("orderToken", token);
        builder.addQueryParameter("statusBarLightFont", "1");
        builder.addQueryParameter("appFullPage", "1");
        String url = builder.toString();
        if (Debug.debug()) {
            Log.d("钱包", "钱包链接[" + url + "]");
        }
        new WebPageBuilderCompat()
                .setColorAccent(-1).setColorAccentTint(-1)
                .setHideTitleBar(true).setTitleIsBold(true)
                .setFitSystemWindow(true)
                .setJsObject(new CommArgcWebJsObject() {

                    // Called from page script with a new order token, which is posted as
                    // OrderRefreshTokenEvent for any EventBus subscribers.
                    @JavascriptInterface
                    @Keep
                    public void obtainToken(String token) {
                        if (Debug.debug()) {
                            Log.d("钱包", "[获取token]= " + token);
                        }
                        EventBus.getDefault().post(new OrderRefreshTokenEvent(token));
                    }

                    @JavascriptInterface
                    @Keep
                    public void finish() {
                        if (Debug.debug()) {
                            Log.d("钱包", "钱包链接[finish 命中]");
                        }
                        // mX5WebView comes from CommArgcWebJsObject and is null-checked because
                        // the page may not hold a view.
                        FrameLayout webView = mX5WebView;
                        if (webView != null) {
                            Activity activity = ActivityUtils.getActivityByContext(webView.getContext());
                            if (ActivityUtils.isActivityAlive(activity)) {
                                // JavascriptInterface methods run off the UI thread, so the back
                                // press is posted to the activity's UI thread, and only if that
                                // activity is still alive.
                                activity.runOnUiThread(activity::onBackPressed);
                            }
                        }
                    }

                    @JavascriptInterface
                    @Override
                    public void goBack() {
                        if (Debug.debug()) {
                            Log.d("钱包", "钱包链接[goBack 命中]");
                        }
                        FrameLayout webView = mX5WebView;
                        if (webView != null) {
                            Activity activity = ActivityUtils.getActivityByContext(webView.getContext());
                            if (ActivityUtils.isActivityAlive(activity)) {
                                activity.runOnUiThread(activity::onBackPressed);
                            }
                        }
                    }

                }).setUrl(url)
                .buildPage();
    }

    public static void launch() {
        UMEvent.evButtonClick("btn_my_wallet");
        // A missing center, an empty farmer id or a dead top activity ends the launch silently.
        HomeServiceCenterBean iHomeServiceCenterBean = UserManager.getInstance().obtainCurrentHomeServiceCenterBean();
        if (iHomeServiceCenterBean != null) {
            if (ObjectUtils.isEmpty(iHomeServiceCenterBean.farmerId)) {
                return;
            }
            Activity activity = LeakHelper.getTopActivity();
            if (ActivityUtils.isActivityAlive(activity)) {
                String token = UserManager.getInstance().obtainOrderToken();
                if (ObjectUtils.isEmpty(token)) {
                    // A new view model is made for each launch, and its token LiveData is also
                    // handed to the loading indicator as a source.
                    LocateViewModelCompat viewModel = new LocateViewModelCompat();
                    new ArgcxLoadingIndicator(activity).addSource(viewModel.mOrderTokenLiveData);
                    viewModel.mOrderTokenLiveData.observeForever(new Observer<Resource<String>>() {
                        @Override
                        public void onChanged(Resource<String> stringResource) {
                            // ERROR toasts the server message, SUCCESS jumps with the fetched
                            // token, and any other status is ignored.
                            switch (stringResource.status) {
                                case ERROR:
                                    ToastUtils.showShort(stringResource.message);
                                    break;
                                case SUCCESS:
                                    jump(iHomeServiceCenterBean, stringResource.data);
                                    break;
                                default:
                                    break;
                            }
                        }
                    });
                    // Starts the token request whose result reaches the observer attached above.
                    viewModel.fetchOrderToken();
                } else {
                    // With a cached token, the page opens at once and no loading indicator is
                    // shown.
                    jump(iHomeServiceCenterBean, token);
                }
            }
        }
    }
}
