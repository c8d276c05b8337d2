/*
 * Compares WebvttCueParser.Element objects by delegating to WebvttCueParser.Element.a, exposed
 * through one static instance so no comparator is built per sort.
 */
package com.google.android.exoplayer2.text.webvtt;

import java.util.Comparator;
import java.util.function.Function;
import java.util.function.ToDoubleFunction;
import java.util.function.ToIntFunction;
import java.util.function.ToLongFunction;
import java.util.h;

// Stateless comparator for WebVTT cue parser elements; the default methods delegate to java.util.h.
public final class a implements Comparator {

    /**
     * Singleton handle; private construction and the absence of fields mean one object serves
     * every caller.
     */
    public static final a a = new a();

    private a() {}

    /**
     * Raw Comparator signature, so the element types are enforced only by these casts, which throw
     * ClassCastException on other objects.
     */
    @Override
    public final int compare(Object first, Object second) {
        return WebvttCueParser.Element.a((WebvttCueParser.Element) first, (WebvttCueParser.Element) second);
    }

    /**
     * This method and those below do not combine comparators themselves; they forward this
     * instance, and any function or comparator given, to java.util.h.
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
