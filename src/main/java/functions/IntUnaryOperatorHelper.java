/*
 * Static factories and evaluators for int operator chains: andThen and compose wrap a pair in
 * ComposedIntUnaryOperator or ReverseComposedIntUnaryOperator, which call back into applyAndThen
 * or applyCompose, and identity returns the shared identity operator.
 */
package functions;

import java.util.Objects;
import java.util.function.IntUnaryOperator;

public final class IntUnaryOperatorHelper {
    public static IntUnaryOperator andThen(final IntUnaryOperator first, final IntUnaryOperator second) {
        Objects.requireNonNull(second);
        return new ComposedIntUnaryOperator(first, second);
    }

    public static IntUnaryOperator compose(final IntUnaryOperator first, final IntUnaryOperator second) {
        Objects.requireNonNull(second);
        return new ReverseComposedIntUnaryOperator(first, second);
    }

    /**
     * @see ComposedIntUnaryOperator#applyAsInt(int)
     */
    public static int applyAndThen(final IntUnaryOperator first, final IntUnaryOperator second, int i) {
        return second.applyAsInt(first.applyAsInt(i));
    }

    /**
     * @see ReverseComposedIntUnaryOperator#applyAsInt(int)
     */
    public static int applyCompose(final IntUnaryOperator first, final IntUnaryOperator second, int i) {
        // Reverse order from applyAndThen: with first = i + 1, second = i * 3 and i = 2, this
        // gives 2 * 3 + 1 = 7.
        return first.applyAsInt(second.applyAsInt(i));
    }

    public static IntUnaryOperator identity() {
        return IdentityIntUnaryOperator.INSTANCE;
    }

    public static int identityValue(final int i) {
        return i;
    }
}
