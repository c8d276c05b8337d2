/*
 * An IntUnaryOperator applying first and then second, made by IntUnaryOperatorHelper.andThen;
 * andThen and compose on it build further wrappers through that helper.
 */
package functions;

import java.util.function.IntUnaryOperator;

public final class ComposedIntUnaryOperator implements IntUnaryOperator {
    public final IntUnaryOperator first;
    public final IntUnaryOperator second;

    public ComposedIntUnaryOperator(final IntUnaryOperator first, final IntUnaryOperator second) {
        this.first = first;
        this.second = second;
    }

    /**
     * @see IntUnaryOperatorHelper#andThen(IntUnaryOperator, IntUnaryOperator)
     */
    @Override
    public IntUnaryOperator andThen(IntUnaryOperator operator) {
        return IntUnaryOperatorHelper.andThen(this, operator);
    }

    @Override
    public final int applyAsInt(int i) {
        // Order matters: with first = i + 1 and second = i * 3, applyAsInt(2) is (2 + 1) * 3 = 9,
        // not 7.
        return IntUnaryOperatorHelper.applyAndThen(first, second, i);
    }

    @Override
    public IntUnaryOperator compose(IntUnaryOperator operator) {
        return IntUnaryOperatorHelper.compose(this, operator);
    }
}
