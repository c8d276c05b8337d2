/*
 * Opens H5 pages served under the express base URL in the shared web page builder with the common
 * JS object. Every launch overload funnels into the four-argument version, which defaults the
 * title and source to empty and the title bar to shown. launchHtml also accepts absolute http or
 * https URLs and tags them with the page type.
 */
package com.solviza.sdk;

import android.webkit.URLUtil;

import com.solviza.manager.HttpUrlConfig;
import com.solviza.report.ReportTools;
import com.solviza.webcompat.WebPageBuilderCompat;
import com.solviza.webcompat.web.CommArgcWebJsObject;

import okhttp3.HttpUrl;

public class VipJumpSdk implements Sdk {

    public static void launch(String url) {
        launch(url, "", false, "");
    }

    public static void launch(String url, boolean isHideTitle) {
        launch(url, "", isHideTitle, "");
    }

    public static void launch(String url, boolean isHideTitle, String from) {
        launch(url, "", isHideTitle, from);
    }

    public static void launch(String url, String title, String from) {
        launch(url, title, false, from);
    }

    public static void launch(String url, String title, boolean isHideTitle, String from) {
        // The path is always prefixed, so "vip/market/detail/7" becomes base +
        // "/vip/market/detail/7".
        url = HttpUrlConfig.getExpressBaseUrl() + "/" + url;
        try {
            // If the joined URL cannot be parsed, HttpUrl.parse returns null and newBuilder
            // throws. That exception is caught below and reported with its message instead of
            // opening a page.
            HttpUrl.Builder builder = HttpUrl.parse(url).newBuilder();
            // An empty source still adds the parameter, producing "from=" in the query.
            builder.addQueryParameter("from", from);
            ReportTools.reportMessage("[vip系列h5跳转链接][" + url + "][" + builder + "]", true);
            new WebPageBuilderCompat().setTitleIsBold(true)
                    .setHideTitleBar(isHideTitle)
                    .setTitle(title)
                    .setFitSystemWindow(true)
                    .setJsObject(new CommArgcWebJsObject())
                    .setUrl(builder.toString())
                    .buildPage();
        } catch (Exception e) {
            ReportTools.reportMessage("[vip系列h5跳转链接][" + url + "]" + e.getMessage(), false);
        }
    }

    public static void launchNewsDetail(String id, String title, String from) {
        launch("vip/market/detail/" + id, title, from);
    }

    public static void launchHtml(String url, int pageType) {

        try {
            String fullUrl = "";
            // Full http or https URLs are used as they are; anything else is treated as a path
            // under the express base.
            if (URLUtil.isNetworkUrl(url)) {
                fullUrl = url;
            } else {
                fullUrl = HttpUrlConfig.getExpressBaseUrl() + "/" + url;
            }
            HttpUrl.Builder builder = HttpUrl.parse(fullUrl).newBuilder();
            // app确定的类型
            builder.addQueryParameter("pageMark", pageType + "");
            builder.addQueryParameter("pageType", pageType + "");
            fullUrl = builder.toString();

            new WebPageBuilderCompat().setTitleIsBold(true).setJsObject(new CommArgcWebJsObject())
                    .setUrl(fullUrl).buildPage();
        } catch (Exception e) {
            ReportTools.reportMessage("[vip系列h5跳转链接][" + url + "]" + e.getMessage(), false);
        }
    }

}
