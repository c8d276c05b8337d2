/*
 * Registers the upload module with the component framework as one lazily built instance named
 * "upload". Its configuration comes from ComponentConfigLoader, and the default is parsed from a
 * bundled asset file by SdkUploadConfig. The environment, initialization and config-update hooks
 * do nothing.
 */
package com.solviza.argcx.upload.config;

import android.content.Context;

import androidx.annotation.NonNull;

import com.solviza.argc.common.bean.MutableConfig;
import com.solviza.argc.common.component.BaseConfig;
import com.solviza.argc.common.component.IArgcComponent;

import com.solviza.argc.common.component.ComponentConfigLoader;

public class SdkUploadComponent implements IArgcComponent {
    public static final String CMP_NAME = "upload";

    /**
     * The holder class is loaded only on the first getInstance call. JVM class initialization then
     * guarantees INSTANCE is created exactly once, even when several threads call getInstance at
     * the same time.
     */
    private static class InstanceHolder {
        private static final SdkUploadComponent INSTANCE = new SdkUploadComponent();
    }

    public static SdkUploadComponent getInstance() {
        return InstanceHolder.INSTANCE;
    }

    @Override
    public @NonNull
    String getCmpName() {
        return CMP_NAME;
    }

    @Override
    public void onEnvironmentChanged(String env) {

    }

    @Override
    public void onInitialize(Context context) {

    }

    @Override
    public BaseConfig getConfig() {
        return ComponentConfigLoader.loadConfig(this);
    }


    @Override
    public @NonNull
    SdkUploadConfig getDefConfig() {
        return SdkUploadConfig.createDefault();
    }

    @Override
    public void onConfigUpdate(MutableConfig cfg) {

    }
}
