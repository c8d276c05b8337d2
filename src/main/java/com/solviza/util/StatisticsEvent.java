/*
 * Sends analytics events through MobclickAgent, using the application context from Utils.getApp().
 * Each method passes its argument as the label under one of three fixed event IDs.
 */
package com.solviza.util;

import com.blankj.utilcode.util.Utils;
import com.umeng.analytics.MobclickAgent;

/**
 * 项目统计 管理工具类
 */
public class StatisticsEvent {

    /**
     * Event IDs, passed as MobclickAgent.onEvent's second argument.
     */
    private static final String ZN_FARM = "zn_farm";
    private static final String ZN_MAPPER_REMOTE = "zn_mapper_remote";
    private static final String ZN_REMOTE = "zn_remote";

    public static void onFarmEvent(String event) {
        MobclickAgent.onEvent(Utils.getApp(), ZN_FARM, event);
    }

    public static void onMapperRemoteEvent(String event) {
        MobclickAgent.onEvent(Utils.getApp(), ZN_MAPPER_REMOTE, event);
    }

    public static void onRemoteEvent(String event) {
        MobclickAgent.onEvent(Utils.getApp(), ZN_REMOTE, event);
    }
}
