/*
 * Orders BaseUrl objects by forwarding each pair to the static BaseUrlExclusionList.a, with one
 * shared instance serving all callers.
 */
package com.google.android.exoplayer2.source.dash;

import com.google.android.exoplayer2.source.dash.manifest.BaseUrl;

import java.util.Comparator;
import java.util.function.Function;
import java.util.function.ToDoubleFunction;
import java.util.function.ToIntFunction;
import java.util.function.ToLongFunction;
import java.util.h;

// Stateless comparator for base URLs; the default methods delegate to java.util.h.
public final class a implements Comparator {

    /**
     * Use this field rather than constructing: the private constructor blocks new instances, and
     * the class keeps no state to share.
     */
    public static final a a = new a();

    private a() {}

    /**
     * The casts reject arguments that are not BaseUrl with ClassCastException; the delegate's
     * result is passed back as is.
     */
    @Override
    public final int compare(Object first, Object second) {
        return BaseUrlExclusionList.a((BaseUrl) first, (BaseUrl) second);
    }

    /**
     * Like the six overrides after it, this swaps the Comparator default for a call into
     * java.util.h with this instance as first argument.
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
