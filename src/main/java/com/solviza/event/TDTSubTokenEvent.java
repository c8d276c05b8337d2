/*
 * Carries a from code; the no-argument constructor leaves it at 0.
 */
package com.solviza.event;

public class TDTSubTokenEvent {

    private int from;

    public TDTSubTokenEvent(int from) {
        this.from = from;
    }

    public TDTSubTokenEvent() {
    }

    public int getFrom() {
        return from;
    }
}
