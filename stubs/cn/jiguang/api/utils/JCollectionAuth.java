/* Stand-in for the JPush Android SDK (cn.jiguang.sdk:jpush/jcore): data-collection consent (not served by the registry). */
package cn.jiguang.api.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Keeps the user's consent to push data collection on the device. Push registration
 * (cn.jpush.android.api.JPushInterface.init) only happens with consent given.
 */
public class JCollectionAuth {

    private static final String PREFS = "jpush_stand_in";
    private static final String KEY_AUTH = "collection_auth";

    public static void setAuth(Context context, boolean auth) {
        prefs(context).edit().putBoolean(KEY_AUTH, auth).apply();
    }

    /** Whether consent has been given; used by the push registration. */
    public static boolean getAuth(Context context) {
        return prefs(context).getBoolean(KEY_AUTH, false);
    }

    private static SharedPreferences prefs(Context context) {
        return context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }
}
