package app.order;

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
}
