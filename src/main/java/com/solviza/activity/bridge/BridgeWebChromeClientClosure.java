/*
 * Lets PermissionAspect proceed with a page permission request: it passes the chrome client, the
 * request and the join point from its state array, in that order, to onPermissionRequestBody.
 */
package com.solviza.activity.bridge;

import android.webkit.PermissionRequest;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class BridgeWebChromeClientClosure extends AroundClosure {
    public BridgeWebChromeClientClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        BridgeWebChromeClient.onPermissionRequestBody((BridgeWebChromeClient) this.state[0], (PermissionRequest) this.state[1], (JoinPoint) this.state[2]);
        return null;
    }
}
