/*
 * Orders lists by forwarding each pair to DefaultTrackSelector.VideoTrackInfo.compareSelections,
 * with a single shared instance for every caller.
 */
package com.google.android.exoplayer2.trackselection;

import java.util.Comparator;
import java.util.List;
import java.util.function.Function;
import java.util.function.ToDoubleFunction;
import java.util.function.ToIntFunction;
import java.util.function.ToLongFunction;

// Stateless comparator for video track selections; the default methods delegate to java.util.h.
public final class j_2 implements Comparator {

    /**
     * Callers must use this field; the constructor is private and the class holds nothing that
     * would differ between instances.
     */
    public static final j_2 a = new j_2();

    private j_2() {}

    /**
     * Only the List cast is checked here, so a non-list argument throws ClassCastException and
     * element types are not checked.
     */
    @Override
    public final int compare(Object first, Object second) {
        return DefaultTrackSelector.VideoTrackInfo.compareSelections((List) first, (List) second);
    }

    /**
     * Here and below java.util.h carries its full name, since this package's own class h would
     * otherwise capture the simple name.
     */
    @Override
    public Comparator reversed() {
        return java.util.h.a(this);
    }

    @Override
    public Comparator thenComparing(Comparator comparator) {
        return java.util.h.b(this, comparator);
    }

    @Override
    public Comparator thenComparing(Function function) {
        return java.util.h.c(this, function);
    }

    @Override
    public Comparator thenComparing(Function function, Comparator comparator) {
        return java.util.h.d(this, function, comparator);
    }

    @Override
    public Comparator thenComparingDouble(ToDoubleFunction function) {
        return java.util.h.e(this, function);
    }

    @Override
    public Comparator thenComparingInt(ToIntFunction function) {
        return java.util.h.f(this, function);
    }

    @Override
    public Comparator thenComparingLong(ToLongFunction function) {
        return java.util.h.g(this, function);
    }
}
