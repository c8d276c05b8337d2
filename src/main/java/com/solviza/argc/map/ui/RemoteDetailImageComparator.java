/*
 * Orders RemoteDetailImageBean values by handing each pair to ArgcMapView.compareByImageDate; the
 * private constructor leaves COMPARATOR as the only instance, and it holds no state.
 */
package com.solviza.argc.map.ui;

import com.solviza.argc.map.bean.RemoteDetailImageBean;

import java.util.Comparator;

/**
 * 遥感出图比较器
 */
public final class RemoteDetailImageComparator implements Comparator<RemoteDetailImageBean> {
    public static final RemoteDetailImageComparator COMPARATOR = new RemoteDetailImageComparator();

    private RemoteDetailImageComparator() {
    }

    @Override
    public final int compare(RemoteDetailImageBean o1, RemoteDetailImageBean o2) {
        return ArgcMapView.compareByImageDate(o1, o2);
    }
}
