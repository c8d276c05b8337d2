/*
 * Event with a token and a JSON string; any field a constructor does not take stays null.
 */
package com.solviza.argc.order.event;

public class SetupTokenEvent {
    public String token;
    public String json;

    public SetupTokenEvent(){

    }

    public SetupTokenEvent(String token){
        this.token = token;
    }

    public SetupTokenEvent(String token, String json) {
        this.token = token;
        this.json = json;
    }
}
