/*
 * Carries a Valve, an enabled flag and an eventType code. The seven codes take the values 1
 * through 7, with TYPE_DEL written as 1 << 1.
 */
package com.solviza.event;

import com.solviza.bean.Valve;

public class ValveEvent {

    public static final int TYPE_ADD = 1;
    public static final int TYPE_DEL = 1 << 1;
    public static final int TYPE_UPDATE = 3;
    public static final int TYPE_ENABLE = 4;

    public static final int TYPE_CLOSE = 5;
    public static final int TYPE_REMOTE = 6;
    public static final int TYPE_REMOTE_VIDEO = 7;

    public int eventType;
    public Valve valve;
    public boolean enabled;

}
