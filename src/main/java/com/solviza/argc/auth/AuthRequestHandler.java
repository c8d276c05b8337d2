/*
 * Decides whether a URL is an auth request; AuthManagerImpl consults a registered handler before
 * its fallback.
 */
package com.solviza.argc.auth;

public interface AuthRequestHandler {
    boolean isAuthRequest(final String url);
}
