package com.solviza.bean;

/**
 * The upload token handed out before an avatar upload.
 */
public class GetTokenBean {
    private String token;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
