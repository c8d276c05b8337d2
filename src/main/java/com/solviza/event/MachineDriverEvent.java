/*
 * Carries only a type code: 1 for a driver update or 2 for a machine update.
 */
package com.solviza.event;

public class MachineDriverEvent {

    public static final int TYPE_DRIVER_UPDATE = 1;
    public static final int TYPE_MACHINE_UPDATE = 1 << 1;

    public int type;

}
