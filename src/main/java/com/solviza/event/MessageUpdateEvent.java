package com.solviza.event;

/**
 * Posted with the user's unread message count, for the message tab's title.
 */
public class MessageUpdateEvent {
    private Integer count;

    public Integer getCount() {
        return count;
    }

    public void setCount(Integer count) {
        this.count = count;
    }
}
