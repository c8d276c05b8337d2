/*
 * Sorts SlowMotionData.Segment pairs by passing them to SlowMotionData.Segment.a and returning its
 * result as the comparison.
 */
package com.google.android.exoplayer2.metadata.mp4;

import java.util.Comparator;
import java.util.function.Function;
import java.util.function.ToDoubleFunction;
import java.util.function.ToIntFunction;
import java.util.function.ToLongFunction;
import java.util.h;

// Stateless comparator for slow motion segments; the default methods delegate to java.util.h.
public final class a implements Comparator {

    /**
     * Sole instance, as the constructor is private; with no fields it can serve every sort at
     * once.
     */
    public static final a a = new a();

    private a() {}

    /**
     * A non-Segment argument fails the cast with ClassCastException before the delegate runs.
     */
    @Override
    public final int compare(Object first, Object second) {
        return SlowMotionData.Segment.a((SlowMotionData.Segment) first, (SlowMotionData.Segment) second);
    }

    /**
     * Each override from here on hands this comparator and its arguments to a static java.util.h
     * method instead of using the interface default.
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
