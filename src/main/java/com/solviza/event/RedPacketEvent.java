/*
 * Carries an eventType, with only code 1 defined.
 */
package com.solviza.event;

public class RedPacketEvent {

    public static final int TYPE_ENABLE_CHANGED = 1;
    public int eventType;

}
