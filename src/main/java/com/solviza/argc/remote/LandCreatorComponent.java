/*
 * Registers the land-creation feature as the component named "land". It hands out
 * LandCreatorConfig defaults and passes itself to ComponentConfigLoader to obtain the live config.
 * Its initialize, config-update and environment callbacks are empty, and getInstance returns its
 * single instance.
 */
package com.solviza.argc.remote;

import android.content.Context;

import androidx.annotation.NonNull;

import com.solviza.argc.common.bean.MutableConfig;
import com.solviza.argc.common.component.BaseConfig;
import com.solviza.argc.common.component.IArgcComponent;
import com.solviza.argc.remote.land.LandCreatorConfig;

import com.solviza.argc.common.component.ComponentConfigLoader;

public class LandCreatorComponent implements IArgcComponent {

    public static final String CMP_NAME = "land";

    @Override
    public void onInitialize(Context context) {

    }

    @Override
    @NonNull
    public LandCreatorConfig getDefConfig() {
        return LandCreatorConfig.createDefault();
    }

    @Override
    public BaseConfig getConfig() {
        return ComponentConfigLoader.loadConfig(this);
    }

    @Override
    public void onConfigUpdate(MutableConfig config) {

    }

    @Override
    @NonNull
    public String getCmpName() {
        return CMP_NAME;
    }

    @Override
    public void onEnvironmentChanged(String env) {

    }

    /**
     * Loaded on first use of getInstance, so INSTANCE is built lazily by class initialization
     * rather than at startup.
     */
    private static class InstanceHolder {
        private final static LandCreatorComponent INSTANCE = new LandCreatorComponent();
    }

    public static LandCreatorComponent getInstance() {
        return InstanceHolder.INSTANCE;
    }

    /**
     * Private, so instances come only from InstanceHolder.
     */
    private LandCreatorComponent() {
    }
}
