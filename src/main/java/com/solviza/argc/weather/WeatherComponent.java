/*
 * Singleton entry point of the weather component. It reports its name, creates default config and
 * loads the active config through ComponentConfigLoader; its lifecycle and config-change hooks do
 * nothing.
 */
package com.solviza.argc.weather;

import android.content.Context;

import androidx.annotation.NonNull;

import com.solviza.argc.common.bean.MutableConfig;
import com.solviza.argc.common.component.BaseConfig;
import com.solviza.argc.common.component.IArgcComponent;

import com.solviza.argc.common.component.ComponentConfigLoader;

public class WeatherComponent implements IArgcComponent<WeatherConfig> {

    public static final String CMP_NAME = "weather";

    /**
     * The holder class is initialised on the first getInstance call, which the JVM makes lazy and
     * thread-safe.
     */
    private static class InstanceHolder {
        private static final WeatherComponent INSTANCE = new WeatherComponent();
    }

    private WeatherComponent() {
    }

    public static WeatherComponent getInstance() {
        return InstanceHolder.INSTANCE;
    }

    @Override
    public void onInitialize(Context context) {

    }

    @NonNull
    @Override
    public String getCmpName() {
        return CMP_NAME;
    }

    @NonNull
    @Override
    public WeatherConfig getDefConfig() {
        return WeatherConfig.createDefault();
    }

    @Override
    public WeatherConfig getConfig() {
        // Loads the config anew on every call, so callers such as Weather48HoursView see the
        // current value. The result can be null, and callers check for that.
        return ComponentConfigLoader.loadConfig(this);
    }

    @Override
    public void onEnvironmentChanged(String newEnvVal) {

    }

    @Override
    public void onConfigUpdate(MutableConfig config) {

    }
}
