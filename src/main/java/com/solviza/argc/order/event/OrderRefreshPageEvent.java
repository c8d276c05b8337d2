/*
 * Event holding one URL, stored exactly as passed, including null.
 */
package com.solviza.argc.order.event;

public class OrderRefreshPageEvent {

    public String url;

    public OrderRefreshPageEvent(String url) {
        this.url = url;
    }
}
