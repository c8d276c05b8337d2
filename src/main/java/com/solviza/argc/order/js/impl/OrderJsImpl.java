/*
 * Bridges an order web page and native code: the page calls the @JavascriptInterface methods, and
 * native results go back to it by running page functions through evaluateJavascript. Calls from
 * the page hand off to OrderJsBridge, the EventBus, or a JSEventListener whose work is posted to
 * the web view's thread by postRun. Land creator callbacks are passed to LandCallbackDispatcher,
 * and those that carry a status also notify the page. A WeChat pay flag is shared by onOrderPay,
 * setOrderWxPayed and onResume so that the page hears exactly one outcome per pay attempt in the
 * usual order of events.
 */
package com.solviza.argc.order.js.impl;

import android.app.Activity;
import android.webkit.JavascriptInterface;
import android.webkit.URLUtil;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.solviza.argc.common.bean.Farm;
import com.solviza.argc.http.Resource;
import com.solviza.argc.http.Status;
import com.solviza.argc.land.creator.LandCallback;
import com.solviza.argc.land.creator.LandCreatorComponent;
import com.solviza.argc.land.creator.bean.Land;
import com.solviza.argc.land.creator.LandCallbackDispatcher;
import com.solviza.argc.order.ActivityPool;
import com.solviza.argc.order.OrderComponent;
import com.solviza.argc.order.OrderConfig;
import com.solviza.argc.order.OrderIntent;
import com.solviza.argc.order.OrderWebActivity;
import com.solviza.argc.order.OrderWebView;
import com.solviza.argc.order.data.ShareActionParam;
import com.solviza.argc.order.data.TitleBackground;
import com.solviza.argc.order.event.FetchFarmInfoEvent;
import com.solviza.argc.order.event.OrderRefreshPageEvent;
import com.solviza.argc.order.event.OrderRefreshTokenEvent;
import com.solviza.argc.order.event.OrderReportEvent;
import com.solviza.argc.order.event.OrderWxPayResultEvent;
import com.solviza.argc.order.event.SetupTokenEvent;
import com.solviza.argc.order.js.IOrderJs;
import com.solviza.argc.order.js.JSEventListener;
import com.solviza.argc.order.pay.OrderPayService;
import com.solviza.argc.video.view.webhelp.BaseJsObject;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import okhttp3.HttpUrl;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import app.order.OrderJsBridge;

public class OrderJsImpl extends BaseJsObject implements IOrderJs, LifecycleObserver, LandCallback {
    /**
     * Optional receiver for page actions. Each forwarding method checks it for null inside its
     * posted runnable, so a listener set after the call was posted is still used.
     */
    public JSEventListener jsEventListener;
    /**
     * Set when a WeChat pay call starts and cleared by notifyH5PayResult; while it is set, the
     * next ON_RESUME reports failure to the page.
     */
    public boolean mNeedNotifyPayResult;
    public boolean enableReportEvent = true;

    /**
     * The lifecycle observer and EventBus registration happen only when the web view's context is
     * a LifecycleOwner, because ON_DESTROY in onDestroy is what unregisters them. The land creator
     * callback is registered in every case.
     */
    public OrderJsImpl(OrderWebView webView) {
        setX5WebView(webView);

        if (webView.getContext() instanceof LifecycleOwner) {
            Lifecycle lifecycle = ((LifecycleOwner) webView.getContext()).getLifecycle();
            lifecycle.addObserver(this);
            EventBus.getDefault().register(this);
        }
        LandCreatorComponent.getInstance().registerCallback(this);
    }

    /**
     * Calls the page's payFinished with '1' for success or '0' for failure. The flag is cleared
     * here on the calling thread, before the posted script runs, so a resume that follows cannot
     * send a second result.
     */
    private void notifyH5PayResult(boolean s) {
        LogUtils.d("notifyH5PayResult : " + s);
        postRun(() -> mX5WebView.evaluateJavascript(String.format("javascript:payFinished('%s')", s ? "1" : "0"),
                s2 -> {
                }));

        mNeedNotifyPayResult = false;
    }

    /**
     * JavascriptInterface methods are not called on the web view's thread, so any work that
     * touches the view or the listener goes through this. When no web view is set, the runnable is
     * dropped without running.
     */
    private void postRun(Runnable r) {
        if (mX5WebView != null) {
            mX5WebView.post(r);
        }
    }

    /**
     * JSON string encoding produces a quoted, escaped literal that can be placed straight into a
     * script, e.g. a'b becomes "a'b". U+2028 and U+2029 are escaped by hand because JSON allows
     * them raw but older JavaScript treats them as line ends. A null value becomes the literal
     * string "null".
     */
    private static String toJsString(String value) {
        return JSON.toJSONString(String.valueOf(value))
                .replace("\u2028", "\\u2028")
                .replace("\u2029", "\\u2029");
    }

    /**
     * Reports are sent out as OrderReportEvent on the EventBus. Nothing is sent while
     * enableReportEvent is false.
     */
    public void eventReport(String evName, Map<String, Object> evArgs) {
        if (enableReportEvent) {
            LogUtils.d("onEventReport evName = " + evName + ", argsJson = ", evArgs);
            OrderReportEvent event = new OrderReportEvent();
            event.evName = evName;
            event.evArgs = evArgs;
            EventBus.getDefault().post(event);
        }
    }

    @Override
    @JavascriptInterface
    public void fetchFarmInfo() {
        // The bridge is called at once on the calling thread, and the listener is called later on
        // the view thread.
        OrderJsBridge.fetchFarmInfo(this);
        postRun(() -> {
            if (jsEventListener != null) {
                jsEventListener.fetchFarmInfo();
            }
        });
    }

    @Override
    @JavascriptInterface
    public void finish() {
        FrameLayout webview = mX5WebView;

        // Throws NullPointerException if the web view was never set. The activity is then closed
        // on its UI thread, and only if it is still alive.
        Objects.requireNonNull(webview, "for can go back, mX5WebView must be set");
        Activity activity = ActivityUtils.getActivityByContext(webview.getContext());
        if (ActivityUtils.isActivityAlive(activity)) {
            activity.runOnUiThread(activity::finish);
        }
    }

    @Override
    @JavascriptInterface
    public String obtainCurrentFarmInfo() {
        // The value is returned to the page synchronously. The listener's answer takes precedence,
        // and the bridge is used only when no listener is set.
        if (jsEventListener != null) {
            return jsEventListener.obtainCurrentFarmInfo();
        }
        return OrderJsBridge.obtainCurrentFarmInfo(this);
    }

    @Override
    @JavascriptInterface
    public void obtainToken(String userToken) {
        LogUtils.d("[获取token]");
        // The token is broadcast first, so EventBus subscribers receive it before the listener,
        // which runs in a later posted task.
        EventBus.getDefault().post(new OrderRefreshTokenEvent(userToken));
        postRun(() -> {
            if (jsEventListener != null) {
                jsEventListener.obtainToken(userToken);
            }
        });
    }

    @Override
    public void onBatchLandCreate(Resource<List<Land>> resource, Farm farm, boolean permissionProcessed) {
        LandCallbackDispatcher.onBatchLandCreate(this, resource, farm, permissionProcessed);
        // The page is notified only for SUCCESS or ERROR. Any other status leaves it waiting.
        onNewDrawLandFinished(resource.status);
    }

    @OnLifecycleEvent(value = Lifecycle.Event.ON_DESTROY)
    public void onDestroy() {
        // This is the only place that undoes the constructor's registrations.
        LandCreatorComponent.getInstance().unregisterCallback(this);
        EventBus.getDefault().unregister(this);
    }

    @Override
    @JavascriptInterface
    public void onDrawLand() {
        // The bridge receives this no-argument call, and then receives it again through
        // onDrawLand("") with an empty name.
        OrderJsBridge.onDrawLand(this);
        onDrawLand("");
    }

    public void onDurationEventReport(long duration) {
        try {
            // A relative or non-network URL is resolved against the configured order web host. For
            // example, /p?pageCode=abc becomes the host plus /p?pageCode=abc, which yields
            // pageCode abc.
            String url = mX5WebView.getUrl();
            HttpUrl u = HttpUrl.parse(url);
            if (u == null || !URLUtil.isNetworkUrl(url)) {
                OrderConfig config = (OrderConfig) OrderComponent.getInstance().getConfig();
                u = HttpUrl.parse(config != null ? config.orderWebHost : null).resolve(url);
            }
            String pageCode = null;
            if (u != null) {
                pageCode = u.queryParameter("pageCode");
            }
            LogUtils.d("onDurationEventReport pageCode = " + pageCode + ", duration = " + duration);
            // Pages without a pageCode are not reported. Any failure, including a URL that cannot
            // be resolved, is caught and only printed.
            if (ObjectUtils.isNotEmpty(pageCode)) {
                Map<String, Object> args = new HashMap<>();
                args.put("duration", duration);
                args.put("pageCode", pageCode);
                eventReport("ev_page_duration", args);
            }
        } catch (Throwable t) {
            t.printStackTrace();
        }
    }

    @Override
    @JavascriptInterface
    public void onEditLand(String name, String geoJson) {
        // The bridge receives the raw arguments before parsing, so it is called even when geoJson
        // is not valid.
        OrderJsBridge.onEditLand(this, name, geoJson);
        try {
            // A null result or a parse exception each shows the same short toast. The listener is
            // called only with a parsed Land.
            Land land = JSON.parseObject(geoJson, Land.class);
            if (land != null) {
                postRun(() -> {
                    if (jsEventListener != null) {
                        jsEventListener.onEditLand(name, land);
                    }
                });
            } else {
                ToastUtils.showShort("参数不正确");
            }
        } catch (Exception e) {
            ToastUtils.showShort("参数不正确");
        }
    }

    @Override
    @JavascriptInterface
    public void onEventReport(String evName, String evArgsJson) {
        try {
            // A malformed or non-object argument throws here, and the exception is swallowed, so
            // no report is sent.
            JSONObject args = JSON.parseObject(evArgsJson);
            Map<String, Object> evArgs = args.getInnerMap();
            eventReport(evName, evArgs);
        } catch (Throwable t) {
            t.printStackTrace();
        }
    }

    @Subscribe
    public void onFetchFarmInfoEvent(FetchFarmInfoEvent event) {
        LogUtils.d("onFetchFarmInfoEvent: " + event.json);
        // The JSON is passed as a quoted string literal, so the page receives a string that it
        // must parse itself, not an object.
        postRun(() -> mX5WebView.evaluateJavascript(String.format("javascript:onFetchFarmInfoEvent(%s)", toJsString(event.json)),
                s2 -> LogUtils.d("onNewDrawLandFinished(false)")));
    }

    @Override
    public void onLandCreate(Resource<Land> resource, Farm farm, boolean permissionProcessed) {
        // The same pattern applies to each land event that carries a Resource: dispatch first,
        // then tell the page whether it succeeded.
        LandCallbackDispatcher.onLandCreate(this, resource, farm, permissionProcessed);
        onNewDrawLandFinished(resource.status);
    }

    @Override
    public void onLandDelete(Resource<Land> resource) {
        LandCallbackDispatcher.onLandDelete(this, resource);
        onNewDrawLandFinished(resource.status);
    }

    @Override
    public void onLandUpdate(Resource<Land> resource, int landId, boolean permissionProcessed) {
        LandCallbackDispatcher.onLandUpdate(this, resource, landId, permissionProcessed);
        onNewDrawLandFinished(resource.status);
    }

    @Override
    @JavascriptInterface
    public void onMapNavigation(String latitude, String longitude, String desc) {
        LogUtils.d("mapNavigation: " + desc);
        postRun(() -> {
            if (jsEventListener != null) {
                jsEventListener.onMapNavigation(latitude, longitude, desc);
            }
        });
    }

    /**
     * The page function receives the string 'true' or 'false', not a boolean.
     */
    public void onNewDrawLandFinished(@NonNull Status status) {
        if (status == Status.SUCCESS) {
            postRun(() -> mX5WebView.evaluateJavascript(String.format("javascript:onNewDrawLandFinished('%s')", "true"),
                    s2 -> LogUtils.d("onNewDrawLandFinished(true)")));
        } else if (status == Status.ERROR) {
            postRun(() -> mX5WebView.evaluateJavascript(String.format("javascript:onNewDrawLandFinished('%s')", "false"),
                    s2 -> LogUtils.d("onNewDrawLandFinished(false)")));
        }
    }

    @Override
    @JavascriptInterface
    public void onOrderPay(String orderId) {
        // On a successful call the result arrives later through setOrderWxPayed, or is treated as
        // failure at the next resume. A call that is refused is reported as failure immediately.
        if (OrderPayService.getInstance().callWxPay(orderId)) {
            //判断是否需要通知 H5 微信支付结果
            mNeedNotifyPayResult = true;
        } else {
            LogUtils.d("onOrderPay call: failed");
            notifyH5PayResult(false);
        }
    }

    @Subscribe
    public void onOrderRefreshPage(OrderRefreshPageEvent event) {
        LogUtils.d("onOrderRefreshPage: " + event.url);

        if (ActivityUtils.isActivityAlive(mX5WebView.getContext())) {
            postRun(() -> {
                String url = mX5WebView.getUrl();
                if (!StringUtils.isEmpty(url) && url.contains(event.url)) {
                    LogUtils.d("onOrderRefreshPage: reload");
                    mX5WebView.reload();
                }
            });
        }
    }

    @OnLifecycleEvent(value = Lifecycle.Event.ON_RESUME)
    public void onResume() {
        LogUtils.d("OrderWxPayResultEvent resume " + mNeedNotifyPayResult);

        // Returning to the activity with the flag still set means no pay result event arrived
        // before the resume, so failure is assumed.
        if (mNeedNotifyPayResult) {
            notifyH5PayResult(false);
        }
    }

    @Override
    @JavascriptInterface
    public void openPage(String url) {
        LogUtils.d("openPage: " + url);
        try {
            // Uses the same relative URL resolution as onDurationEventReport, then opens the
            // result in a new OrderWebActivity. Any failure during resolution or start is caught
            // and printed.
            HttpUrl u = HttpUrl.parse(url);
            if (u == null || !URLUtil.isNetworkUrl(url)) {
                OrderConfig config = (OrderConfig) OrderComponent.getInstance().getConfig();
                u = HttpUrl.parse(config != null ? config.orderWebHost : null).resolve(url);
            }
            LogUtils.d("openPage url: " + u.toString());

            OrderIntent intent = new OrderIntent().setUrl(u.toString());
            OrderWebActivity.start(intent);
        } catch (Throwable t) {
            t.printStackTrace();
        }
    }

    @Subscribe
    public void refreshOrderToken(SetupTokenEvent event) {
        LogUtils.d("[重置token事件命中]");
        // Forwards the token from the event to the page through the same path as a direct
        // refreshToken call.
        refreshToken(event.token);
    }

    public void refreshToken(String token) {
        LogUtils.d("[重置token]");
        // Sends nothing when the web view's activity is no longer alive. The token is inserted as
        // an escaped string literal for the page's orderToken function.
        if (ActivityUtils.isActivityAlive(mX5WebView.getContext())) {
            postRun(() -> mX5WebView.evaluateJavascript(String.format("javascript:orderToken(%s)", toJsString(token)), s -> {
            }));
        }
    }

    @Subscribe
    public void setOrderWxPayed(OrderWxPayResultEvent event) {
        LogUtils.d("OrderWxPayResultEvent: result = " + event.success);
        // Notifies the page whatever the state of the flag, so a result that arrives after a
        // resume has already reported failure is sent as a second notice.
        notifyH5PayResult(event.success);
    }

    @Override
    @JavascriptInterface
    public void setupNavigationbar(boolean hide) {
        OrderJsBridge.setupNavigationbar(this, hide);
        postRun(() -> {
            if (jsEventListener != null) {
                jsEventListener.setupNavigationbar(hide);
            }
        });
    }

    @Override
    @JavascriptInterface
    public void setupTitle(String title) {
        OrderJsBridge.setupTitle(this, title);
    }

    @Override
    @JavascriptInterface
    public void setupTitleBackgroud(String titlebackgroud) {
        LogUtils.d("[setupTitleBackgroud]= " + titlebackgroud);
        // Parsing happens inside the posted task and only when a listener is set. Invalid JSON
        // shows a toast and stops without calling the listener.
        postRun(() -> {
            if (jsEventListener != null) {
                TitleBackground background;
                try {
                    background = JSON.parseObject(titlebackgroud, TitleBackground.class);
                } catch (Exception e) {
                    ToastUtils.showShort("参数不正确");
                    return;
                }
                jsEventListener.setupTitleBackgroud(background);
            }
        });
    }

    @Override
    @JavascriptInterface
    public void shareOnlineOrderH5(String jsonShareParam) {
        postRun(() -> {
            if (jsEventListener != null) {
                try {
                    // A parse failure and an exception thrown by the listener both end in the same
                    // toast.
                    ShareActionParam shareActionParam = JSON.parseObject(jsonShareParam, ShareActionParam.class);
                    jsEventListener.shareOnlineOrderH5(shareActionParam);
                } catch (Exception e) {
                    ToastUtils.showShort("参数不正确");
                }
            }
        });
    }

    @Override
    @JavascriptInterface
    public void toMapCenterDetail(String name, String uid, boolean videoStatus) {
        LogUtils.d("toMapCenterDetail: " + name);
        postRun(() -> {
            if (jsEventListener != null) {
                jsEventListener.toMapCenterDetail(name, uid, videoStatus);
            }
        });
    }

    public void setEnableReportEvent(boolean enableReportEvent) {
        this.enableReportEvent = enableReportEvent;
    }

    @Override
    @JavascriptInterface
    public void onDrawLand(String landName) {
        // Also reached from the no-argument onDrawLand, with an empty name.
        OrderJsBridge.onDrawLand(this, landName);
        postRun(() -> {
            if (jsEventListener != null) {
                jsEventListener.onDrawLand(landName);
            }
        });
    }

    @Override
    @JavascriptInterface
    public void onHomePage() {
        postRun(() -> {
            // Every activity in the pool is finished before the listener is told, and both happen
            // in one task on the view thread.
            ActivityPool.getInstance().finishAll();
            if (jsEventListener != null) {
                jsEventListener.onHomePage();
            }
        });
    }

    @Override
    public boolean onLandCreateBeforeSubmit(Farm farm) {
        // The dispatcher's answer decides whether the land submission continues. Land group and
        // offline callbacks below do not notify the page.
        return LandCallbackDispatcher.onLandCreateBeforeSubmit(this, farm);
    }

    @Override
    public void onLandGroupCreate(Resource resource) {
        LandCallbackDispatcher.onLandGroupCreate(this, resource);
    }

    @Override
    public void onLandGroupUpdate(Resource resource, int landGroupId) {
        LandCallbackDispatcher.onLandGroupUpdate(this, resource, landGroupId);
    }

    @Override
    public void onOfflineLandCreate(Land land) {
        LandCallbackDispatcher.onOfflineLandCreate(this, land);
    }

    @Override
    public void onOfflineLandUpdate(Land land, int landId) {
        LandCallbackDispatcher.onOfflineLandUpdate(this, land, landId);
    }

    @Override
    @JavascriptInterface
    public void onRefresh(String url) {
        // Posting instead of reloading directly lets every registered instance reload a matching
        // page, including this one.
        EventBus.getDefault().post(new OrderRefreshPageEvent(url));
    }

    @Override
    public void onSyncLandJobDone(int jobId, boolean success, Exception error) {
        // Only the dispatcher's logging is called; the page is not told about sync jobs.
        LandCallbackDispatcher.logSyncLandJobDone(this, jobId, success, error);
    }

    @Override
    @JavascriptInterface
    public void openBrowserPage(String gt) {
        OrderJsBridge.openBrowserPage(this, gt);
    }

    public void setJsEventListener(JSEventListener jsEventListener) {
        this.jsEventListener = jsEventListener;
    }
}
