package com.solviza.argc.common.component;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solviza.argc.common.AppConfigHolder;

/**
 * Loads a component's config for the current environment: the component's default config, with
 * argccfg/cmp_[name]_default.properties and then cmp_[name]_[env].properties laid over it (see
 * ComponentManager#getCmpConfig). Every component's getConfig() comes here.
 */
public final class ComponentConfigLoader {

    private ComponentConfigLoader() {
    }

    /**
     * @return the cached or freshly layered config, or null for a component without a default
     * config, which has nothing to lay the files over
     */
    @Nullable
    public static <T extends BaseConfig<T>> T loadConfig(@NonNull IArgcComponent<T> component) {
        T defConfig = component.getDefConfig();
        if (defConfig == null) {
            return null;
        }
        return AppConfigHolder.getComponentManager().getCmpConfig(component.getCmpName(), defConfig);
    }
}
