/*
 * Singleton component registered as keepaccounts that forwards raw parameter strings to one
 * registered SdkKeepaccountsHandler and supplies its configuration. The default config is parsed
 * from a bundled asset, while getConfig goes through ComponentConfigLoader. The initialize,
 * config-update and environment callbacks do nothing.
 */
package com.solviza.argcx.keepaccounts.config;

import android.content.Context;

import androidx.annotation.NonNull;

import com.solviza.argc.common.bean.MutableConfig;
import com.solviza.argc.common.component.BaseConfig;
import com.solviza.argc.common.component.IArgcComponent;
import com.solviza.argcx.keepaccounts.contract.SdkKeepaccountsHandler;

import com.solviza.argc.common.component.ComponentConfigLoader;

public class SdkKeepaccountsComponent implements IArgcComponent {

    public static final String CMP_NAME = "keepaccounts";

    public SdkKeepaccountsHandler mSdkKeepaccountsHandler;

    /**
     * Calls made before a handler is registered are dropped silently; nothing is queued for later
     * delivery.
     */
    public void handler(String params) {
        if (mSdkKeepaccountsHandler != null)
            mSdkKeepaccountsHandler.handler(params);
    }

    /**
     * Replaces any earlier handler, so only the most recently registered one receives calls.
     */
    public void registerSdkKeepaccountsHandler(SdkKeepaccountsHandler handler) {
        this.mSdkKeepaccountsHandler = handler;
    }

    @NonNull
    @Override
    public String getCmpName() {
        return CMP_NAME;
    }


    @NonNull
    @Override
    public SdkKeepaccountsConfig getDefConfig() {
        return SdkKeepaccountsConfig.createDefault();
    }

    @Override
    public BaseConfig getConfig() {
        return ComponentConfigLoader.loadConfig(this);
    }

    @Override
    public void onInitialize(Context context) {
    }

    @Override
    public void onConfigUpdate(MutableConfig config) {

    }

    @Override
    public void onEnvironmentChanged(String environmentType) {

    }


    public static SdkKeepaccountsComponent getInstance() {
        return InstanceHolder.INSTANCE;
    }

    /**
     * 基于 JLS(java.lang.Class Loading) 延时加载
     */
    private static class InstanceHolder {
        /**
         * Created on the first getInstance call, when the JVM initializes this holder class, which
         * also makes creation thread-safe without locking.
         */
        private static final SdkKeepaccountsComponent INSTANCE = new SdkKeepaccountsComponent();
    }

}
