package com.solviza.argc.http;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Hosts whose requests {@link SignatureParamsInterceptor} sends unsigned.
 */
public final class IgnoreSignatureHostManager {

    private static final IgnoreSignatureHostManager INSTANCE = new IgnoreSignatureHostManager();

    private final List<String> mIgnoreSignHosts = new CopyOnWriteArrayList<>();

    private IgnoreSignatureHostManager() {
    }

    public static IgnoreSignatureHostManager getInstance() {
        return INSTANCE;
    }

    /**
     * A copy of the hosts, so later changes don't show through it.
     */
    public List<String> getIgnoreSignHostSnapshot() {
        return new ArrayList<>(mIgnoreSignHosts);
    }
}
