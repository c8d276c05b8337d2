/*
 * Declares, without implementations, the operations a component manager must provide. These are
 * init with the Application, register and unRegister of components, and named environments paired
 * with InitConfig values. It also covers per-component config lookup with a caller-supplied
 * default and several deprecated token accessors.
 */
package com.solviza.argc.common;

import android.app.Application;

import androidx.annotation.NonNull;

import com.solviza.argc.common.bean.InitConfig;
import com.solviza.argc.common.bean.MutableConfig;
import com.solviza.argc.common.component.BaseConfig;
import com.solviza.argc.common.component.IArgcComponent;

public interface ComponentManager {

    void init(@NonNull Application application);

    void register(@NonNull IArgcComponent<?> component);

    void unRegister(@NonNull IArgcComponent<?> component);

    void setCurrentEnvironment(@NonNull String name);

    String getCurrentEnvironmentName();

    void addEnvironment(@NonNull String name, @NonNull InitConfig config);

    void setCmpConfigCacheMaxSize(int maxSize);

    <T extends BaseConfig<T>> T getCmpConfig(@NonNull String componentName, @NonNull T defaultConfig);

    InitConfig getConfig();

    void updateConfig(MutableConfig config);

    @Deprecated
    String getAkatToken();

    /**
     * 设置AkatToken
     */
    @Deprecated
    void setAkatToken(String token);

    @Deprecated
    String getAkatClientKey();

    String getAkatClientSecret();

    @Deprecated
    void setAkatAuthParams(String key, String secret);

    InitConfig findEnvConfig(String env);
}
