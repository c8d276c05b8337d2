/*
 * Shared constants for timing: one integer monitor id and four string tags, all public static
 * final so callers read them without an instance.
 */
package com.solviza.report.time;

public class TimeMonitorConfig {


    // 唯一id
    public static final int TIME_MONITOR_ID_APPLICATION_START = 1;
    public static final String TIME_MONITOR_TAG_APP_START_ACTIVITY_START = "AppStartActivity_start";
    public static final String TIME_MONITOR_TAG_APP_START_ACTIVITY_CREATE = "AppStartActivity_create";
    public static final String TIME_MONITOR_TAG_APP_START_ACTIVITY_CREATE_OVER = "AppStartActivity_create_over";
    public static final String TIME_MONITOR_TAG_APPLICATION_CREATE = "application_create";



}
