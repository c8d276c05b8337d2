package com.solviza.argc.http.netcheck.check.common;

/**
 * Why a diagnosis step failed, with the text shown for it.
 */
public enum CheckResult {
    NO_PERMISSION("应用没有网络权限"),
    NET_NOT_CONNECT("网络未连接"),
    INTERNET_NOT_CONNECT("无法访问互联网"),
    SERVER_NOT_CONNECT("无法连接服务器"),
    SERVICE_INVALIDE("服务不可用");

    public final String desc;

    CheckResult(String desc) {
        this.desc = desc;
    }
}
