/*
 * Event carrying a single success flag that is fixed when the event is built.
 */
package com.solviza.argc.order.event;

public class OrderWxPayResultEvent {

    public boolean success;

    public OrderWxPayResultEvent(boolean success) {
        this.success = success;
    }
}
