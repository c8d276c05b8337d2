package com.solviza.util;

import com.solviza.bean.SchemePackageBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Data kept in memory for the current login: the scheme packages (solutions) shown under farmer
 * shows. Cleared on logout.
 */
public final class CacheData {

    private static final CacheData INSTANCE = new CacheData();

    private final List<SchemePackageBean> mSchemePackageList = new ArrayList<>();

    private CacheData() {
    }

    public static CacheData getInstance() {
        return INSTANCE;
    }

    /**
     * Replaces the cached packages; null clears them.
     */
    public synchronized void saveSchemePackage(List<SchemePackageBean> list) {
        mSchemePackageList.clear();
        if (list != null) {
            mSchemePackageList.addAll(list);
        }
    }

    /**
     * A copy of the cached packages, empty when none are cached.
     */
    public synchronized List<SchemePackageBean> getSchemePackageList() {
        return new ArrayList<>(mSchemePackageList);
    }

    public synchronized void clear() {
        mSchemePackageList.clear();
    }
}
