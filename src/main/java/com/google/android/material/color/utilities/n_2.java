/*
 * Captures one double so DynamicColor.p can be used as a Function over a single Double value.
 */
package com.google.android.material.color.utilities;

import com.google.android.material.color.utilities.ComposableDefaults;
import java.util.function.Function;

public final class n_2 implements Function {
    /**
     * Fixed at construction and passed as p's first argument on every apply.
     */
    public final double a;

    public n_2(double d) {
        this.a = d;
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
        // The argument is cast to Double; any other type throws ClassCastException before p runs.
        return DynamicColor.p(this.a, (Double) obj);
    }
}
