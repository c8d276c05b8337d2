/*
 * A chrome client that keeps its OrderWebView for posting. It passes console, alert and confirm
 * callbacks to OrderWebChromeClient unchanged, and answers web permission requests by granting
 * every resource requested.
 */
package com.solviza.argc.order;

import android.Manifest;

import com.solviza.argc.common.aop.annotation.CheckPermission;
import com.solviza.argc.common.view.X5WebView;
import com.solviza.argc.order.webview.OrderWebChromeClient;
import com.tencent.smtt.export.external.interfaces.ConsoleMessage;
import com.tencent.smtt.export.external.interfaces.JsResult;
import com.tencent.smtt.export.external.interfaces.PermissionRequest;
import com.tencent.smtt.sdk.WebView;

class PermissionWebChromeClient extends OrderWebChromeClient {

    final OrderWebView outer;

    PermissionWebChromeClient(OrderWebView webView, X5WebView progressBar) {
        super(progressBar);
        outer = webView;
    }

    @Override
    public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
        return super.onConsoleMessage(consoleMessage);
    }

    @Override
    public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
        return super.onJsAlert(view, url, message, result);
    }

    @Override
    public boolean onJsConfirm(WebView view, String url, String message, JsResult result) {
        return super.onJsConfirm(view, url, message, result);
    }


    /**
     * The CheckPermission annotation names the camera permission; the body sits in a static helper
     * that takes the client explicitly.
     */
    @CheckPermission(Manifest.permission.CAMERA)
    @Override
    public void onPermissionRequest(PermissionRequest request) {
        // 这里直接授予请求的全部权限
        onPermissionRequestBody(this, request);
    }


    static final void onPermissionRequestBody(PermissionWebChromeClient client, PermissionRequest request) {
        // The grant is posted through the web view rather than made inline, and it returns exactly
        // the resources the page requested.
        client.outer.post(() -> request.grant(request.getResources()));
    }
}
