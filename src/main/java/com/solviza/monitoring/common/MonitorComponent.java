/*
 * Monitor component descriptor for the host framework. On initialize it records its version for
 * request headers and registers its HTTP client factory. On environment change it adds the two
 * monitor URL prefixes as alternate auth URLs.
 */
package com.solviza.monitoring.common;

import android.content.Context;

import androidx.annotation.NonNull;

import com.solviza.argc.auth.AuthManagerHelper;
import com.solviza.argc.common.AppConfigHolder;
import com.solviza.argc.common.bean.InitConfig;
import com.solviza.argc.common.bean.MutableConfig;
import com.solviza.argc.common.component.BaseConfig;
import com.solviza.argc.common.component.ComponentConfigLoader;
import com.solviza.argc.common.component.IArgcComponent;
import com.solviza.center.header.HeaderCenter;
import com.solviza.center.header.VersionConfig;

/**
 * 监测模块组件信息类
 */
public class MonitorComponent implements IArgcComponent {

    /**
     * Shared key for the header version config, the ApiCenter service lookup and the client
     * factory's component name.
     */
    public static final String CMP_NAME = "monitor";
    public static final String VERSION_NAME = "3.0";
    public static final int VERSION_CODE = 4;

    @Override
    public void onEnvironmentChanged(String env) {
        InitConfig config = AppConfigHolder.getInstance().findEnvConfig(env);
        AuthManagerHelper.getInstance().addAlternateUrls(
                config.rgmHost2 + MonitorTokenInjectInterceptor.MICRO_SERVICES,
                config.rgmHost2 + MonitorTokenInjectInterceptor.SOIL_PLATFORM_SERVICES
        );
    }

    @Override
    public void onInitialize(Context context) {
        // The token interceptor reads this config back by CMP_NAME; if it is absent, no MAP-Y
        // headers are added to requests.
        HeaderCenter.setHeaderConfig(CMP_NAME, new VersionConfig(VERSION_CODE, VERSION_NAME));
        MonitorCenter.getInstance().init(context);
    }


    public static MonitorComponent getInstance() {
        return InstanceHolder.INSTANCE;
    }

    @NonNull
    @Override
    public String getCmpName() {
        return CMP_NAME;
    }

    @NonNull
    @Override
    public MonitorConfig getDefConfig() {
        return null;
    }

    @Override
    public void onConfigUpdate(MutableConfig mutableConfig) {

    }

    @Override
    public BaseConfig getConfig() {
        return ComponentConfigLoader.loadConfig(this);
    }

    /**
     * Holder idiom: INSTANCE is created when getInstance first touches this class, and JVM class
     * initialization makes that creation happen once.
     */
    static class InstanceHolder {
        public static final MonitorComponent INSTANCE = new MonitorComponent();
    }
}
