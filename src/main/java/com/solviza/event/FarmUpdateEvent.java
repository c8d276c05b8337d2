package com.solviza.event;

/**
 * Posted on the EventBus when farming records changed, so the lists that show them reload; type
 * tells what changed.
 */
public class FarmUpdateEvent {
    private int type;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
