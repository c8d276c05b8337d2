/*
 * Captures one int so DynamicColor.n can be used as a Function from a DynamicScheme.
 */
package com.google.android.material.color.utilities;

import com.google.android.material.color.utilities.ComposableDefaults;
import java.util.function.Function;

public final class p_2 implements Function {
    /**
     * Fixed at construction and passed as n's first argument, ahead of the scheme, on every apply.
     */
    public final int a;

    public p_2(int i) {
        this.a = i;
    }

    @Override // java.util.function.Function
    public Function andThen(Function function) {
        return ComposableDefaults.andThen(this, function);
    }

    @Override // java.util.function.Function
    public Function compose(Function function) {
        return ComposableDefaults.compose(this, function);
    }

    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        // A non-DynamicScheme argument fails the cast with ClassCastException before n runs.
        return DynamicColor.n(this.a, (DynamicScheme) obj);
    }
}
