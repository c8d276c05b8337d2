/*
 * Web screen contract adding access to its ArgcBridgeWebView on top of report behavior.
 */
package com.solviza.argcx.evvilor.sdk.base;

import com.solviza.argc.webview.ArgcBridgeWebView;

public interface IEvvilorWeb extends IEvvilorReport {

    /**
     * 获取 webview
     */
    ArgcBridgeWebView obtainArgcBridgeWebView();
}
