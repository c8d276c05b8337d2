/*
 * Extends the order web view with page-load handling, JavaScript bridges and center and style
 * callbacks. Both constructors run setupJsEventListener, which attaches lifecycle helpers, adds a
 * JSEventListenerImpl when the context is a FragmentActivity, and exposes a CommArgcWebJsObject.
 * initOrderConfig installs a chrome client and a web view client that toggles the progress bar and
 * refresh layout around each load, and exposes orderJs when a config exists. LJT and lifecycle
 * callbacks delegate to LjtCenterUtils and NewYearLifecycleUtils, passing this view.
 */
package com.solviza.main;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Message;
import android.util.AttributeSet;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;

import com.alibaba.fastjson.JSON;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.solviza.Debug;
import com.solviza.argc.common.aop.annotation.CheckPermission;
import com.solviza.argc.common.view.X5WebView;
import com.solviza.argc.order.OrderComponent;
import com.solviza.argc.order.OrderConfig;
import com.solviza.argc.order.OrderWebActivity;
import com.solviza.argc.order.OrderWebView;
import com.solviza.argc.order.js.JSEventListener;
import com.solviza.argc.order.js.OrderHtmlTitleConfig;
import com.solviza.argc.order.webview.OrderWebChromeClient;
import com.solviza.argc.order.webview.OrderWebViewClient;
import com.solviza.bean.home.HomeServiceCenterBean;
import com.solviza.event.MainPageEvent;
import com.solviza.fragment.tab.JSEventListenerImpl;
import com.solviza.interfac.LJT;
import com.solviza.interfac.LjtCenterUtils;
import com.solviza.interfac.NewYearLifecycleUtils;
import com.solviza.webcompat.web.CommArgcWebJsObject;
import com.tencent.smtt.export.external.interfaces.ConsoleMessage;
import com.tencent.smtt.export.external.interfaces.JsResult;
import com.tencent.smtt.export.external.interfaces.PermissionRequest;
import com.tencent.smtt.export.external.interfaces.WebResourceError;
import com.tencent.smtt.export.external.interfaces.WebResourceRequest;
import com.tencent.smtt.sdk.WebView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class OrderWebViewV1 extends OrderWebView implements
        LJT {

    /**
     * Created in setupJsEventListener for every instance; updateLjtUI(HomeServiceCenterBean) sends
     * center switches to the page through it.
     */
    public CommArgcWebJsObject iCommArgcWebJsObject;

    /**
     * Optional refresh container; both page finish and load error end its refresh, but only when
     * it is non-null.
     */
    public SmartRefreshLayout iSmartRefreshLayout;

    /**
     * Assigned only when the constructing context is a FragmentActivity, otherwise it stays null.
     */
    public JSEventListenerImpl jsEventListener;

    /**
     * Both constructors end with setupJsEventListener, so each instance gets the same bridge setup
     * however it is built.
     */
    public OrderWebViewV1(Context context) {
        super(context);
        setupJsEventListener(context);
    }

    public OrderWebViewV1(Context context, AttributeSet attrs) {
        super(context, attrs);
        setupJsEventListener(context);
    }

    @Override
    public void initOrderConfig() {
        // The web view client below captures this same instance to reach its progress bar.
        OrderWebChromeClient client = new OrderWebViewChromeClient(this,this);

        // If the config is null, neither the create-page listener nor orderJs is attached, but
        // both clients are still installed.
        OrderConfig config = (OrderConfig) OrderComponent.getInstance().getConfig();
        if (config != null) {
            if (config.enableWebCreatePage) {
                client.setOnWebCreatePageListener(this);
            }
        }
        setWebChromeClient(client);
        setWebViewClient(new OrderWebViewClient() {
            @Override
            public void onPageStarted(WebView webView, String s, Bitmap bitmap) {
                super.onPageStarted(webView, s, bitmap);
                if (client.getProgressBar() != null) {
                    client.getProgressBar().setVisibility(VISIBLE);
                }

                // isPageFinished stays false for the whole load and becomes true only in
                // onPageFinished; onReceivedError leaves it unchanged.
                isPageFinished = false;
            }

            @Override
            public void onPageFinished(WebView webView, String url) {
                super.onPageFinished(webView, url);
                if (client.getProgressBar() != null) {
                    client.getProgressBar().setVisibility(GONE);
                }
                if (iSmartRefreshLayout != null) {
                    iSmartRefreshLayout.finishRefresh();
                }

                isPageFinished = true;
                // onPageShow runs after the flag is set, so anything it triggers sees the page as
                // finished.
                onPageShow();
            }

            @Override
            public void onReceivedError(WebView webView, WebResourceRequest webResourceRequest, WebResourceError webResourceError) {
                // An error hides the progress bar and ends the refresh, but unlike onPageFinished
                // it neither sets isPageFinished nor calls onPageShow.
                super.onReceivedError(webView, webResourceRequest, webResourceError);

                if (client.getProgressBar() != null) {
                    client.getProgressBar().setVisibility(GONE);
                }
                if (iSmartRefreshLayout != null) {
                    iSmartRefreshLayout.finishRefresh();
                }
            }
        });
        if (config != null) {
            setupJs();
            // The report-event flag is copied from the config onto orderJs before the object is
            // added to the page.
            orderJs.setEnableReportEvent(config.enableReportEvent);
            addJavascriptInterface(orderJs);
        }
    }

    public void bindSmartRefreshLayout(SmartRefreshLayout refreshLayout) {

    }

    @Override
    public void loadUrl(String url) {
        super.loadUrl(url);
        // The address is logged only when Debug.debug() is true; otherwise this behaves like the
        // base loadUrl.
        if (Debug.debug()) {
            Log.e("订单", "地址[" + url + "]");
        }
    }

    public OrderHtmlTitleConfig mOrderHtmlTitleConfig;

    @Override
    public boolean onSetupTitle(OrderHtmlTitleConfig orderHtmlTitleConfig) {
        // Keeps the most recent title config seen, while the base class still decides the return
        // value.
        mOrderHtmlTitleConfig = orderHtmlTitleConfig;
        return super.onSetupTitle(orderHtmlTitleConfig);
    }

    public void setupJsEventListener(Context context) {
        // Runs from both constructors, so NewYearLifecycleUtils.init sees each instance with the
        // context it was built with.
        onLifecycleAttach(context);
        if (context instanceof FragmentActivity) {
            // The anonymous subclass runs the base navigation-bar handling first, then forwards
            // the same flag to setupNavigation.
            jsEventListener = new JSEventListenerImpl((FragmentActivity) context) {
                @Override
                public void setupNavigationbar(boolean isVisibility) {
                    super.setupNavigationbar(isVisibility);
                    OrderWebViewV1.this.setupNavigation(isVisibility);
                }
            };
            // The same listener object is set both through the static OrderWebActivity setter and
            // on this view.
            OrderWebActivity.setJsEventListener(jsEventListener);
            setOnJSEventListener(jsEventListener);
        }
        // Unlike jsEventListener, this is created for every context type; setX5WebView links it
        // back to this view after it is added.
        iCommArgcWebJsObject = new CommArgcWebJsObject();
        addJavascriptInterface(iCommArgcWebJsObject);
        iCommArgcWebJsObject.setX5WebView(this);
    }

    public void setupNavigation(boolean isCanFresh) {
        // Posts on the default EventBus a MainPageEvent carrying type 33 and the flag; subscribers
        // decide what follows.
        MainPageEvent event = new MainPageEvent(33, isCanFresh);
        EventBus.getDefault().post(event);
    }

    @Override
    public void updateRedDot(List s) {
        // From here, the LJT callbacks delegate to LjtCenterUtils with this view, except
        // updateLjtUI(HomeServiceCenterBean), which talks to the page directly.
        LjtCenterUtils.handleList(this, s);
    }

    @Override
    public void updateLjUI() {
        LjtCenterUtils.reset(this);
    }

    @Override
    public void updateLjtUI() {
        LjtCenterUtils.refreshUiByAttrs(this);
    }


    @Override
    public void updateLjtUI(HomeServiceCenterBean ljbean) {
        // Both the bridge and the bean must be non-null; the bean is serialized with fastjson and
        // handed to the bridge's switchCenter.
        if (iCommArgcWebJsObject!=null && ljbean!=null) {
            if (Debug.debug()){
                Log.i("粮经特", "h5切换中心--->>>[命中]");
            }
            iCommArgcWebJsObject.switchCenter(JSON.toJSONString(ljbean));
        }
    }

    @Override
    public void updateNone() {
        LjtCenterUtils.logUpdateNone(this);
    }

    @Override
    public int obtainCenterAttrsType() {
        return LjtCenterUtils.getResource(this);
    }

    @Override
    public void updateTeUI() {
        LjtCenterUtils.release(this);
    }

    @Override
    public boolean isLjs() {
        return LjtCenterUtils.isLjOrTrue(this);
    }

    @Override
    public Boolean isLj() {
        return LjtCenterUtils.isLjCenterEnabled(this);
    }

    @Override
    public boolean isEnableNewStyle() {
        // From here, style and lifecycle callbacks delegate to NewYearLifecycleUtils with this
        // view; onStart and onStop do nothing.
        return NewYearLifecycleUtils.isNewYearEnabled(this);
    }

    @Override
    public void updateStyle() {
        NewYearLifecycleUtils.logRefreshHit(this);
    }

    @Override
    public void onLifecycleAttach(Context context) {
        NewYearLifecycleUtils.init(this,context);
    }

    @Override
    public void onCreate(LifecycleOwner owner) {
        NewYearLifecycleUtils.bindOwner(this,owner);
    }

    @Override
    public void onDestroy(LifecycleOwner owner) {
        NewYearLifecycleUtils.detach(this,owner);
    }

    @Override
    public void onStart(LifecycleOwner owner) {
    }

    @Override
    public void onStop(LifecycleOwner owner) {
    }

    @Override
    public boolean onJumpPage(WebView view, Message message) {
        return super.onJumpPage(view, message);
    }

    @Override
    public void onPause(LifecycleOwner owner) {
        // onPause makes the same bindOwner call as onCreate, while onResume uses attachForRefresh
        // instead.
        NewYearLifecycleUtils.bindOwner(this,owner);
    }

    @Override
    public void onResume(LifecycleOwner owner) {
        NewYearLifecycleUtils.attachForRefresh(this,owner);
    }

    @Override
    public void loadUrl(@NonNull String url, @Nullable Bundle additionalHttpHeaders) {
        super.loadUrl(url, additionalHttpHeaders);
        if (com.solviza.Debug.debug()) {
            Log.i("chromium", "args==>>loadUrl[" + url + "]");
        }
    }

    @Override
    public void loadUrl(String url, Map<String, String> additionalHttpHeaders) {
        super.loadUrl(url, additionalHttpHeaders);
        if (com.solviza.Debug.debug()) {
            Log.i("chromium", "headers==>>loadUrl[" + url + "]");
        }
    }

    @Override
    public void setOnJSEventListener(JSEventListener jsEventListener) {
        super.setOnJSEventListener(jsEventListener);
    }




    /**
     * Static nested chrome client that keeps an explicit reference to the owning view. Its dialog,
     * progress and console overrides only defer to the base class; only permission requests get
     * custom handling.
     */
    private static class OrderWebViewChromeClient extends com.solviza.argc.order.webview.OrderWebChromeClient {

        final OrderWebViewV1 outer;

        @Override
        public boolean onJsConfirm(WebView webView, String s, String s1, JsResult jsResult) {
            return super.onJsConfirm(webView, s, s1, jsResult);
        }

        @Override
        public boolean onJsAlert(WebView webView, String s, String s1, JsResult jsResult) {
            return super.onJsAlert(webView, s, s1, jsResult);
        }

        OrderWebViewChromeClient(OrderWebViewV1 outer, X5WebView webView) {
            super(webView);
            this.outer = outer;
        }

        @Override
        public void onProgressChanged(WebView webView, int progress) {
            super.onProgressChanged(webView, progress);
        }

        @Override
        public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
            return super.onConsoleMessage(consoleMessage);
        }



        @CheckPermission(value = {"android.permission.CAMERA"})
        @Override
        public void onPermissionRequest(PermissionRequest request) {
            // The decision runs later through this view's post, not inline in the callback.
            outer.post(() -> {
                Uri origin = request.getOrigin();
                String current = outer.getUrl();
                // A null current URL gives a null host, which makes sameOrigin false and forces a
                // deny.
                String host = current == null ? null : Uri.parse(current).getHost();
                // Hosts are compared ignoring case, so a current host "Pay" and an origin host
                // "pay" match. Differing hosts, or a null on either side, give false.
                boolean sameOrigin = origin != null && host != null && host.equalsIgnoreCase(origin.getHost());
                List<String> granted = new ArrayList<>();
                String[] resources = request.getResources();
                if (sameOrigin && resources != null) {
                    for (String resource : resources) {
                        // Only video and audio capture entries are kept; for example, a request
                        // for video capture plus one other resource keeps just video capture.
                        if (android.webkit.PermissionRequest.RESOURCE_VIDEO_CAPTURE.equals(resource)
                                || android.webkit.PermissionRequest.RESOURCE_AUDIO_CAPTURE.equals(resource)) {
                            granted.add(resource);
                        }
                    }
                }
                // An empty list, caused by a host mismatch, null resources or no capture entries,
                // denies the whole request; otherwise only the filtered subset is granted.
                if (granted.isEmpty()) {
                    request.deny();
                } else {
                    request.grant(granted.toArray(new String[0]));
                }
            });
        }
    }


}
