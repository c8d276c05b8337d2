/*
 * Holds the proxy for outgoing connections: null in debug builds, otherwise NO_PROXY.
 */
package com.solviza.proxy;

import com.solviza.Debug;

import java.net.Proxy;

/**
 * @Description: 代理类
 */
public class HttpProxy {
    public static final Proxy PROXY = Debug.debug() ? null : Proxy.NO_PROXY;//代理类全局接入

}
