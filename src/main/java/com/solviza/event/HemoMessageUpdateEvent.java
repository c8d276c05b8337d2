package com.solviza.event;

/**
 * Posted when the unread message count shown on the bottom bar changes.
 */
public class HemoMessageUpdateEvent {
    private int count;

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }
}
