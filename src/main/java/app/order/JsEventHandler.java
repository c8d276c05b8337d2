/*
 * Static handlers for events raised by the order web page's script, each taking the page's
 * JSEventListener. The handlers that do act send work down one of three paths: back to the
 * listener, to shared UI helpers such as ITool and the top activity that ActivityUtils reports, or
 * to CommonRepository, whose LiveData is watched until it settles. The class keeps no fields, so
 * each call stands alone and no call order between handlers is needed.
 */
package app.order;

import android.app.Activity;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import com.blankj.utilcode.util.ActivityUtils;
import com.solviza.argc.http.Resource;
import com.solviza.argc.http.Status;
import com.solviza.argc.land.creator.bean.Land;
import com.solviza.argc.order.OrderWebActivity;
import com.solviza.argc.order.data.TitleBackground;
import com.solviza.argc.order.js.JSEventListener;
import com.solviza.argc.order.utils.ITool;
import com.solviza.repository.CommonRepository;

public final class JsEventHandler {
    public static void setTitleBackground(final JSEventListener event,
                                          final TitleBackground title) {
        // The event argument is not consulted; the title config goes straight to ITool.setup.
        ITool.setup(title);
    }

    public static void detachListener(final JSEventListener event) {
    }

    public static void drawLand(final JSEventListener event) {
        // Passes an empty string to the listener's onDrawLand, since this handler takes no land
        // argument of its own.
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

    /**
     * Fetches a fresh order token. CommonRepository broadcasts it as a SetupTokenEvent, which the
     * order page passes on to its script, and saves it. Must run on the main thread.
     */
    public static void obtainToken(final JSEventListener event, final String callbackId) {
        // A new CommonRepository is made on each call, and the LiveData is kept in a final local
        // so the observer below can unregister itself from it.
        final LiveData<Resource<String>> token = new CommonRepository().getStringToken();
        token.observeForever(new Observer<Resource<String>>() {
            @Override
            public void onChanged(Resource<String> resource) {
                // Null and LOADING updates leave the observer registered; the first update with
                // any other status ends the watch, so a LOADING, LOADING, then final sequence
                // removes it on the third call.
                if (resource != null && resource.status != Status.LOADING) {
                    token.removeObserver(this);
                }
            }
        });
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

    /**
     * Hides or shows the title bar of the order page on top; any other top page is left alone.
     */
    public static void setupNavigationbar(final JSEventListener event, final boolean hide) {
        // A null top activity fails the instanceof test below, so no separate null check is
        // needed.
        Activity top = ActivityUtils.getTopActivity();
        if (top instanceof OrderWebActivity && ActivityUtils.isActivityAlive(top)) {
            ((OrderWebActivity) top).onActionBarHide(hide);
        }
    }
}
