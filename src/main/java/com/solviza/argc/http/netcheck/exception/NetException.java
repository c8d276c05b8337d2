package com.solviza.argc.http.netcheck.exception;

/**
 * A failed request, with the url it was made to.
 */
public class NetException extends Exception {

    private final String mUrl;

    public NetException(String url, String message, Throwable cause) {
        super(message, cause);
        mUrl = url;
    }

    public NetException(String url, String message) {
        this(url, message, null);
    }

    public String getUrl() {
        return mUrl;
    }
}
