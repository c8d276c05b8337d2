/*
 * Orders boxed Double values ascending through Double.compareTo, from one shared, stateless
 * instance. The Comparator default methods such as reversed and thenComparing are each routed to a
 * helper in java.util.h, with this comparator as the first argument.
 */
package com.google.android.material.color.utilities;

import java.util.Comparator;
import java.util.function.Function;
import java.util.function.ToDoubleFunction;
import java.util.function.ToIntFunction;
import java.util.function.ToLongFunction;

public final class q5 implements Comparator {
    /**
     * Sole instance, as the constructor is private; it holds no state, so one copy can be reused.
     */
    public static final q5 a = new q5();

    private q5() {
    }

    @Override // java.util.Comparator
    public Comparator reversed() {
        return java.util.h.a(this);
    }

    @Override // java.util.Comparator
    public Comparator thenComparing(Comparator comparator) {
        return java.util.h.b(this, comparator);
    }

    @Override // java.util.Comparator
    public Comparator thenComparing(Function function) {
        return java.util.h.c(this, function);
    }

    @Override // java.util.Comparator
    public Comparator thenComparing(Function function, Comparator comparator) {
        return java.util.h.d(this, function, comparator);
    }

    @Override // java.util.Comparator
    public Comparator thenComparingDouble(ToDoubleFunction toDoubleFunction) {
        return java.util.h.e(this, toDoubleFunction);
    }

    @Override // java.util.Comparator
    public Comparator thenComparingInt(ToIntFunction toIntFunction) {
        return java.util.h.f(this, toIntFunction);
    }

    @Override // java.util.Comparator
    public Comparator thenComparingLong(ToLongFunction toLongFunction) {
        return java.util.h.g(this, toLongFunction);
    }

    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        // Double.compareTo sorts numerically, with NaN above every other value and -0.0 below 0.0.
        // For example, compare(1.5, 2.0) is negative and compare(2.0, 2.0) is 0. A non-Double
        // argument throws ClassCastException, and a null throws NullPointerException.
        return ((Double) obj).compareTo((Double) obj2);
    }
}
