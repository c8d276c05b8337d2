/*
 * Declares nineteen operations. Only obtainCurrentFarmInfo returns a value; every parameter is a
 * String except the booleans of toMapCenterDetail and setupNavigationbar.
 */
package com.solviza.argc.order.js;

public interface IOrderJs {

    String obtainCurrentFarmInfo();

    void obtainToken(String callbackId);

    void openBrowserPage(String url);

    void openPage(String url);

    void finish();

    void onDrawLand();

    /**
     * Overload taking JSON, beside the no-argument onDrawLand.
     */
    void onDrawLand(String json);

    void onEditLand(String landId, String json);

    void onHomePage();

    void fetchFarmInfo();

    void onEventReport(String eventName, String eventArgs);

    void toMapCenterDetail(String landId, String landName, boolean autoPosition);

    void onMapNavigation(String lat, String lng, String name);

    void shareOnlineOrderH5(String shareActionParam);

    void setupTitle(String json);

    void setupTitleBackgroud(String json);

    void setupNavigationbar(boolean hide);

    void onOrderPay(String orderNo);

    void onRefresh(String url);

}
