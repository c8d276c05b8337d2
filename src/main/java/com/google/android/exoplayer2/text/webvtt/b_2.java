/*
 * Orders WebvttCueInfo objects by sending each pair to WebvttSubtitle.a and reporting its result,
 * through a single shared instance.
 */
package com.google.android.exoplayer2.text.webvtt;

import java.util.Comparator;
import java.util.function.Function;
import java.util.function.ToDoubleFunction;
import java.util.function.ToIntFunction;
import java.util.function.ToLongFunction;
import java.util.h;

// Stateless comparator for WebVTT cue infos; the default methods delegate to java.util.h.
public final class b_2 implements Comparator {

    /**
     * Only instance; the private constructor stops others and the class holds no instance fields,
     * so it can be reused freely.
     */
    public static final b_2 a = new b_2();

    private b_2() {}

    /**
     * Casting to WebvttCueInfo happens before the call, so mixed element types fail with
     * ClassCastException.
     */
    @Override
    public final int compare(Object first, Object second) {
        return WebvttSubtitle.a((WebvttCueInfo) first, (WebvttCueInfo) second);
    }

    /**
     * Every derived-comparator method from here down is routed to java.util.h, passing this
     * comparator first.
     */
    @Override
    public Comparator reversed() {
        return h.a(this);
    }

    @Override
    public Comparator thenComparing(Comparator comparator) {
        return h.b(this, comparator);
    }

    @Override
    public Comparator thenComparing(Function function) {
        return h.c(this, function);
    }

    @Override
    public Comparator thenComparing(Function function, Comparator comparator) {
        return h.d(this, function, comparator);
    }

    @Override
    public Comparator thenComparingDouble(ToDoubleFunction function) {
        return h.e(this, function);
    }

    @Override
    public Comparator thenComparingInt(ToIntFunction function) {
        return h.f(this, function);
    }

    @Override
    public Comparator thenComparingLong(ToLongFunction function) {
        return h.g(this, function);
    }
}
