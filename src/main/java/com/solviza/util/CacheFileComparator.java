/*
 * Provides one shared comparator that orders File objects by passing each comparison to
 * CacheUtils.compareByLastModified. The private constructor leaves INSTANCE as the only instance.
 * The overridden default methods only forward to Comparator's own defaults. Any reversed or
 * chained comparator they return therefore still calls back into compare.
 */
package com.solviza.util;

import java.io.File;
import java.util.Comparator;
import java.util.function.Function;
import java.util.function.ToDoubleFunction;
import java.util.function.ToIntFunction;
import java.util.function.ToLongFunction;

public final class CacheFileComparator implements Comparator {
    public static final CacheFileComparator INSTANCE = new CacheFileComparator();

    private CacheFileComparator() {
    }

    @Override // java.util.Comparator
    public final int compare(Object o1, Object o2) {
        // Both arguments are cast to File, so any other type throws ClassCastException. The sign
        // of the result comes entirely from CacheUtils.
        return CacheUtils.compareByLastModified((File) o1, (File) o2);
    }

    @Override // java.util.Comparator
    public Comparator reversed() {
        // Same as the inherited default: the order comes from compare, with its sign flipped.
        return Comparator.super.reversed();
    }

    @Override // java.util.Comparator
    public Comparator thenComparing(Comparator comparator) {
        return Comparator.super.thenComparing(comparator);
    }

    @Override // java.util.Comparator
    public Comparator thenComparing(Function function) {
        return Comparator.super.thenComparing(function);
    }

    @Override // java.util.Comparator
    public Comparator thenComparing(Function function, Comparator comparator) {
        return Comparator.super.thenComparing(function, comparator);
    }

    @Override // java.util.Comparator
    public Comparator thenComparingDouble(ToDoubleFunction toDoubleFunction) {
        return Comparator.super.thenComparingDouble(toDoubleFunction);
    }

    @Override // java.util.Comparator
    public Comparator thenComparingInt(ToIntFunction toIntFunction) {
        return Comparator.super.thenComparingInt(toIntFunction);
    }

    @Override // java.util.Comparator
    public Comparator thenComparingLong(ToLongFunction toLongFunction) {
        return Comparator.super.thenComparingLong(toLongFunction);
    }
}
