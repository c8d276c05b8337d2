/*
 * Process-wide singleton implementing AuthManager. It holds alternate URLs, ignore-sign hosts, a
 * request handler, and a sub-token that is cached in memory and mirrored to an MMKV store when one
 * is open. Single and varargs URL additions go through AuthManagerHelper and back into this
 * object, ending in addAlternateUrls(List). obtainAlternateUrls combines the two collections by
 * dropping each URL that contains an ignore-sign host.
 */
package com.solviza.argc.auth;

import android.annotation.SuppressLint;
import android.text.TextUtils;

import com.annimon.stream.Stream;
import com.tencent.mmkv.MMKV;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CopyOnWriteArraySet;

public class AuthManagerImpl implements AuthManager<AuthManagerImpl> {
    public static final String SUB_TOKEN = "subtoken";
    private static final String COMPONENT_MANAGER = "auth_manager";
    public final CopyOnWriteArraySet<String> alternateUrs = new CopyOnWriteArraySet<>();
    protected SubTokenListener subTokenListener = null;
    protected final List<String> mIgnoreSignHost = new CopyOnWriteArrayList<>();
    public boolean enabled = false;
    /**
     * Stays null when MMKV has no root directory; the sub-token then lives only in memory.
     */
    private MMKV sp;
    private String subToken;
    private AuthRequestHandler iAuthRequestHandler;

    @Override
    public void addAlternateUrls(List<String> alternateUrls) {
        // Null and empty strings are dropped, and because the target is a set, duplicates are
        // stored once.
        alternateUrs.addAll(Stream.ofNullable(alternateUrls).filter(s -> !TextUtils.isEmpty(s)).toList());
    }

    @Override
    public String getSubToken() {
        // The store is read only while the cached value is null or empty, so an empty stored token
        // is looked up again on every call.
        if (TextUtils.isEmpty(subToken) && sp != null) {
            subToken = sp.getString(SUB_TOKEN, "");
        }
        // Maps null to "", so the result is never null.
        if (TextUtils.isEmpty(subToken)) {
            subToken = "";
        }
        return subToken;
    }

    @Override
    public boolean isAuthRequest(String url) {
        if (iAuthRequestHandler != null) {
            return iAuthRequestHandler.isAuthRequest(url);
        }
        // With no handler set, this falls through to AuthManagerHelper.isAuthRequest, which
        // returns false.
        return AuthManagerHelper.<AuthManagerImpl>isAuthRequest(this, url);
    }

    @Override
    public CopyOnWriteArraySet<String> obtainAlternateUrls() {
        // An empty source yields a fresh empty set. When there are no ignore-sign hosts, the live
        // field itself is returned, so changes the caller makes reach this manager.
        if (alternateUrs.isEmpty()) {
            return new CopyOnWriteArraySet<>();
        } else {
            List<String> stringList = getIgnoreSignHostSnapshot();
            if (stringList == null || stringList.isEmpty()) {
                return alternateUrs;
            } else {
                CopyOnWriteArraySet<String> set = new CopyOnWriteArraySet<>();
                // Keeps a URL only when no ignore-sign host occurs in it as a substring: URLs
                // {"p/one", "q/two"} with hosts ["q"] give {"p/one"}.
                set.addAll(Stream.ofNullable(alternateUrs).filterNot(s -> Stream.ofNullable(stringList)
                        .filter(s::contains).findFirst().isPresent()).toList());
                return set;
            }
        }
    }

    @Override
    public void setSubToken(String subToken) {
        // The value is persisted only when the store exists, while the in-memory copy is updated
        // in every case.
        if (sp != null) {
            sp.putString(SUB_TOKEN, subToken);
        }
        this.subToken = subToken;
    }

    private AuthManagerImpl() {
        // MMKV.getRootDir is null until MMKV has been initialized, so the store is opened only
        // after initialization.
        if (MMKV.getRootDir() != null) {
            sp = MMKV.mmkvWithID(COMPONENT_MANAGER);
        }
    }

    @Override
    public AuthManagerImpl setupAuthRequestHandler(AuthRequestHandler iAuthRequestHandler) {
        this.iAuthRequestHandler = iAuthRequestHandler;
        return this;
    }

    @Override
    public AuthManagerImpl setupEnabled(boolean enable) {
        enabled = enable;
        return (AuthManagerImpl) AuthManagerHelper.setupEnabled(this, enable);
    }

    public static AuthManager getInstance() {
        return InstanceHolder.INSTANCE;
    }

    @Override
    public void addAlternateUrl(String alternateUrl) {
        AuthManagerHelper.<AuthManagerImpl>addAlternateUrl(this, alternateUrl);
    }

    @Override
    public void addAlternateUrls(String... nonEmptyAlternateUrls) {
        AuthManagerHelper.<AuthManagerImpl>addNonEmptyAlternateUrls(this, nonEmptyAlternateUrls);
    }

    @Override
    public void addIgnoreSignHost(String ignoreSignHost) {
        mIgnoreSignHost.add(ignoreSignHost);
    }

    @Override
    public List<String> getIgnoreSignHostSnapshot() {
        return new CopyOnWriteArrayList<>(mIgnoreSignHost);
    }

    @Override
    public SubTokenListener getSubTokenListener() {
        return subTokenListener;
    }

    @Override
    public boolean isEnabled() {
        return enabled;
    }

    @Override
    public AuthRequestHandler obtainAuthRequestHandler() {
        return iAuthRequestHandler;
    }

    @Override
    public void setSubTokenListener(SubTokenListener subTokenListener) {
        this.subTokenListener = subTokenListener;
    }

    /**
     * Holder idiom: INSTANCE is created on the first getInstance call, and class initialization
     * makes that creation happen once.
     */
    private static class InstanceHolder {
        @SuppressLint("StaticFieldLeak")
        private static final AuthManager INSTANCE = new AuthManagerImpl();
    }
}
