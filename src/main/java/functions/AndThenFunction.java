/*
 * Holds two raw Functions and passes them with the input to FunctionHelper.andThenApply. andThen
 * and compose hand this object to FunctionHelper, so longer chains are built from nested wrappers.
 */
package functions;

import java.util.function.Function;

/**
 * first, then second: with x + 1 and x * 2, 3 becomes 8.
 */
public final class AndThenFunction implements Function {
    /**
     * Set once in the constructor; no null check is made here.
     */
    public final Function first;
    public final Function second;

    public AndThenFunction(final Function first, final Function second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object apply(final Object t) {
        // The order of first and second in this call decides the order in which they run.
        return FunctionHelper.andThenApply(first, second, t);
    }

    @Override
    public Function andThen(final Function function) {
        return FunctionHelper.andThen(this, function);
    }

    @Override
    public Function compose(final Function function) {
        return FunctionHelper.compose(this, function);
    }
}
