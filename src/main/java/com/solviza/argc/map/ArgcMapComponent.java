/*
 * Singleton map component that supplies a default FarmMapConfig and loads its current config
 * through the shared loader. Whenever the environment changes, it registers a 600-second cache
 * rule for one API path on the new rgm host.
 */
package com.solviza.argc.map;

import android.content.Context;

import androidx.annotation.NonNull;

import com.solviza.argc.common.AppConfigHolder;
import com.solviza.argc.common.bean.MutableConfig;
import com.solviza.argc.common.component.BaseConfig;
import com.solviza.argc.common.component.ComponentConfigLoader;
import com.solviza.argc.common.component.IArgcComponent;
import com.solviza.argc.http.ApiCenter;
import com.solviza.argc.map.bean.FarmMapConfig;

import okhttp3.HttpUrl;

public class ArgcMapComponent implements IArgcComponent {

    public static final String CMP_NAME = "map";

    /**
     * Holder idiom: INSTANCE is created when getInstance first touches this nested class, and JVM
     * class initialisation keeps that creation to a single thread.
     */
    private static class InstanceHolder {
        private static final ArgcMapComponent INSTANCE = new ArgcMapComponent();
    }

    private ArgcMapComponent() {
    }

    @SuppressWarnings("WeakerAccess")
    public static ArgcMapComponent getInstance() {
        return InstanceHolder.INSTANCE;
    }

    @NonNull
    @Override
    public String getCmpName() {
        // Returns the same text as CMP_NAME.
        return "map";
    }

    @NonNull
    @Override
    public FarmMapConfig getDefConfig() {
        return FarmMapConfig.createDefault();
    }

    @Override
    public BaseConfig getConfig() {
        return ComponentConfigLoader.loadConfig(this);
    }

    @Override
    public void onConfigUpdate(MutableConfig newConfig) {
    }

    @Override
    public void onEnvironmentChanged(String newEnv) {
        // Cache the prepared remote sensing image list on the current rgm host for 600 seconds
        HttpUrl url = HttpUrl.get(AppConfigHolder.getInstance().getConfig().rgmHost);
        ApiCenter.getInstance().addCachePath(url.host(),
                "/akat/remote_sensing/image/prepared_image_list", 600);
    }

    @Override
    public void onInitialize(Context context) {
    }
}
