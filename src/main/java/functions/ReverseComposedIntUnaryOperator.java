/*
 * An IntUnaryOperator applying second and then first, as built by IntUnaryOperatorHelper.compose;
 * chaining it again goes back through that helper.
 */
package functions;

import java.util.function.IntUnaryOperator;

public final class ReverseComposedIntUnaryOperator implements IntUnaryOperator {
    public final IntUnaryOperator first;
    public final IntUnaryOperator second;

    public ReverseComposedIntUnaryOperator(final IntUnaryOperator first, final IntUnaryOperator second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public IntUnaryOperator andThen(IntUnaryOperator operator) {
        return IntUnaryOperatorHelper.andThen(this, operator);
    }

    @Override
    public final int applyAsInt(int i) {
        // With first = i + 1 and second = i * 3, applyAsInt(4) is 4 * 3 + 1 = 13.
        return IntUnaryOperatorHelper.applyCompose(first, second, i);
    }

    @Override
    public IntUnaryOperator compose(IntUnaryOperator operator) {
        return IntUnaryOperatorHelper.compose(this, operator);
    }
}
