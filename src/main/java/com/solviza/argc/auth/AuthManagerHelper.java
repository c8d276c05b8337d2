/*
 * Static companions to AuthManager methods, which AuthManagerImpl delegates to. The add methods
 * drop null and empty strings and route single or varargs URLs into the manager's list overload.
 * The remaining methods ignore their inputs and return fixed defaults, such as false from
 * isAuthRequest or the unchanged manager from the setup methods.
 */
package com.solviza.argc.auth;

import android.text.TextUtils;

import com.annimon.stream.Stream;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArraySet;

public final class AuthManagerHelper<T extends AuthManager> {

    public static AuthManager getInstance(){
        return AuthManagerImpl.getInstance();
    }

    public static void addAlternateUrl(AuthManager authManager, String alternateUrl) {
        // A String argument resolves to the varargs overload, so in AuthManagerImpl the URL passes
        // through addNonEmptyAlternateUrls and is filtered before it is stored.
        authManager.addAlternateUrls(alternateUrl);
    }

    public static void addAlternateUrls(AuthManager authManager, List alternateUrls) {
    }

    public static void addNonEmptyAlternateUrls(AuthManager authManager, String... nonEmptyAlternateUrls) {
        // TextUtils.isEmpty is true for null, so both null and "" are dropped: {"p", "", null}
        // becomes ["p"].
        authManager.addAlternateUrls(Stream.ofNullable(nonEmptyAlternateUrls).filter(s -> !TextUtils.isEmpty(s)).toList());
    }

    public static void addIgnoreSignHost(AuthManager authManager, String ignoreSignHost) {
    }

    public static List getIgnoreSignHostSnapshot(AuthManager authManager) {
        return new ArrayList();
    }

    public static boolean isAuthRequest(AuthManager authManager, String url) {
        return false;
    }

    public static boolean isEnabled(AuthManager authManager) {
        return true;
    }

    public static CopyOnWriteArraySet obtainAlternateUrls(AuthManager authManager) {
        return new CopyOnWriteArraySet();
    }

    public static AuthRequestHandler obtainAuthRequestHandler(AuthManager authManager) {
        return null;
    }

    public static AuthManager setupAuthRequestHandler(AuthManager authManager, AuthRequestHandler iAuthRequestHandler) {
        return authManager;
    }

    public static AuthManager setupEnabled(AuthManager authManager, boolean enable) {
        // AuthManagerImpl.setupEnabled casts this result back to its own type, which holds because
        // the argument is returned unchanged.
        return authManager;
    }
}
