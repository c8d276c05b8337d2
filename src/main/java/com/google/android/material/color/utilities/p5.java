/*
 * Exposes MaterialDynamicColors.j as a Function taking a DynamicScheme, through one shared,
 * stateless instance.
 */
package com.google.android.material.color.utilities;

import com.google.android.material.color.utilities.ComposableDefaults;
import java.util.function.Function;

public final class p5 implements Function {
    /**
     * Sole instance, as the constructor is private; callers reuse it instead of creating new ones.
     */
    public static final p5 a = new p5();

    private p5() {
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
        // A non-DynamicScheme argument fails the cast with ClassCastException before j runs.
        return MaterialDynamicColors.j((DynamicScheme) obj);
    }
}
