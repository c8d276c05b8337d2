/*
 * Orders AppRemoteImageBean objects by delegating to MapperWatchLandFragment.compareImageDate, and
 * is shared as the single INSTANCE.
 */
package com.solviza.fragment.land.all;

import com.solviza.bean.AppRemoteImageBean;

import java.util.Comparator;
import java.util.function.Function;
import java.util.function.ToDoubleFunction;
import java.util.function.ToIntFunction;
import java.util.function.ToLongFunction;

public final class AppRemoteImageComparator implements Comparator {
    public static final AppRemoteImageComparator INSTANCE = new AppRemoteImageComparator();
    /**
     * The private constructor keeps INSTANCE the only instance.
     */
    private AppRemoteImageComparator() {}

    /**
     * Both arguments are cast, so anything other than an AppRemoteImageBean throws
     * ClassCastException.
     */
    public final int compare(Object o1, Object o2) {
        return MapperWatchLandFragment.compareImageDate((AppRemoteImageBean)o1, (AppRemoteImageBean)o2);
    }

    /**
     * This and the following overrides only forward to Comparator's default methods and add no
     * behaviour of their own.
     */
    public Comparator reversed() {
        return Comparator.super.reversed();
    }

    public Comparator thenComparing(Comparator other) {
        return Comparator.super.thenComparing(other);
    }

    public Comparator thenComparing(Function keyExtractor) {
        return Comparator.super.thenComparing(keyExtractor);
    }

    public Comparator thenComparing(Function keyExtractor, Comparator keyComparator) {
        return Comparator.super.thenComparing(keyExtractor, keyComparator);
    }

    public Comparator thenComparingDouble(ToDoubleFunction keyExtractor) {
        return Comparator.super.thenComparingDouble(keyExtractor);
    }

    public Comparator thenComparingInt(ToIntFunction keyExtractor) {
        return Comparator.super.thenComparingInt(keyExtractor);
    }

    public Comparator thenComparingLong(ToLongFunction keyExtractor) {
        return Comparator.super.thenComparingLong(keyExtractor);
    }

}
