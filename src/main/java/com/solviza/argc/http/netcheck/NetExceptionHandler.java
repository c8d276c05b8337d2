package com.solviza.argc.http.netcheck;

/**
 * App-wide switch for reacting to failed requests: while closed, network failures are not turned
 * into prompts, e.g. while the diagnosis screen is open.
 */
public class NetExceptionHandler {

    private static final NetExceptionHandler INSTANCE = new NetExceptionHandler();

    private volatile boolean mOpened = true;

    private NetExceptionHandler() {
    }

    public static NetExceptionHandler get() {
        return INSTANCE;
    }

    public void open() {
        mOpened = true;
    }

    public void close() {
        mOpened = false;
    }

    public boolean isOpened() {
        return mOpened;
    }
}
