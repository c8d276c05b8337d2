/* Stand-in for the JPush Android SDK (cn.jiguang.sdk:jpush/jcore): push registration, local to the device (not served by the registry). */
package cn.jpush.android.api;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.util.Log;

import cn.jiguang.api.utils.JCollectionAuth;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.UUID;

/**
 * Registration is made on the device: with collection consent given, init() creates a
 * registration id once, keeps it, and announces it to the app's receivers with the
 * registration broadcast. No push server is reached, so no message or notification ever comes.
 */
public class JPushInterface {

    private static final String TAG = "JPushInterface";
    private static final String PREFS = "jpush_stand_in";
    private static final String KEY_REGISTRATION_ID = "registration_id";
    private static final String KEY_TAGS = "tags";
    private static final String ACTION_REGISTRATION = "cn.jpush.android.intent.REGISTRATION";
    private static final String EXTRA_REGISTRATION_ID = "cn.jpush.android.REGISTRATION_ID";

    private static boolean debugMode;

    public static void setDebugMode(boolean debug) {
        debugMode = debug;
    }

    public static void init(Context context) {
        Context app = context.getApplicationContext();
        if (!JCollectionAuth.getAuth(app)) {
            if (debugMode) {
                Log.d(TAG, "init skipped: no collection consent");
            }
            return;
        }
        SharedPreferences prefs = prefs(app);
        if (prefs.getString(KEY_REGISTRATION_ID, null) != null) {
            return;
        }
        // 20 hex digits, random, made once per installation.
        String registrationId = UUID.randomUUID().toString().replace("-", "").substring(0, 20);
        prefs.edit().putString(KEY_REGISTRATION_ID, registrationId).apply();
        if (debugMode) {
            Log.d(TAG, "registered: " + registrationId);
        }
        Intent intent = new Intent(ACTION_REGISTRATION);
        intent.setPackage(app.getPackageName());
        intent.putExtra(EXTRA_REGISTRATION_ID, registrationId);
        app.sendBroadcast(intent);
    }

    /** The id init() made, or "" before registration. */
    public static String getRegistrationID(Context context) {
        return prefs(context.getApplicationContext()).getString(KEY_REGISTRATION_ID, "");
    }

    /** Keeps the tags for this device; sequence only identifies the call. */
    public static void setTags(Context context, int sequence, Set<String> tags) {
        Set<String> kept = tags == null ? Collections.<String>emptySet() : new HashSet<>(tags);
        prefs(context.getApplicationContext()).edit().putStringSet(KEY_TAGS, kept).apply();
        if (debugMode) {
            Log.d(TAG, "setTags #" + sequence + ": " + kept);
        }
    }

    /** Click reports go to the push server, which this stand-in does not reach: nothing is sent. */
    public static void reportNotificationOpened(Context context, String msgId, byte whichPushSDK) {
        if (debugMode) {
            Log.d(TAG, "notification opened: " + msgId + " via " + whichPushSDK);
        }
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }
}
