/*
 * Holds two raw Functions and applies them through FunctionHelper.composeApply. Further chaining
 * passes this object to FunctionHelper. With the same pair x + 1 and x * 2, AndThenFunction gives
 * 8 for 3 and this class gives 7.
 */
package functions;

import java.util.function.Function;

/**
 * The composition first(second(t)): second runs first, so x + 1 and x * 2 turn 3 into 7.
 */
public final class PageHelper implements Function {
    public final Function first;
    public final Function second;

    public PageHelper(final Function first, final Function second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object apply(final Object t) {
        // The order of first and second in this call is what puts second's result into first.
        return FunctionHelper.composeApply(first, second, t);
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
