/*
 * Process-wide component registered under the name "evvilor". It supplies a default config parsed
 * from a bundled asset and exposes the live config through ComponentConfigLoader. It also holds
 * one token-invalid listener that other code sets and reads. Its lifecycle hooks for
 * initialization, environment change and config update do nothing here.
 */
package com.solviza.argcx.evvilor.sdk.config;

import android.content.Context;

import androidx.annotation.NonNull;

import com.solviza.argc.common.bean.MutableConfig;
import com.solviza.argc.common.component.BaseConfig;
import com.solviza.argc.common.component.IArgcComponent;
import com.solviza.argcx.evvilor.sdk.callback.EvvilorWebFuncCallbackListener;

import com.solviza.argc.common.component.ComponentConfigLoader;

public class MapEvvilorComponent implements IArgcComponent {

    public static final String CMP_NAME = "evvilor";
    protected EvvilorWebFuncCallbackListener mEvvilorWebFuncCallbackListener;

    /**
     * Lazy holder: the JVM creates INSTANCE when getInstance first touches this class, so every
     * call returns the same object.
     */
    private static class InstanceHolder {
        private static final MapEvvilorComponent INSTANCE = new MapEvvilorComponent();
    }

    public static MapEvvilorComponent getInstance() {
        return InstanceHolder.INSTANCE;
    }

    @Override
    @NonNull
    public String getCmpName() {
        return CMP_NAME;
    }

    @Override
    public void onInitialize(Context context) {

    }

    @Override
    @NonNull
    public MapEvvilorConfig getDefConfig() {
        return MapEvvilorConfig.createDefault();
    }

    @Override
    public void onEnvironmentChanged(String env) {

    }

    @Override
    public void onConfigUpdate(MutableConfig config) {

    }

    @Override
    public BaseConfig getConfig() {
        // Each call goes through ComponentConfigLoader; callers cast the result to
        // MapEvvilorConfig.
        return ComponentConfigLoader.loadConfig(this);
    }

    public EvvilorWebFuncCallbackListener obtainWebFuncCallbackListener() {
        return mEvvilorWebFuncCallbackListener;
    }

    /**
     * Replaces any earlier listener (null clears it) and returns this so calls can chain.
     */
    public MapEvvilorComponent setWebFuncCallbackListener(EvvilorWebFuncCallbackListener l) {
        mEvvilorWebFuncCallbackListener = l;
        return this;
    }
}
