package com.solviza.argc.map.event;

import com.solviza.argc.common.bean.Farm;

/**
 * Posted on EventBus after a farm was saved from the map module.
 */
public class FarmEvent {

    /** The farm had no id before and was created. */
    public static final int EVENT_CREATE = 1;
    /** An existing farm was saved. */
    public static final int EVENT_UPDATE = 2;

    public Farm farm;
    public int eventType;
}
