/*
 * Pairs a FarmTask with a publish code (1) or a modify code (2).
 */
package com.solviza.event;

import com.solviza.bean.FarmTask;

public class FarmToolsDemandEvent {
    public static final int TYPE_PUBLISH = 1; //发布
    public static final int TYPE_MODIFY = 1 << 1; //修改

    public FarmTask farmTask;

    public int type;
}
