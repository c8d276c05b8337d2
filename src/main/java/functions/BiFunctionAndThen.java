/*
 * A BiFunction that feeds the result of a two-argument function into a one-argument function, as
 * built by BiFunctionHelper.andThen.
 */
package functions;

import java.util.function.BiFunction;
import java.util.function.Function;

public final class BiFunctionAndThen implements BiFunction {
    public final BiFunction first;
    public final Function second;

    public BiFunctionAndThen(
            final BiFunction first, final Function second) {
        this.first = first;
        this.second = second;
    }

    /**
     * @see BiFunctionHelper#applyThen(BiFunction, Function, Object, Object)
     */
    @Override
    public final Object apply(Object f, Object s) {
        // With first = (a, b) -> a + b and second = x -> x * 2, apply(3, 4) yields 14.
        return BiFunctionHelper.applyThen(first, second, f, s);
    }

    @Override
    public BiFunction andThen(Function function) {
        return BiFunctionHelper.andThen(this, function);
    }
}
