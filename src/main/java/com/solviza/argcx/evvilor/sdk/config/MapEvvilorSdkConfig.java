package com.solviza.argcx.evvilor.sdk.config;

public class MapEvvilorSdkConfig extends MapEvvilorDebugConfig {

    public static String obtainBaseHtmlUrl() {
        // Returns "" when the host is unset; the cast assumes the loaded config is a
        // MapEvvilorConfig.
        return ((MapEvvilorConfig) MapEvvilorComponent.getInstance().getConfig()).getMainHtmlHost();
    }

    public static String obtainBaseUrl() {
        return ((MapEvvilorConfig) MapEvvilorComponent.getInstance().getConfig()).getMainServHost();
    }
}
