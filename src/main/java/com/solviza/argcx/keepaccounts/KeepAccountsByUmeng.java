/*
 * Event posted on the default EventBus by the onEventReport handler; that path sets only data,
 * leaving event_id and button_code null.
 */
package com.solviza.argcx.keepaccounts;

public class KeepAccountsByUmeng {
    public KeepAccountsByUmeng() {
    }

    public KeepAccountsByUmeng(String data) {
        this.data = data;
    }

    public String data;
    public String event_id;
    public String button_code;
}
