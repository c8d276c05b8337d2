/*
 * Orders Format objects by passing each pair to BaseTrackSelection.a, with one static instance
 * handed out wherever that order is needed.
 */
package com.google.android.exoplayer2.trackselection;

import com.google.android.exoplayer2.Format;

import java.util.Comparator;
import java.util.function.Function;
import java.util.function.ToDoubleFunction;
import java.util.function.ToIntFunction;
import java.util.function.ToLongFunction;

// Stateless comparator for formats; the default methods delegate to java.util.h.
public final class a implements Comparator {

    /**
     * Shared instance; the private constructor means this is the only one, and having no fields it
     * needs no per-use setup.
     */
    public static final a a = new a();

    private a() {}

    /**
     * Arguments must be Format or the casts throw ClassCastException; the sign returned by the
     * delegate is kept.
     */
    @Override
    public final int compare(Object first, Object second) {
        return BaseTrackSelection.a((Format) first, (Format) second);
    }

    /**
     * java.util.h is written out in full here and below because this package declares its own
     * class named h, which the simple name would reach.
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
