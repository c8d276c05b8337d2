/*
 * Singleton raw Comparator that casts both arguments to AppRemoteImageBean and returns
 * LandBasicInfoFragment.compareImageDateAsc for them.
 */
package com.solviza.fragment;

import com.solviza.bean.AppRemoteImageBean;

import java.util.Comparator;

public final class RemoteImageOrderComparator implements Comparator {
    public static final RemoteImageOrderComparator INSTANCE = new RemoteImageOrderComparator();

    private RemoteImageOrderComparator() {
    }

    @Override
    public final int compare(Object first, Object second) {
        return LandBasicInfoFragment.compareImageDateAsc((AppRemoteImageBean) first, (AppRemoteImageBean) second);
    }
}
