/*
 * Orders DefaultTrackSelector.VideoTrackInfo objects through VideoTrackInfo.b, the counterpart of
 * class m which uses VideoTrackInfo.a, via one shared instance.
 */
package com.google.android.exoplayer2.trackselection;

import java.util.Comparator;
import java.util.function.Function;
import java.util.function.ToDoubleFunction;
import java.util.function.ToIntFunction;
import java.util.function.ToLongFunction;

// Stateless comparator for video track infos; the default methods delegate to java.util.h.
public final class n_2 implements Comparator {

    /**
     * Only instance, guaranteed by the private constructor; the class stores no state, so one
     * object suffices.
     */
    public static final n_2 a = new n_2();

    private n_2() {}

    /**
     * A cast failure throws ClassCastException for any argument that is not a VideoTrackInfo;
     * otherwise the delegate's result is returned directly.
     */
    @Override
    public final int compare(Object first, Object second) {
        return DefaultTrackSelector.VideoTrackInfo.b((DefaultTrackSelector.VideoTrackInfo) first,
                (DefaultTrackSelector.VideoTrackInfo) second);
    }

    /**
     * Each remaining override names java.util.h in full so the simple name h does not resolve to
     * the class h in this package.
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
