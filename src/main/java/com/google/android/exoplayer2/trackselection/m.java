/*
 * Orders DefaultTrackSelector.VideoTrackInfo objects by passing each pair to the static
 * VideoTrackInfo.a, reusing one shared instance.
 */
package com.google.android.exoplayer2.trackselection;

import java.util.Comparator;
import java.util.function.Function;
import java.util.function.ToDoubleFunction;
import java.util.function.ToIntFunction;
import java.util.function.ToLongFunction;

// Stateless comparator for video track infos; the default methods delegate to java.util.h.
public final class m implements Comparator {

    /**
     * Sole instance; the private constructor forbids others and there are no fields, so sharing it
     * across sorts needs no care.
     */
    public static final m a = new m();

    private m() {}

    /**
     * Both arguments are cast to VideoTrackInfo first, so other objects throw ClassCastException;
     * n_2 uses VideoTrackInfo.b for the same types instead.
     */
    @Override
    public final int compare(Object first, Object second) {
        return DefaultTrackSelector.VideoTrackInfo.a((DefaultTrackSelector.VideoTrackInfo) first,
                (DefaultTrackSelector.VideoTrackInfo) second);
    }

    /**
     * The fully qualified java.util.h in this and each later override keeps the call from binding
     * to this package's class h.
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
