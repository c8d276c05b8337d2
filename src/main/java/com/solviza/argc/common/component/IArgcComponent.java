package com.solviza.argc.common.component;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solviza.argc.common.bean.MutableConfig;

/**
 * Contract for a component managed by the component manager. T is the component's own config type,
 * bounded by BaseConfig<T>, and is returned by getConfig and getDefConfig.
 */
public interface IArgcComponent<T extends BaseConfig<T>> {
    /**
     * 组件初始化时需要做的事
     *
     * @param context 也即 {@link com.solviza.argc.common.ComponentManager#init} 时传入的 {@code Application} 对象
     */
    void onInitialize(Context context);

    /**
     * 配置更新时回调，参数为更新后配置的副本
     */
    void onConfigUpdate(MutableConfig config);

    /**
     * 环境改变时需要做的事
     *
     * @param envName 新的环境名，见 {@link com.solviza.argc.common.ComponentManager#getCurrentEnvironmentName()}
     */
    void onEnvironmentChanged(String envName);

    /**
     * @return 当前组件唯一标识名称
     */
    @NonNull
    String getCmpName();

    /**
     * @return config
     * @see BaseConfig
     */
    @Nullable
    T getConfig();

    /**
     * 提供默认配置对象
     *
     * @return 默认配置
     */
    @NonNull
    T getDefConfig();
}
