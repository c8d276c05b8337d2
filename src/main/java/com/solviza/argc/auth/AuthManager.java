/*
 * Declares the contract of an auth component: a set of alternate URLs, a list of ignore-sign
 * hosts, an enabled flag, a pluggable AuthRequestHandler, and a sub-token with its listener. The
 * self type T lets the setup methods return the implementing type for chaining.
 */
package com.solviza.argc.auth;

import java.util.List;
import java.util.concurrent.CopyOnWriteArraySet;

public interface AuthManager<T extends AuthManager> {

    void addAlternateUrl(final String alternateUrl);

    void addAlternateUrls(final List<String> alternateUrls);

    void addAlternateUrls(final String... nonEmptyAlternateUrls);

    void addIgnoreSignHost(final String ignoreSignHost);

    List<String> getIgnoreSignHostSnapshot();

    SubTokenListener getSubTokenListener();

    boolean isAuthRequest(final String url);

    boolean isEnabled();

    CopyOnWriteArraySet<String> obtainAlternateUrls();

    AuthRequestHandler obtainAuthRequestHandler();

    T setupAuthRequestHandler(final AuthRequestHandler iAuthRequestHandler);

    T setupEnabled(final boolean enable);

    String getSubToken();

    void setSubToken(String token);

    void setSubTokenListener(SubTokenListener subTokenListener);
}
