package app.order;

import com.blankj.utilcode.util.LogUtils;
import com.solviza.argc.order.js.IOrderJs;
import com.solviza.argc.order.webview.Tools;

/**
 * Static handlers that each take the calling IOrderJs page as their first argument.
 */
public final class OrderJsBridge {
    public static void closeOrderPage(IOrderJs type) {
    }

    public static String getOrderData(IOrderJs type) {
        return "";
    }

    public static void refreshOrder(IOrderJs type) {
    }

    public static void setOrderTitle(IOrderJs type, String title) {
    }

    public static void showOrderDialog(IOrderJs type, String message, String positiveText) {
    }

    public static void onOrderBack(IOrderJs type) {
    }

    public static void openBrowserPage(IOrderJs type, String url) {
        // The url goes to Tools.openBrowserPage as given, with no null or format check here.
        Tools.openBrowserPage(url);
    }

    public static void setOrderLoading(IOrderJs type, boolean loading) {
    }

    public static void copyOrderText(IOrderJs type, String text) {
    }

    public static void shareOrder(IOrderJs type, String orderId) {
    }

    /*
     * The hooks below run first in the page's JS entry points; the page itself then hands the call
     * to its JSEventListener (or, for setupTitle, to its own title handling). They only log it.
     */
    public static void fetchFarmInfo(IOrderJs type) {
        LogUtils.d("[order js] fetchFarmInfo");
    }

    /**
     * Asked only when the page has no JSEventListener: the order page alone knows no farm.
     */
    public static String obtainCurrentFarmInfo(IOrderJs type) {
        return "";
    }

    public static void onDrawLand(IOrderJs type) {
        LogUtils.d("[order js] onDrawLand");
    }

    public static void onDrawLand(IOrderJs type, String landName) {
        LogUtils.d("[order js] onDrawLand: " + landName);
    }

    public static void onEditLand(IOrderJs type, String name, String geoJson) {
        LogUtils.d("[order js] onEditLand: " + name);
    }

    public static void setupNavigationbar(IOrderJs type, boolean hide) {
        LogUtils.d("[order js] setupNavigationbar: hide = " + hide);
    }

    public static void setupTitle(IOrderJs type, String title) {
        LogUtils.d("[order js] setupTitle: " + title);
    }
}
