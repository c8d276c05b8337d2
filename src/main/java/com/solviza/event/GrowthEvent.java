/*
 * Carries a GrowthLog with a type code from 1 to 4, where TYPE_DEL is written as 1 << 1, which is
 * 2.
 */
package com.solviza.event;

import com.solviza.bean.GrowthLog;

public class GrowthEvent {

    public static final int TYPE_ADD = 1;
    public static final int TYPE_DEL = 1 << 1;
    public static final int TYPE_UPDATE = 3;
    public static final int TYPE_PK_SHARE = 4;

    public GrowthLog growthLog;
    public int type;

}
