package com.solviza.monitoring.common;

import com.solviza.argc.common.component.BaseConfig;

/**
 * Settings of the monitor component. It has none of its own: its hosts come from the app's
 * InitConfig (rgmHost2) and its token from the auth manager.
 */
public class MonitorConfig extends BaseConfig<MonitorConfig> {
}
