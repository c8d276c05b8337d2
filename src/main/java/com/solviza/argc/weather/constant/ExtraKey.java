/*
 * Constant keys for passing a chart configuration and two generic parameters between components.
 */
package com.solviza.argc.weather.constant;

public interface ExtraKey {
    String EXTRA_CHART_CONFIG = "extra_chart_config";
    public static final String ARG_PARAM1 = "param1";
    public static final String ARG_PARAM2 = "param2";
}
