package com.solviza.argc.http.exception;

/**
 * A call that reached the server but that the server refused; the message is the server's own
 * text for the user.
 */
public class ApiException extends Exception {

    public ApiException(String message) {
        super(message);
    }
}
