/*
 * Holds one int id that is set by the only constructor and can be read or replaced through the
 * getter and setter. It has no no-argument constructor.
 */
package com.solviza.event.hn;

public class OnStateAutoCompleteIdEvent {
    int onStateAutoCompleteId;

    public int getOnStateAutoCompleteId() {
        return onStateAutoCompleteId;
    }

    public void setOnStateAutoCompleteId(int onStateAutoCompleteId) {
        this.onStateAutoCompleteId = onStateAutoCompleteId;
    }

    public OnStateAutoCompleteIdEvent(int onStateAutoCompleteId) {
        this.onStateAutoCompleteId = onStateAutoCompleteId;
    }

}
