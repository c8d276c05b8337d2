/*
 * Registers the order module as a component named "order", with a single lazily created instance.
 * Its lifecycle and config update hooks do nothing. The current config comes from
 * ComponentConfigLoader, and the default config is parsed from a bundled asset through
 * OrderConfig.
 */
package com.solviza.argc.order;

import android.content.Context;

import androidx.annotation.NonNull;

import com.solviza.argc.common.bean.MutableConfig;
import com.solviza.argc.common.component.BaseConfig;
import com.solviza.argc.common.component.IArgcComponent;

import com.solviza.argc.common.component.ComponentConfigLoader;

public class OrderComponent implements IArgcComponent {
    public static final String CMP_NAME = "order";

    private OrderComponent() {

    }

    /**
     * The JVM initialises this holder on the first call to getInstance. That gives one instance
     * without explicit locking.
     */
    private static class InstanceHolder {
        private static final OrderComponent INSTANCE = new OrderComponent();
    }

    public static OrderComponent getInstance() {
        return InstanceHolder.INSTANCE;
    }

    @Override
    public void onInitialize(Context context) {

    }

    @Override
    public void onEnvironmentChanged(String env) {

    }

    @NonNull
    @Override
    public String getCmpName() {
        return CMP_NAME;
    }

    @Override
    public void onConfigUpdate(MutableConfig config) {

    }

    @Override
    public BaseConfig getConfig() {
        // Passes this component to the loader, which decides where the config is read from.
        return ComponentConfigLoader.loadConfig(this);
    }

    @NonNull
    @Override
    public OrderConfig getDefConfig() {
        return OrderConfig.createDefault();
    }
}
