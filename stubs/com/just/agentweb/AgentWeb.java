/* Stand-in for AgentWeb (com.just.agentweb): builds a WebView with progress bar and error page into a parent view (not served by the registry). */
package com.just.agentweb;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.fragment.app.Fragment;

import java.lang.reflect.Method;

/**
 * AgentWeb.with(fragment).setAgentWebParent(...) then indicator, clients, settings, security and
 * error view, createAgentWeb().ready().go(url). The WebView sits in a frame added to the parent,
 * with a thin progress bar on top and the error view (if any) shown over it after a main-frame
 * error; a click on it reloads.
 */
public final class AgentWeb {

    public enum SecurityType {
        /** Any object may be put into the page. */
        DEFAULT_CHECK,
        /** Only objects with @JavascriptInterface methods may be put into the page. */
        STRICT_CHECK
    }

    private final Context context;
    private final FrameLayout webParentLayout;
    private final WebView webView;
    private final ProgressBar indicator;
    private final IAgentWebSettings agentWebSettings;
    private final AgentWebUIControllerImplBase uiController;
    private final SecurityType securityType;
    private final int errorLayoutRes;
    private final int errorClickViewId;
    final boolean interceptUnknownUrl;
    private View errorView;

    private AgentWeb(CommonBuilder b) {
        this.context = b.parent.getContext();
        this.webView = new WebView(context);
        this.webParentLayout = new FrameLayout(context);
        webParentLayout.addView(webView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        if (b.useIndicator) {
            indicator = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
            indicator.setMax(100);
            if (b.indicatorColor != -1) {
                indicator.setProgressTintList(android.content.res.ColorStateList.valueOf(b.indicatorColor));
            }
            int height = (int) (Math.max(1, b.indicatorHeightDp) * context.getResources().getDisplayMetrics().density);
            webParentLayout.addView(indicator, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
            indicator.setVisibility(View.GONE);
        } else {
            indicator = null;
        }
        this.agentWebSettings = b.settings != null ? b.settings : new AbsAgentWebSettings() {
            @Override
            protected void bindAgentWebSupport(AgentWeb agentWeb) {
            }
        };
        this.uiController = b.uiController != null ? b.uiController : new AgentWebUIControllerImplBase();
        this.securityType = b.securityType;
        this.errorLayoutRes = b.errorLayoutRes;
        this.errorClickViewId = b.errorClickViewId;
        this.interceptUnknownUrl = b.interceptUnknownUrl;
        WebViewClient client = b.webViewClient != null ? b.webViewClient : new WebViewClient();
        client.agentWeb = this;
        webView.setWebViewClient(client);
        WebChromeClient chrome = b.webChromeClient != null ? b.webChromeClient : new WebChromeClient();
        chrome.agentWeb = this;
        webView.setWebChromeClient(chrome);
        if (b.index >= 0 && b.index <= b.parent.getChildCount()) {
            b.parent.addView(webParentLayout, b.index, b.layoutParams);
        } else {
            b.parent.addView(webParentLayout, b.layoutParams);
        }
    }

    /**
     * Only a Fragment can host the view in this stub, while AgentWeb also offers with(Activity).
     */
    public static AgentBuilder with(Fragment fragment) {
        return new AgentBuilder(fragment);
    }

    Context getContext() {
        return context;
    }

    public IAgentWebSettings getAgentWebSettings() {
        return agentWebSettings;
    }

    public JsInterfaceHolder getJsInterfaceHolder() {
        return new JsInterfaceHolder() {
            @Override
            public JsInterfaceHolder addJavaObject(String name, Object object) {
                if (securityType == SecurityType.STRICT_CHECK && !hasJavascriptInterface(object)) {
                    Log.e("AgentWeb", "refused " + name + ": no @JavascriptInterface method");
                    return this;
                }
                webView.addJavascriptInterface(object, name);
                return this;
            }
        };
    }

    private static boolean hasJavascriptInterface(Object object) {
        if (object == null) {
            return false;
        }
        for (Method m : object.getClass().getMethods()) {
            if (m.isAnnotationPresent(JavascriptInterface.class)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only destruction is offered in this stub, while AgentWeb's WebLifeCycle also has onPause and
     * onResume for pausing and resuming the WebView with its host.
     */
    public WebLifeCycle getWebLifeCycle() {
        return () -> {
            webView.stopLoading();
            if (webView.getParent() instanceof ViewGroup) {
                ((ViewGroup) webView.getParent()).removeView(webView);
            }
            webView.removeAllViews();
            webView.destroy();
        };
    }

    public WebCreator getWebCreator() {
        return new WebCreator() {
            @Override
            public WebView getWebView() {
                return webView;
            }

            @Override
            public FrameLayout getWebParentLayout() {
                return webParentLayout;
            }
        };
    }

    void setProgress(int progress) {
        if (indicator == null) {
            return;
        }
        indicator.setProgress(progress);
        indicator.setVisibility(progress >= 100 ? View.GONE : View.VISIBLE);
    }

    void onPageStarted() {
        setProgress(0);
    }

    void onPageFinished() {
        setProgress(100);
    }

    void onPermissionsDeny(String[] permissions, String permissionType, String action) {
        uiController.onPermissionsDeny(permissions, permissionType, action);
    }

    void showErrorView() {
        if (errorLayoutRes == 0 || errorLayoutRes == -1) {
            return;
        }
        if (errorView == null) {
            errorView = LayoutInflater.from(context).inflate(errorLayoutRes, webParentLayout, false);
            View clickTarget = errorClickViewId != -1 ? errorView.findViewById(errorClickViewId) : null;
            (clickTarget != null ? clickTarget : errorView).setOnClickListener(v -> {
                errorView.setVisibility(View.GONE);
                webView.reload();
            });
            webParentLayout.addView(errorView);
        }
        errorView.setVisibility(View.VISIBLE);
    }

    public static final class AgentBuilder {
        private final Fragment fragment;

        AgentBuilder(Fragment fragment) {
            this.fragment = fragment;
        }

        public IndicatorBuilder setAgentWebParent(ViewGroup parent, int index, ViewGroup.LayoutParams lp) {
            CommonBuilder b = new CommonBuilder();
            b.parent = parent;
            b.index = index;
            b.layoutParams = lp;
            return new IndicatorBuilder(b);
        }
    }

    public static final class IndicatorBuilder {
        private final CommonBuilder builder;

        IndicatorBuilder(CommonBuilder builder) {
            this.builder = builder;
        }

        /** A progress bar of this colour (-1 for the default) and height in dp (-1 for 2dp). */
        public CommonBuilder useDefaultIndicator(int color, int heightDp) {
            builder.useIndicator = true;
            builder.indicatorColor = color;
            builder.indicatorHeightDp = heightDp < 0 ? 2 : heightDp;
            return builder;
        }

        public CommonBuilder closeIndicator() {
            builder.useIndicator = false;
            return builder;
        }
    }

    public static final class CommonBuilder {
        ViewGroup parent;
        int index = -1;
        ViewGroup.LayoutParams layoutParams;
        boolean useIndicator = true;
        int indicatorColor = -1;
        int indicatorHeightDp = 2;
        WebViewClient webViewClient;
        WebChromeClient webChromeClient;
        AgentWebUIControllerImplBase uiController;
        IAgentWebSettings settings;
        SecurityType securityType = SecurityType.DEFAULT_CHECK;
        int errorLayoutRes = -1;
        int errorClickViewId = -1;
        boolean interceptUnknownUrl;

        public CommonBuilder setWebViewClient(WebViewClient webViewClient) {
            this.webViewClient = webViewClient;
            return this;
        }

        public CommonBuilder setWebChromeClient(WebChromeClient webChromeClient) {
            this.webChromeClient = webChromeClient;
            return this;
        }

        public CommonBuilder setAgentWebUIController(AgentWebUIControllerImplBase controller) {
            this.uiController = controller;
            return this;
        }

        public CommonBuilder setAgentWebWebSettings(IAgentWebSettings settings) {
            this.settings = settings;
            return this;
        }

        public CommonBuilder setSecurityType(SecurityType type) {
            this.securityType = type;
            return this;
        }

        /** The view shown after a main-frame error; a click on clickViewId (-1: anywhere) reloads. */
        public CommonBuilder setMainFrameErrorView(int layoutRes, int clickViewId) {
            this.errorLayoutRes = layoutRes;
            this.errorClickViewId = clickViewId;
            return this;
        }

        /** Drops links to schemes other than web ones instead of opening another app. */
        public CommonBuilder interceptUnkownUrl() {
            this.interceptUnknownUrl = true;
            return this;
        }

        public PreAgentWeb createAgentWeb() {
            return new PreAgentWeb(new AgentWeb(this));
        }
    }

    public static final class PreAgentWeb {
        private final AgentWeb agentWeb;
        private boolean ready;

        PreAgentWeb(AgentWeb agentWeb) {
            this.agentWeb = agentWeb;
        }

        /** Applies the settings to the WebView and hands the AgentWeb to them. */
        public PreAgentWeb ready() {
            if (!ready) {
                ready = true;
                agentWeb.agentWebSettings.toSetting(agentWeb.webView);
                if (agentWeb.agentWebSettings instanceof AbsAgentWebSettings) {
                    ((AbsAgentWebSettings) agentWeb.agentWebSettings).setAgentWeb(agentWeb);
                }
            }
            return this;
        }

        public AgentWeb go(String url) {
            ready();
            if (url != null && !url.isEmpty()) {
                agentWeb.webView.loadUrl(url);
            }
            return agentWeb;
        }
    }
}
