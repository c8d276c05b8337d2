/*
 * Singleton raw Comparator that casts both arguments to AppRemoteImageBean and returns
 * LandBasicInfoFragment.compareImageDate for them.
 */
package com.solviza.fragment;

import com.solviza.bean.AppRemoteImageBean;

import java.util.Comparator;

public final class RemoteImageSortComparator implements Comparator {
    public static final RemoteImageSortComparator INSTANCE = new RemoteImageSortComparator();

    private RemoteImageSortComparator() {
    }

    @Override
    public final int compare(Object first, Object second) {
        return LandBasicInfoFragment.compareImageDate((AppRemoteImageBean) first, (AppRemoteImageBean) second);
    }
}
