/*
 * Registers eye recognition as a component. One shared instance reports the name
 * sdkeyerecognition, a default config parsed from the asset JSON, and the config that
 * ComponentConfigLoader returns for it.
 */
package com.solviza.argcx.eyerecognition;

import android.content.Context;

import androidx.annotation.NonNull;

import com.solviza.argc.common.bean.MutableConfig;
import com.solviza.argc.common.component.BaseConfig;
import com.solviza.argc.common.component.IArgcComponent;
import com.solviza.argc.common.component.ComponentConfigLoader;

public class SdkEyeRecognitionComponent implements IArgcComponent {

    public static final String CMP_NAME = "sdkeyerecognition";

    /**
     * The JVM initializes the holder, and so creates the instance, only on the first getInstance
     * call.
     */
    private static class InstanceHolder {
        private static final SdkEyeRecognitionComponent INSTANCE = new SdkEyeRecognitionComponent();
    }

    public static SdkEyeRecognitionComponent getInstance() {
        return SdkEyeRecognitionComponent.InstanceHolder.INSTANCE;
    }

    @Override
    public void onInitialize(Context appContext) {
    }

    @NonNull
    @Override
    public String getCmpName() {
        return CMP_NAME;
    }

    @NonNull
    @Override
    public EyeRecognitionConfig getDefConfig() {
        // Each call goes back to the asset through createDefault; nothing is cached here.
        return EyeRecognitionConfig.createDefault();
    }

    @Override
    public BaseConfig getConfig() {
        return ComponentConfigLoader.loadConfig(this);
    }

    @Override
    public void onConfigUpdate(MutableConfig appConfig) {

    }

    @Override
    public void onEnvironmentChanged(String env) {

    }

}
