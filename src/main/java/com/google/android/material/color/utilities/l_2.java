/*
 * Binds two Functions and a DynamicScheme so that DynamicColor.g can be called as a BiFunction
 * over two Double values.
 */
package com.google.android.material.color.utilities;

import functioncombinators.BiFunctionDefaults;
import java.util.function.BiFunction;
import java.util.function.Function;

public final class l_2 implements BiFunction {
    /**
     * The three fields are fixed at construction and reach g in declaration order a, b, c;
     * swapping a and c changes the call.
     */
    public final Function a;
    public final DynamicScheme b;
    public final Function c;

    public l_2(Function function, DynamicScheme dynamicScheme, Function function2) {
        this.a = function;
        this.b = dynamicScheme;
        this.c = function2;
    }

    @Override // java.util.function.BiFunction
    public BiFunction andThen(Function function) {
        return BiFunctionDefaults.andThen(this, function);
    }

    @Override // java.util.function.BiFunction
    public final Object apply(Object obj, Object obj2) {
        // Both arguments are cast to Double and appended after the captured values; any non-Double
        // argument throws ClassCastException.
        return DynamicColor.g(this.a, this.b, this.c, (Double) obj, (Double) obj2);
    }
}
