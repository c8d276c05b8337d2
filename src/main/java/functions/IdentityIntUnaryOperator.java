/*
 * One shared IntUnaryOperator that returns its argument, reached through
 * IntUnaryOperatorHelper.identity; combining it still builds a wrapper around it.
 */
package functions;

import java.util.function.IntUnaryOperator;

public final class IdentityIntUnaryOperator implements IntUnaryOperator {
    public static final IdentityIntUnaryOperator INSTANCE = new IdentityIntUnaryOperator();

    /**
     * Private, so INSTANCE is the only object.
     */
    private IdentityIntUnaryOperator() {

    }

    @Override
    public IntUnaryOperator andThen(IntUnaryOperator operator) {
        return IntUnaryOperatorHelper.andThen(this, operator);
    }

    @Override
    public final int applyAsInt(int i) {
        return IntUnaryOperatorHelper.identityValue(i);
    }

    @Override
    public IntUnaryOperator compose(IntUnaryOperator operator) {
        return IntUnaryOperatorHelper.compose(this, operator);
    }
}
