/*
 * Process-wide static store for client credentials, a mobile value, a client call and a client
 * flag. Callers write through the setters and read through the getters, with no checks or
 * synchronization between them.
 */
package com.solviza.monitoring.common;

import com.solviza.monitoring.common.call.ArgcClientCall;

public class MonitorInitialize {

    /**
     * Every field is null until its setter runs, and each setter overwrites the previous value.
     */
    private static String clientKey;
    private static String clientSecret;
    private static String mobile;
    private static ArgcClientCall clientCall;
    private static ClientFlag clientFlag;


    /**
     * Sets key and secret together; mobile, clientCall and clientFlag keep whatever values they
     * had.
     */
    public static void setAuthParams(String clientKey,
                                     String clientSecret) {

        MonitorInitialize.clientKey = clientKey;
        MonitorInitialize.clientSecret = clientSecret;

    }

    public static ArgcClientCall getClientCall() {
        return clientCall;
    }

    public static ClientFlag getClientFlag() {
        return clientFlag;
    }

    public static String getClientKey() {
        return clientKey;
    }

    public static String getClientSecret() {
        return clientSecret;
    }

    public static String getMobile() {
        return mobile;
    }

    public static void setClientCall(ArgcClientCall clientCall) {
        MonitorInitialize.clientCall = clientCall;
    }

    public static void setClientFlag(ClientFlag clientFlag) {
        MonitorInitialize.clientFlag = clientFlag;
    }

    public static void setClientKey(String clientKey) {
        MonitorInitialize.clientKey = clientKey;
    }

    public static void setClientSecret(String clientSecret) {
        MonitorInitialize.clientSecret = clientSecret;
    }

    public static void setMobile(String mobile) {
        MonitorInitialize.mobile = mobile;
    }
}
