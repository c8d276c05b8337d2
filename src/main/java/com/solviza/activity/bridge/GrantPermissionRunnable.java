/*
 * Decides a WebView permission request passed from the chrome client: it grants every requested
 * resource when the request origin has the same scheme, host and port as the start URL, and denies
 * the whole request otherwise.
 */
package com.solviza.activity.bridge;

import android.annotation.TargetApi;
import android.net.Uri;
import android.text.TextUtils;
import android.webkit.PermissionRequest;

/**
 * 授予权限
 */
class GrantPermissionRunnable implements Runnable {

  final BridgeWebChromeClient outer;
  final PermissionRequest request;

  GrantPermissionRunnable(BridgeWebChromeClient outer, PermissionRequest request) {
    this.outer = outer;
    this.request = request;
  }

  @TargetApi(21)
  @Override
  public void run() {
    if (isPageOrigin(request.getOrigin())) {
      request.grant(request.getResources());
    } else {
      request.deny();
    }
  }

  /**
   * A null origin never matches; a missing port parses as -1, so the ports must be written the
   * same way.
   */
  private boolean isPageOrigin(Uri origin) {
    Uri page = Uri.parse(outer.html());
    return origin != null
        && TextUtils.equals(page.getScheme(), origin.getScheme())
        && TextUtils.equals(page.getHost(), origin.getHost())
        && page.getPort() == origin.getPort();
  }
}
