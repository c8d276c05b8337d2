/*
 * Holds a static lookup that takes an IAppWebviewHost and, as written, returns null for every
 * host.
 */
package com.solviza.main;

public final class OrderWebViewFactory {

    public static OrderWebViewV1 getOrderWebView(IAppWebviewHost host) {
        return null;
    }
}
