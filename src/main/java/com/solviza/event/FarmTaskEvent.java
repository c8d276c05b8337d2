/*
 * Holds a FarmTask with its state codes before and after a change, both -1 until set.
 */
package com.solviza.event;

import com.solviza.bean.FarmTask;

public class FarmTaskEvent {
    public FarmTask farmTask;
    //新老状态，表示farmTask变化前后
    public int oldType = -1;
    public int newType = -1;
}
