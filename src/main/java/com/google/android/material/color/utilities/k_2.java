/*
 * Binds a Function and a DynamicScheme so that DynamicColor.r can be called as a BiFunction over
 * two Double values.
 */
package com.google.android.material.color.utilities;

import functioncombinators.BiFunctionDefaults;
import java.util.function.BiFunction;
import java.util.function.Function;

public final class k_2 implements BiFunction {
    /**
     * Set once in the constructor and passed unchanged as r's first argument on every apply.
     */
    public final Function a;
    public final DynamicScheme b;

    public k_2(Function function, DynamicScheme dynamicScheme) {
        this.a = function;
        this.b = dynamicScheme;
    }

    @Override // java.util.function.BiFunction
    public BiFunction andThen(Function function) {
        return BiFunctionDefaults.andThen(this, function);
    }

    @Override // java.util.function.BiFunction
    public final Object apply(Object obj, Object obj2) {
        // Argument order is fixed: a, b, then both Doubles in the order given; a non-Double
        // argument throws ClassCastException.
        return DynamicColor.r(this.a, this.b, (Double) obj, (Double) obj2);
    }
}
