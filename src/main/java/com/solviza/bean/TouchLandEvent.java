/*
 * Event payload holding one touched land; the constructor takes a LandWithDelBean and keeps it as
 * Land.
 */
package com.solviza.bean;

import com.solviza.argc.land.creator.bean.Land;

public class TouchLandEvent {

    public Land mTouchLand;

    public TouchLandEvent(LandWithDelBean touchLand) {
        mTouchLand = touchLand;
    }
}
