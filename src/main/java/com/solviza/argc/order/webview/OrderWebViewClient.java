/*
 * Sends each URL load through three steps in order. First, tel links open through an ACTION_VIEW
 * intent. Next, the static ShouldOverrideUrlLoadingHandler gets a chance to handle the load. Only
 * after that are the query parameters read for the page listener, before the default handling
 * runs. The handler is static and shared by every instance. It reads two parameters: a true/false
 * title-bar flag and a status-bar color.
 */
package com.solviza.argc.order.webview;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.StringUtils;
import com.solviza.argc.common.view.webhelp.BaseX5WebViewClient;
import com.tencent.smtt.sdk.WebView;

import java.lang.ref.WeakReference;

import okhttp3.HttpUrl;

public class OrderWebViewClient extends BaseX5WebViewClient {

    private OnUrlParseListener onUrlParseListener;

    /**
     * Shared by every client; setup replaces it for all existing and future instances.
     */
    public static ShouldOverrideUrlLoadingHandler SHOULDOVERRIDEURLLOADINGHANDLER;

    public OrderWebViewClient() {
        // 默认处理器
        if (SHOULDOVERRIDEURLLOADINGHANDLER == null) {
            // Installs the default only when no handler is set, so a custom handler set through
            // setup before construction is kept.
            setup(new ShouldOverrideUrlLoadingHandlerImpl());
        }
    }

    public static void setup(ShouldOverrideUrlLoadingHandler handler) {
        SHOULDOVERRIDEURLLOADINGHANDLER = handler;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // 业务拦截
        if (overrideUrlLoading(url)) {
            return true;
        }
        // 外部拦截处理器
        if (SHOULDOVERRIDEURLLOADINGHANDLER != null && SHOULDOVERRIDEURLLOADINGHANDLER.shouldOverrideUrlLoading(view, url)) {
            return true;
        }
        // Only loads that neither earlier step consumed get their parameters parsed.
        parseUrlInner(url);
        return super.shouldOverrideUrlLoading(view, url);
    }

    private boolean overrideUrlLoading(String url) {
        if (url.startsWith("tel:")) {
            // ACTION_VIEW on a tel URI passes the number to the dialer instead of loading it in
            // the page.
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            ActivityUtils.startActivity(intent);
            return true;
        }
        return false;
    }

    private void parseUrlInner(String uri) {
        if (onUrlParseListener == null) return;

        try {
            // HttpUrl.parse returns null for a URL that is not http or https. The exception that
            // follows is caught below, so such URLs are ignored.
            HttpUrl url = HttpUrl.parse(uri);
            String hideTitleBar = url.queryParameter(UrlParseConst.HIDE_TITLE_BAR);
            // Any other value, including a missing parameter, leaves the title bar as it is.
            if ("true".equals(hideTitleBar)) {
                onUrlParseListener.onActionBarHide(true);
            } else if ("false".equals(hideTitleBar)) {
                onUrlParseListener.onActionBarHide(false);
            }

            String statusBarColor = url.queryParameter(UrlParseConst.STATUS_BAR_COLOR);

            if (!StringUtils.isEmpty(statusBarColor)) {
                // Example: "0xFF008CEE" becomes "FF008CEE", which has 8 characters and is parsed
                // as "#FF008CEE" in ARGB. "#D0D0D0" becomes "D0D0D0", which is parsed as
                // "#D0D0D0". Any other length is ignored, and bad hex throws into the catch.
                statusBarColor = statusBarColor.replace("0x", "").replace("#", "");
                if (statusBarColor.length() == 6 || statusBarColor.length() == 8) {
                    int color = Color.parseColor(String.format("#%s", statusBarColor));
                    onUrlParseListener.onStatusBarColor(color);
                }
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    public void setOnUrlParseListener(OnUrlParseListener onUrlParseListener) {
        this.onUrlParseListener = onUrlParseListener;
    }

    /**
     * The default handler, which hands every URL to SchemeUrlHelper.
     */
    public static class ShouldOverrideUrlLoadingHandlerImpl implements ShouldOverrideUrlLoadingHandler {

        @Override
        public boolean shouldOverrideUrlLoading(WebView webView, String url) {

            WeakReference<WebView> webRef = new WeakReference<>(webView);
            WebView web = webRef.get();

            return SchemeUrlHelper.handleSchemeUrl(this, web, url);
        }
    }
}
