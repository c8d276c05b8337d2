package com.solviza.argc.http;

/**
 * State of a {@link Resource}: a request still running, one that succeeded, or one that failed.
 */
public enum Status {
    SUCCESS,
    ERROR,
    LOADING
}
