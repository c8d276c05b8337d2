package com.solviza.argc.http.netcheck.check.common;

/**
 * The steps of a network diagnosis, in the order they run.
 */
public enum CheckType {
    /** The app may use the network at all. */
    NET_PERMISSION,
    /** The device has a connected network. */
    NET_CONNECT,
    /** That network reaches the internet. */
    PING_INTERNET,
    /** The server of the checked address answers a connection. */
    PING_SERVER,
    /** The service at the checked address answers a request. */
    ACCESS_SERVICE
}
