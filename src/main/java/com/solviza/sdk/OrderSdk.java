/*
 * Opens an order-related web page in OrderWebActivity, building its URL from a host, a page path
 * and the current user's and service center's identifiers. Any failure along the way is reported
 * through ReportTools and is not thrown to the caller.
 */
package com.solviza.sdk;

import com.blankj.utilcode.util.Utils;
import com.solviza.Debug;
import com.solviza.argc.order.OrderIntent;
import com.solviza.argc.order.OrderWebActivity;
import com.solviza.argcx.keepaccounts.config.SdkKeepaccountsComponent;
import com.solviza.argcx.keepaccounts.config.SdkKeepaccountsConfig;
import com.solviza.bean.User;
import com.solviza.bean.home.HomeServiceCenterBean;
import com.solviza.manager.BaseConfig;
import com.solviza.manager.UserManager;
import com.solviza.report.ReportTools;

import okhttp3.HttpUrl;

public class OrderSdk implements Sdk {
    /**
     * @param urlPath       拼在主机地址后的页面路径
     * @param activeIndex   为 -1 时不追加 activeIndex 参数
     */
    public static void orderJump(int activeIndex, String urlPath) {
        try {
            // The cast expects the keep-accounts component's config to be an
            // SdkKeepaccountsConfig; any other type throws and lands in the catch below.
            SdkKeepaccountsConfig config = (SdkKeepaccountsConfig) SdkKeepaccountsComponent.getInstance().getConfig();
            String mainHost = config.mainHost;
            // Debug builds use the order web host with its "orderOnline/" segment removed, and
            // release builds use the configured main host; urlPath is appended to either.
            String url = Debug.debug() ? BaseConfig.get().getOrderWebHost().replace("orderOnline/", "") : mainHost;
            // HttpUrl.parse returns null for a malformed URL, and newBuilder then throws into the
            // catch, so no page opens.
            HttpUrl.Builder builder = HttpUrl.parse(url + urlPath).newBuilder();
            User user = UserManager.getInstance().getUser(Utils.getApp());
            String mobile = "";
            // With no logged-in user, mobile and userId stay empty strings and are still sent as
            // parameters.
            if (user != null) {
                mobile = user.getMobile() + "";
            }
            HomeServiceCenterBean curBean = UserManager.getInstance().obtainCurrentHomeServiceCenterBean();
            String userId = "";
            if (user != null) {
                userId = user.getUserId() + "";
            }
            // argc_native_hide_title_bar参数是控制是否显示顶部导航栏
            builder.addQueryParameter("argc_native_hide_title_bar", "false");
            builder.addQueryParameter("mobile", mobile);
            builder.addQueryParameter("resource", "0");
            // orgCode falls back to "-1" when there is no current service center.
            builder.addQueryParameter("orgCode", curBean == null ? "-1" : curBean.code);
            builder.addQueryParameter("userId", userId);
            builder.addQueryParameter("Growers", "1");
            builder.addQueryParameter("clientFarmerId", userId);
            // Only an exact match of the coupon path adds the back-handling flag and farmerId.
            if ("orderOnline/myCoupon?".equals(urlPath)) {
                builder.addQueryParameter("useAppBack", "true");
                builder.addQueryParameter("farmerId", curBean != null ? curBean.farmerId : "");
            }


            if (activeIndex != -1) {
                builder.addQueryParameter("activeIndex", "" + activeIndex);

            }
            String finalUrl = builder.toString();
            OrderWebActivity.start(new OrderIntent().setUrl(finalUrl));

            // The final URL is reported after the page is started, tagged with the debug state.
            ReportTools.reportMessage("[我的订单][" + finalUrl + "]", Debug.debug());

        } catch (Exception e) {
            ReportTools.reportMessage("[不可达异常][我的订单]" + e.getMessage());
        }
    }
}
