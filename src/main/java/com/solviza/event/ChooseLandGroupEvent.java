/*
 * Wraps one LandGroup in a public field that is set at construction.
 */
package com.solviza.event;

import com.solviza.bean.LandGroup;

public class ChooseLandGroupEvent {
    public LandGroup lg;

    public ChooseLandGroupEvent(LandGroup lg) {
        this.lg = lg;
    }
}
