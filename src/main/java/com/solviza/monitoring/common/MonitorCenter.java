/*
 * Single shared entry point for the monitor component's HTTP layer: init registers an alternate
 * client factory with ApiCenter, and getService asks ApiCenter for a service proxy under the same
 * component name.
 */
package com.solviza.monitoring.common;

import android.content.Context;

import com.solviza.argc.http.ApiCenter;
import com.solviza.argc.http.annotation.HttpURL;

public class MonitorCenter {
    private MonitorCenter() {
    }

    private static final MonitorCenter INSTANCE = new MonitorCenter();

    public static MonitorCenter getInstance() {
        return MonitorCenter.INSTANCE;
    }

    public <T> T getService(final Class<T> className, @HttpURL final String urlEnum) {
        // The third argument ties this lookup to the monitor component name.
        return ApiCenter.getInstance().getService(className, urlEnum, MonitorComponent.CMP_NAME);
    }

    public void init(Context context) {
        ApiCenter.getInstance().addAlternateOkHttpClientFactory(
                new MonitorOkHttpClientFactoryCopy(context, MonitorComponent.CMP_NAME)
        );
    }
}
