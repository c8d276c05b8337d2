/* Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer): reports changes of the network connection type (not served by the registry). */
package com.shuyu.gsyvideoplayer.utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * While resumed, listens for connectivity broadcasts and tells the listener the new type:
 * "NONE", "WIFI", "MOBILE" or "UNKNOWN".
 */
@SuppressWarnings("deprecation")
public class NetInfoModule {

    public interface NetChangeListener {
        void changed(String name);
    }

    public static final String CONNECTION_TYPE_NONE = "NONE";
    public static final String CONNECTION_TYPE_WIFI = "WIFI";
    public static final String CONNECTION_TYPE_MOBILE = "MOBILE";
    public static final String CONNECTION_TYPE_UNKNOWN = "UNKNOWN";

    private final Context mContext;
    private final ConnectivityManager mConnectivityManager;
    private NetChangeListener mNetChangeListener;
    private String mConnectivity = "";
    private boolean registered;

    private final BroadcastReceiver mReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (ConnectivityManager.CONNECTIVITY_ACTION.equals(intent.getAction())) {
                updateAndSendConnectionType();
            }
        }
    };

    public NetInfoModule(Context context, NetChangeListener netChangeListener) {
        mContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        mConnectivityManager = (ConnectivityManager) mContext.getSystemService(Context.CONNECTIVITY_SERVICE);
        mNetChangeListener = netChangeListener;
    }

    public void onHostResume() {
        if (!registered) {
            mContext.registerReceiver(mReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
            registered = true;
        }
    }

    public void onHostPause() {
        if (registered) {
            mContext.unregisterReceiver(mReceiver);
            registered = false;
        }
    }

    public void onHostDestroy() {
        onHostPause();
    }

    public String getCurrentConnectionType() {
        if (mConnectivityManager == null) {
            return CONNECTION_TYPE_UNKNOWN;
        }
        NetworkInfo info = mConnectivityManager.getActiveNetworkInfo();
        if (info == null || !info.isConnected()) {
            return CONNECTION_TYPE_NONE;
        }
        // This stub maps only Wi-Fi and mobile links to names and reports any other connected
        // type, such as Ethernet, as "UNKNOWN"; the React Native module that the library's
        // NetInfoModule follows reports a valid type by its upper-cased type name instead.
        switch (info.getType()) {
            case ConnectivityManager.TYPE_WIFI:
                return CONNECTION_TYPE_WIFI;
            case ConnectivityManager.TYPE_MOBILE:
                return CONNECTION_TYPE_MOBILE;
            default:
                return CONNECTION_TYPE_UNKNOWN;
        }
    }

    private void updateAndSendConnectionType() {
        String type = getCurrentConnectionType();
        if (!type.equals(mConnectivity)) {
            mConnectivity = type;
            if (mNetChangeListener != null) {
                mNetChangeListener.changed(type);
            }
        }
    }
}
