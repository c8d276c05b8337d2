/*
 * Shows a web page inside the fragment through AgentWeb and exposes a JavaScript bridge named
 * "appInterface" to it. onCreateView registers the fragment with EventBus. initViews then reads
 * the "url" argument, builds and configures the AgentWeb view, and starts the load. After that,
 * EventBus events either push map markers into the page or keep the latest location as JSON.
 * onDestroyView ends the web lifecycle and unregisters. Everything that touches mAgentWeb,
 * including the title callback and both subscribers, assumes initViews has already run.
 */
package com.solviza.ui.pro.patrol.web;

import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.SslErrorHandler;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.google.common.base.Strings;
import com.gyf.immersionbar.ImmersionBar;
import com.just.agentweb.AbsAgentWebSettings;
import com.just.agentweb.AgentWeb;
import com.just.agentweb.AgentWebUIControllerImplBase;
import com.just.agentweb.IAgentWebSettings;
import com.just.agentweb.WebChromeClient;
import com.just.agentweb.WebViewClient;
import com.solviza.argc.R;
import com.solviza.base.manager.LogUtils;
import com.solviza.pro.base.BaseFragment;
import com.solviza.ui.pro.patrol.event.MyLocationEvent;
import com.solviza.ui.pro.patrol.event.MyPrecisionMapLocationEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * hideStatusBar is the only method here marked as an override of JSBridgeCallBack; this fragment
 * is also what the bridge object is constructed with.
 */
public class WebMainFragment extends BaseFragment implements JSBridgeCallBack {

    /**
     * Stays null until initViews assigns it. The title callback, the marker subscriber and
     * onDestroyView all dereference it.
     */
    AgentWeb mAgentWeb;
    protected String url;
    public String json;

    /**
     * It returns true here, so initViews takes the default-indicator branch. An override returning
     * false would make the builder call closeIndicator instead.
     */
    public boolean showIndicator() {
        return true;
    }

    private View webStatusBar;

    /**
     * Each time the page reports a title, the padding of the web parent layout is reset to zero on
     * all sides.
     */
    private WebChromeClient mWebChromeClient = new WebChromeClient() {

        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
            mAgentWeb.getWebCreator().getWebParentLayout().setPaddingRelative(0, 0, 0, 0);
        }

    };

    private String event = "";

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_web_main_pro;
    }

    @Override
    protected void initViews() {
        // This is the view that hideStatusBar later sets to GONE, so it must be looked up before
        // the bridge can call hideStatusBar.
        webStatusBar = mRootView.findViewById(R.id.web_status_bar);
        dealIntent();
        ViewGroup mViewGroup = mRootView.findViewById(R.id.fl_web);
        AgentWeb.IndicatorBuilder indicatorBuilder = AgentWeb.with(this)
                .setAgentWebParent(mViewGroup, -1, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));

        // The indicator gets the arguments -1 and 2 when showIndicator is true. The rest of the
        // chain sets the clients, the permission controller, the settings factory, strict
        // security, the error layout and interception of unknown URLs, and then the page is ready
        // to load.
        AgentWeb.PreAgentWeb mPreAgentWeb = (showIndicator() ?
                indicatorBuilder.useDefaultIndicator(-1, 2) :
                indicatorBuilder.closeIndicator())
                .setWebViewClient(new WebViewClient() {

                    @Override
                    public void onPageFinished(WebView view, String url) {
                        super.onPageFinished(view, url);
                        Log.i("TAG", "onPageFinished: 方法被调用");

                    }

                    @Override
                    public void onPageStarted(WebView view, String url, Bitmap favicon) {
                        super.onPageStarted(view, url, favicon);

                    }

                    @Override
                    public void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
                        // reject pages whose certificate fails validation
                        sslErrorHandler.cancel();
                    }
                }).setWebChromeClient(mWebChromeClient)
                .setAgentWebUIController(new AgentWebUIControllerImplBase() {
                    // The mission string from AgentWeb is passed on unchanged and picks the label
                    // shown in the dialog.
                    @Override
                    public void onPermissionsDeny(String[] permissions, String mission, String description) {
                        onPermissionsDenied(mission);
                    }
                })
                .setAgentWebWebSettings(
                        new AbsAgentWebSettings() {
                            @Override
                            protected void bindAgentWebSupport(AgentWeb agentWeb) {
                            }

                            // Starts from the library's own settings and only switches the cache
                            // mode to LOAD_NO_CACHE.
                            @Override
                            public IAgentWebSettings toSetting(WebView webView) {
                                IAgentWebSettings settings = super.toSetting(webView);
                                settings.getWebSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
                                return settings;
                            }


                        })
                .setSecurityType(AgentWeb.SecurityType.STRICT_CHECK).setMainFrameErrorView(R.layout.agentweb_error_page, -1)
                .interceptUnkownUrl()
                .createAgentWeb()
                .ready();

        // A null url loads the fixed fallback address. Otherwise the URL goes through
        // addCommonParams, so "page?id=5⊙" loads as "page?id=5" and an empty url loads "".
        mAgentWeb = mPreAgentWeb.go(url == null ? "https://www.baidu.com" : loadUrlAddParams(url));
        IAgentWebSettings mAgentWebSettings = mAgentWeb.getAgentWebSettings();


        // These settings are applied after go() has started the first load, on the same
        // WebSettings object. LOAD_NO_CACHE is set again here as well as in toSetting.
        mAgentWebSettings.getWebSettings().setAllowFileAccess(true);
        mAgentWebSettings.getWebSettings().setRenderPriority(WebSettings.RenderPriority.HIGH);
        mAgentWebSettings.getWebSettings().setAllowFileAccessFromFileURLs(false);
        mAgentWebSettings.getWebSettings().setLoadWithOverviewMode(true);
        mAgentWebSettings.getWebSettings().setAllowUniversalAccessFromFileURLs(false);
        mAgentWebSettings.getWebSettings().setDatabaseEnabled(true);
        mAgentWebSettings.getWebSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);


        // 注入 java访问js的桥梁，之后js代码只需要调用 window.appInterface.方法即可
        JsInteration mJsInteration = new JsInteration(this);
        mAgentWeb.getJsInterfaceHolder().addJavaObject("appInterface", mJsInteration);
    }


    @Override
    protected void initData() {
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Registering here pairs with the unregister in onDestroyView, which keeps one
        // registration per created view.
        EventBus.getDefault().register(this);
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        // The web lifecycle is destroyed before the fragment leaves EventBus; mAgentWeb must be
        // non-null at this point.
        mAgentWeb.getWebLifeCycle().onDestroy();
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }


    /**
     * Null or empty input gives "". A URL that doesn't end in "⊙" comes back unchanged. Otherwise
     * only the final character is cut off, so "a/b⊙⊙" becomes "a/b⊙".
     */
    private String addCommonParams(String url) {
        if (Strings.isNullOrEmpty(url)) {
            return "";
        }
        if (!url.endsWith("⊙")) {
            return url;
        }
        return url.substring(0, url.length() - 1);
    }

    /**
     * Logs the raw URL under the WebMainActivity class and then returns the result of
     * addCommonParams.
     */
    private String loadUrlAddParams(String url) {
        LogUtils.logLzg(WebMainActivity.class, "url: " + url);
        return addCommonParams(url);
    }

    /**
     * Only "Location", "Storage" and "Camera" map to a label. Any other mission leaves target
     * empty, so the message starts directly with the generic text.
     */
    private void onPermissionsDenied(String mission) {
        String target = "";
        switch (mission) {
            case "Location":
                target = "定位";
                break;
            case "Storage":
                target = "存储";
                break;
            case "Camera":
                target = "相机";
                break;
        }
        // The positive button dismisses the dialog and opens this app's details page in system
        // settings. The negative button only dismisses it.
        new AlertDialog.Builder(requireContext())
                .setTitle("权限获取失败")
                .setMessage(target + "权限被关闭,请跳转设置页面赋予权限")
                .setPositiveButton("确定", (dialog, which) -> {
                    dialog.dismiss();
                    PermissionUtils.launchAppDetailsSettings();
                })
                .setNegativeButton("取消", (dialog, which) -> dialog.dismiss())
                .show();
    }

    @Override
    public void hideStatusBar() {
        // Makes the status bar transparent with dark icons and then hides the placeholder status
        // bar view.
        ImmersionBar.with(this).statusBarDarkFont(true)
                .transparentStatusBar()
                .init();
        webStatusBar.setVisibility(View.GONE);
    }

    /**
     * Runs on the main thread. The markers are serialized with Gson and passed as one
     * single-quoted string argument to the page's getMapPosition function.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void MyPrecisionMapLocationEvent(MyPrecisionMapLocationEvent event) {
        mAgentWeb.getWebCreator().getWebView().loadUrl("javascript:getMapPosition('" + GsonUtils.toJson(event.getMarkers()) + "')");
    }


    /**
     * requireArguments throws IllegalStateException when the fragment was created without
     * arguments. The stored url may still be null if the "url" key is absent.
     */
    private void dealIntent() {
        // deal intent before agentWeb created
        Bundle bundle = requireArguments();

        url = bundle.getString("url");
        Log.e("TAG1", String.valueOf(url));
        if (url != null && url.contains("sensingImage")) {
        }

    }

    /**
     * A null event is ignored. Otherwise json is overwritten with the fastjson serialization of
     * the latest event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLocationEvent(MyLocationEvent event) {
        if (event != null) {
            json = JSON.toJSONString(event);
        }

    }
}
