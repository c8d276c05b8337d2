/*
 * Marker type with no fields; only its class matters.
 */
package com.solviza.event;

/**
 *刷新方案列表
 */
public class RefreshPlanListEvent {
    public RefreshPlanListEvent(){
    }
}
