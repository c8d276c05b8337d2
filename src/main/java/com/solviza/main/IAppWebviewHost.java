/*
 * A contract for hosts that expose an OrderWebViewV1.
 */
package com.solviza.main;

public interface IAppWebviewHost {
    OrderWebViewV1 getOrderWebView();
}
