/*
 * Static fallbacks for the enabled-change listener: shouldEnable ignores its arguments and always
 * returns true, and dispatchEnabledChanged does nothing.
 */
package com.solviza.argc.map.cluster;

/**
 * Default behaviour for {@link BaseClusterFun.OnEnabledChangedListener}.
 */
public final class EnabledChangeDefaults {

    public static boolean shouldEnable(BaseClusterFun.OnEnabledChangedListener listener, int clusterType) {
        return true;
    }

    public static void dispatchEnabledChanged(BaseClusterFun.OnEnabledChangedListener listener, BaseClusterFun<?> source, int clusterType, boolean newEnabled) {
    }
}
