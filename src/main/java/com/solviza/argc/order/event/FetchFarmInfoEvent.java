/*
 * Event carrying a JSON string, which is empty rather than null by default.
 */
package com.solviza.argc.order.event;

public class FetchFarmInfoEvent {

    public String json = "";

    public FetchFarmInfoEvent() {
    }

    public FetchFarmInfoEvent(String json) {
        this.json = json;
    }
}
