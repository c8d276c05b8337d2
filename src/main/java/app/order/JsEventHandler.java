package app.order;

import com.solviza.argc.land.creator.bean.Land;
import com.solviza.argc.order.data.TitleBackground;
import com.solviza.argc.order.js.JSEventListener;
import com.solviza.argc.order.utils.ITool;

/**
 * Static handlers that each act on behalf of the given JSEventListener.
 */
public final class JsEventHandler {
    public static void setTitleBackground(final JSEventListener event,
                                          final TitleBackground title) {
        // Passes the title to ITool.setup as given, without a null check.
        ITool.setup(title);
    }

    public static void detachListener(final JSEventListener event) {
    }

    public static void drawLand(final JSEventListener event) {
        // Every call sends the same empty-string argument to onDrawLand, so the argument cannot
        // tell calls apart. A null event throws here.
        event.onDrawLand("");
    }

    public static void notifyLand(final JSEventListener event, final String type,
                                  final Land land) {
    }

    public static void attachListener(final JSEventListener event) {
    }

    public static void sendEvent(final JSEventListener event, final String action) {
    }

    public static void setListenerEnabled(final JSEventListener event, final boolean enabled) {
    }

    public static void setListenerTag(final JSEventListener event, final String tag) {
    }

    public static void dispatchPayload(final JSEventListener event, final String payload,
                                       final Object result) {
    }

    public static String getListenerTag(final JSEventListener event) {
        return "";
    }

    public static void fetchFarmInfo(final JSEventListener event) {
    }

    public static void obtainToken(final JSEventListener event, final String callbackId) {
    }

    /**
     * No farm information unless the listener supplies it.
     */
    public static String obtainCurrentFarmInfo(final JSEventListener event) {
        return "";
    }

    public static void drawLandWithId(final JSEventListener event, final String id) {
    }

    public static void homePage(final JSEventListener event) {
    }

    public static void editLand(final JSEventListener event, final String landId, final Land land) {
    }

    public static void sendReport(final JSEventListener event, final String name, final Object data) {
    }

    public static void setupNavigationbar(final JSEventListener event, final boolean hide) {
    }
}
