/*
 * Timer lifecycle states, each holding a fixed integer code that getStatus returns for comparison
 * with stored status codes.
 */
package com.solviza.ui.pro.measure.timer;

public enum LinearTimerStates {
    INITIALIZED(0),
    ACTIVE      (1),
    PAUSED      (2),
    FINISHED    (3);

    private int intStatusCode;

    LinearTimerStates(int intStatusCode){
        this.intStatusCode = intStatusCode;
    }
    public int getStatus(){
        return intStatusCode;
    }
}
