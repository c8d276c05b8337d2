package com.solviza.fragment.land.all;

import com.solviza.bean.AppRemoteImageBean;

import java.util.Comparator;
import java.util.function.Function;
import java.util.function.ToDoubleFunction;
import java.util.function.ToIntFunction;
import java.util.function.ToLongFunction;
import java.util.h;

/**
 * Orders AppRemoteImageBean values with MapperWatchLandFragment.compareImageDate. It holds no
 * state, so the single INSTANCE is shared.
 */
public final class AppRemoteImageComparator implements Comparator {
    public static final AppRemoteImageComparator INSTANCE = new AppRemoteImageComparator();
    private AppRemoteImageComparator() {}

    /**
     * Both arguments must be AppRemoteImageBean, otherwise the cast throws ClassCastException.
     */
    public final int compare(Object o1, Object o2) {
        return MapperWatchLandFragment.compareImageDate((AppRemoteImageBean)o1, (AppRemoteImageBean)o2);
    }

    public Comparator reversed() {
        return h.a(this);
    }

    public Comparator thenComparing(Comparator other) {
        return h.b(this, other);
    }

    public Comparator thenComparing(Function keyExtractor) {
        return h.c(this, keyExtractor);
    }

    public Comparator thenComparing(Function keyExtractor, Comparator keyComparator) {
        return h.d(this, keyExtractor, keyComparator);
    }

    public Comparator thenComparingDouble(ToDoubleFunction keyExtractor) {
        return h.e(this, keyExtractor);
    }

    public Comparator thenComparingInt(ToIntFunction keyExtractor) {
        return h.f(this, keyExtractor);
    }

    public Comparator thenComparingLong(ToLongFunction keyExtractor) {
        return h.g(this, keyExtractor);
    }

}
