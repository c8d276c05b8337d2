/*
 * Integer debug mode codes, exposed as constants on an interface.
 */
package com.solviza.activity.debug;

public interface DebugType {
    final int MAP_YANXUAN = 1;
    final int SYS_WEB = 2;
    final int LOCAL_TST = 3;
    final int X5 = 4;
    final int MSG = 5;
}
