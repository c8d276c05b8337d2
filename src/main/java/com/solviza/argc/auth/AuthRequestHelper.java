/*
 * Returns false for any handler and URL, using neither argument.
 */
package com.solviza.argc.auth;

public final class AuthRequestHelper {


    public static boolean isAuthRequest(AuthRequestHandler authRequestHandler, String url) {
        return false;
    }
}
