/*
 * A web view that times how long certain pages stay visible and reports that time. It also hands
 * some URL schemes to an outside handler instead of loading them. Its client clears isPageFinished
 * when a load starts, then sets it and calls onPageShow when the load finishes, and onPageShow
 * stamps startTime. A later onPageHide with a URL matching a POOL prefix reports whole elapsed
 * seconds under the paired page name and clears startTime. onPageHide reports nothing unless
 * onPageShow ran first after a finished load.
 */
package com.solviza.umeng;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.util.Log;
import android.util.Pair;

import com.annimon.stream.Optional;
import com.annimon.stream.Stream;
import com.solviza.Debug;
import com.solviza.argc.common.view.X5WebView;
import com.solviza.argc.common.view.webhelp.BaseX5WebChromeClient;
import com.solviza.argc.common.view.webhelp.BaseX5WebViewClient;
import com.solviza.argc.order.webview.Tools;
import com.solviza.fragment.tab.MyFragment;
import com.solviza.manager.HttpUrlConfig;
import com.tencent.smtt.sdk.WebView;

import java.util.ArrayList;
import java.util.List;

public class X5WebViewCompat extends X5WebView implements UmengCallback {

    /**
     * Pairs of URL prefix and page name. onPageHide keeps the first pair whose prefix the URL
     * contains, so order matters when prefixes overlap. The express URLs are built once, when the
     * class is initialised.
     */
    public static final Pair<String, String>[] POOL = new Pair[]{
            Pair.create(MyFragment.VIP_BASE_URL, "page_member_home"),
            Pair.create(MyFragment.VIP_DEBUG_BASE_URL, "page_member_home"),
            Pair.create(HttpUrlConfig.getExpressBaseUrl() + "/vip/user/expressDelivery?appFullPage=1", "page_express"),
            Pair.create(HttpUrlConfig.getExpressBaseUrl() + "/vip/user/expressDeliveryDetail?appFullPage=1", "page_express_detail")
    };

    /**
     * Time in milliseconds of the last onPageShow after a finished load; 0 means no timing is
     * running.
     */
    public long startTime;
    public boolean isPageFinished;

    /**
     * URL prefixes opened through Tools.openBrowserPage instead of loading in this view; matched
     * with startsWith.
     */
    private final List<String> platforms = new ArrayList<String>() {{
        add("alipays://");
        add("weixin://");
        add("tel:");
        add("tctravel:");
    }
    };

    public X5WebViewCompat(Context context) {
        super(context);
        // Both constructors install the clients, so timing and URL handling apply however the view
        // is created.
        setupWebViewClient();
    }

    public X5WebViewCompat(Context context, AttributeSet attrs) {
        super(context, attrs);
        setupWebViewClient();
    }

    private void setupWebViewClient() {
        setWebChromeClient(new BaseX5WebChromeClient(this) {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                if (Debug.debug()) {
                    Log.i("web", "title[" + title + "]");
                }
            }
        });
        setWebViewClient(new BaseX5WebViewClient() {

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Set before onPageShow, which only starts the timer while this flag is true.
                isPageFinished = true;
                onPageShow(url);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                isPageFinished = false;
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                if (Debug.debug()) {
                    Log.i("web", "http[" + url + "]");
                }
                // Returning true tells the view the URL was handled, so it does not load it.
                if (overrideUrlLoading(url)) {
                    return true;
                }
                return super.shouldOverrideUrlLoading(view, url);
            }
        });
    }

    @Override
    public void onPageHide(String pageCode) {
        if (Debug.debug()) {
            Log.e("会员埋点", "web容器onPageHide" + "[" + pageCode + "]");
        }

        Optional<Pair<String, String>> optional = Stream.ofNullable(POOL)
                .filter(value -> (pageCode + "").contains(value.first))
                .findFirst();

        if (!optional.isPresent()) {
            return;
        }

        // No show has been recorded since the last report, so there is nothing to time.
        if (startTime == 0) {
            return;
        }

        // Integer division drops the remainder: 1,999 ms gives 1 and is reported, while 999 ms
        // gives 0 and is not reported, though startTime is still cleared below.
        long duration = (System.currentTimeMillis() - startTime) / 1000;
        if (duration > 0) {
            UMEvent.evPageDuration(optional.get().second, duration);
        }

        startTime = 0;
    }

    @Override
    public void onPageShow(String pageCode) {
        if (Debug.debug()) {
            Log.e("会员埋点", "web容器onPageShow" + "[" + pageCode + "]");
        }
        // A call made while a page is still loading leaves startTime unchanged, because
        // isPageFinished is false.
        if (isPageFinished) startTime = System.currentTimeMillis();
    }

    protected boolean overrideUrlLoading(String url) {
        // Concatenating with "" turns a null url into the text "null", which matches none of the
        // prefixes, so the method returns false.
        if (Stream.ofNullable(platforms).filter((url + "")::startsWith).findFirst().isPresent()) {
            Tools.openBrowserPage(url);
            return true;
        }
        return false;
    }
}
