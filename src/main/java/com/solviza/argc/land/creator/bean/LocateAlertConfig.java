/*
 * Switches and accuracy threshold for warning about an inaccurate location reading.
 */
package com.solviza.argc.land.creator.bean;

public class LocateAlertConfig {

    public int biasAccuracy;//点不准的告警精度
    public boolean onlyPermissionAndGps;//当定位和权限对的情况下,不对点位做判断,防止误点

    public boolean enabled;//是否开启定位偏差告警
}
