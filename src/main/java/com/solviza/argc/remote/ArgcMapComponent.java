/*
 * Registers the map feature as the component named "map". It supplies FarmMapConfig defaults and
 * passes itself to ComponentConfigLoader to get the current config. Its initialize, config-update
 * and environment hooks do nothing. The one instance is reached through getInstance.
 */
package com.solviza.argc.remote;

import android.content.Context;

import androidx.annotation.NonNull;

import com.solviza.argc.common.bean.MutableConfig;
import com.solviza.argc.common.component.BaseConfig;
import com.solviza.argc.common.component.IArgcComponent;
import com.solviza.argc.remote.config.FarmMapConfig;

import com.solviza.argc.common.component.ComponentConfigLoader;

public class ArgcMapComponent implements IArgcComponent {

    public static final String CMP_NAME = "map";

    @Override
    public void onInitialize(Context context) {

    }

    @Override
    @NonNull
    public FarmMapConfig getDefConfig() {
        return FarmMapConfig.createDefault();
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
     * The holder class is loaded only on the first getInstance call, so class initialization
     * creates INSTANCE once, lazily, without explicit locking.
     */
    private static class InstanceHolder {
        private final static ArgcMapComponent INSTANCE = new ArgcMapComponent();
    }

    public static ArgcMapComponent getInstance() {
        return InstanceHolder.INSTANCE;
    }

    /**
     * The constructor is private, so InstanceHolder is the only place an object is made.
     */
    private ArgcMapComponent() {
    }
}
