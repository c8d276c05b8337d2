/*
 * Orders lists by passing each pair to DefaultTrackSelector.AudioTrackInfo.compareSelections,
 * exposing one shared instance for repeated use.
 */
package com.google.android.exoplayer2.trackselection;

import java.util.Comparator;
import java.util.List;
import java.util.function.Function;
import java.util.function.ToDoubleFunction;
import java.util.function.ToIntFunction;
import java.util.function.ToLongFunction;

// Stateless comparator for audio track selections; the default methods delegate to java.util.h.
public final class h implements Comparator {

    /**
     * The only instance; the private constructor prevents more, and the absence of fields lets one
     * object serve all callers.
     */
    public static final h a = new h();

    private h() {}

    /**
     * Arguments are cast to the raw List type, so non-lists throw ClassCastException while their
     * elements are not checked here.
     */
    @Override
    public final int compare(Object first, Object second) {
        return DefaultTrackSelector.AudioTrackInfo.compareSelections((List) first, (List) second);
    }

    /**
     * The full java.util.h name is required in this class and every override below, because the
     * simple name h here means this class itself.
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
