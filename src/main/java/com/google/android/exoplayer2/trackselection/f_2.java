/*
 * Orders Integer values by passing each pair to DefaultTrackSelector.a; callers reuse the one
 * static instance.
 */
package com.google.android.exoplayer2.trackselection;

import java.util.Comparator;
import java.util.function.Function;
import java.util.function.ToDoubleFunction;
import java.util.function.ToIntFunction;
import java.util.function.ToLongFunction;

// Stateless comparator for integers; the default methods delegate to java.util.h.
public final class f_2 implements Comparator {

    /**
     * Private construction leaves this as the only instance, and no instance fields exist to make
     * separate copies useful.
     */
    public static final f_2 a = new f_2();

    private f_2() {}

    /**
     * Casting to Integer means non-Integer arguments throw ClassCastException before
     * DefaultTrackSelector.a is reached.
     */
    @Override
    public final int compare(Object first, Object second) {
        return DefaultTrackSelector.a((Integer) first, (Integer) second);
    }

    /**
     * Without the full java.util prefix, h in this package would name the sibling class h instead
     * of java.util.h; the same holds for each override below.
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
