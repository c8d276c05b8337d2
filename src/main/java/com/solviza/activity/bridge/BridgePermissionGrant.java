/*
 * Answers one WebView permission request on the thread it runs on, which callers make the UI
 * thread. It grants only the video-capture resource, and only when the request's origin has the
 * same scheme, host and port as the owning activity's start page. Anything else is denied.
 */
package com.solviza.activity.bridge;

import android.annotation.TargetApi;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.webkit.PermissionRequest;

import java.util.ArrayList;
import java.util.List;

class BridgePermissionGrant implements Runnable {
    final PermissionRequest request;
    final BridgeWebChromeClient chromeClient;

    BridgePermissionGrant(BridgeWebChromeClient chromeClient, PermissionRequest request) {
        this.chromeClient = chromeClient;
        this.request = request;
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    @Override
    public void run() {
        List<String> granted = new ArrayList<>();
        // A null origin or a null start page fails the match, so the grant list stays empty.
        if (isPageOrigin(request.getOrigin())) {
            String[] resources = request.getResources();
            if (resources != null) {
                for (String resource : resources) {
                    if (PermissionRequest.RESOURCE_VIDEO_CAPTURE.equals(resource)) {
                        granted.add(resource);
                    }
                }
            }
        }
        // A request with no grantable resource is denied explicitly, not left waiting.
        if (granted.isEmpty()) {
            request.deny();
        } else {
            request.grant(granted.toArray(new String[0]));
        }
    }

    private boolean isPageOrigin(Uri origin) {
        if (origin == null || chromeClient.html() == null) return false;
        Uri page = Uri.parse(chromeClient.html());
        // Uri.getPort returns -1 when no port is written. A start page with port 8443 therefore
        // does not match an origin that gives no port, because 8443 differs from -1.
        return page.getScheme() != null
                && page.getScheme().equalsIgnoreCase(origin.getScheme())
                && page.getHost() != null
                && page.getHost().equalsIgnoreCase(origin.getHost())
                && page.getPort() == origin.getPort()
                && !TextUtils.isEmpty(origin.getHost());
    }
}
