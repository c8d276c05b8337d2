/* Stand-in for AMap's search SDK (com.amap.api:search, which asks AMap's servers): where searches go. */
package com.amap.api.services.core;

import android.content.Context;

import java.io.InputStream;
import java.util.Properties;

/**
 * The host the searches ask: the stand-in reads it from the app's AMap settings
 * (assets/config/env_release.properties, key amapServiceHost), the file that holds the app's AMap key.
 */
public class ServiceSettings {
    static final String SETTINGS_FILE = "config/env_release.properties";
    static final String HOST_KEY = "amapServiceHost";

    private static final ServiceSettings INSTANCE = new ServiceSettings();

    private volatile String apiKey;
    private volatile String host;
    private volatile int connectionTimeOut = 20000;
    private volatile int soTimeOut = 20000;

    public static ServiceSettings getInstance() {
        return INSTANCE;
    }

    public static synchronized void updatePrivacyShow(Context context, boolean isContains, boolean isShow) {
    }

    public static synchronized void updatePrivacyAgree(Context context, boolean isAgree) {
    }

    public void setApiKey(String apiKey) { this.apiKey = apiKey; }
    String getApiKey() { return apiKey; }
    public int getConnectionTimeOut() { return connectionTimeOut; }
    public void setConnectionTimeOut(int millis) { this.connectionTimeOut = millis; }
    public int getSoTimeOut() { return soTimeOut; }
    public void setSoTimeOut(int millis) { this.soTimeOut = millis; }

    /** The host from the app's settings, read once; null when they name none. */
    String host(Context context) {
        if (host == null && context != null) {
            Properties properties = new Properties();
            try (InputStream in = context.getAssets().open(SETTINGS_FILE)) {
                properties.load(in);
            } catch (Exception e) {
                return null;
            }
            String value = properties.getProperty(HOST_KEY);
            if (value != null && !value.isEmpty()) {
                host = value.endsWith("/") ? value : value + "/";
            }
        }
        return host;
    }
}
