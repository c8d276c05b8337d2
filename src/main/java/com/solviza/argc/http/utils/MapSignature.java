/*
 * Holds the three values of one request signature: an identifier, a millisecond timestamp and the
 * signature text. It is a plain holder with getters and setters.
 */
package com.solviza.argc.http.utils;

public class MapSignature {

    /**
     * 请求标识，同时作为签名的一部分
     */
    private String uuid;
    /**
     * 请求时间戳，单位为毫秒
     */
    private String timestamp;
    /**
     * 签名
     */
    private String signature;

    /**
     * Stores the three strings as given, with no checks. getSign fills them with a random UUID,
     * the current time as decimal epoch milliseconds, and an uppercase hex digest.
     */
    public MapSignature(String uuid, String timestamp, String signature) {
        this.uuid = uuid;
        this.timestamp = timestamp;
        this.signature = signature;
    }

    public String getSignature() {
        return signature;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public String getUuid() {
        return uuid;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }
}
