/*
 * Event with a JSON string that stays null when the no-argument constructor is used.
 */
package com.solviza.argc.order.event;

public class OrderRefreshTokenEvent {

    public String json;

    public OrderRefreshTokenEvent(String json) {
        this.json = json;
    }
    public OrderRefreshTokenEvent() {
    }

}
