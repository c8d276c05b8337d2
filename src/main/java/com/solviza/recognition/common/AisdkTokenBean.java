package com.solviza.recognition.common;

/**
 * The client token the AI server hands out for a client id and secret; it goes into the
 * Authorization header of every later call.
 */
public class AisdkTokenBean {

    private String token;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
