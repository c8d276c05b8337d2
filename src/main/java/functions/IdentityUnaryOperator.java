/*
 * A shared UnaryOperator that returns its argument unchanged; andThen and compose go through
 * FunctionHelper, which wraps the pair instead of dropping the identity step.
 */
package functions;

import java.util.function.Function;
import java.util.function.UnaryOperator;

public final class IdentityUnaryOperator implements UnaryOperator {
    public static final IdentityUnaryOperator INSTANCE = new IdentityUnaryOperator();

    /**
     * Private, so INSTANCE is the only object.
     */
    private IdentityUnaryOperator() {

    }

    @Override
    public Function andThen(final Function function) {
        return FunctionHelper.andThen(this, function);
    }

    @Override
    public final Object apply(final Object o) {
        return UnaryOperatorHelper.identityValue(o);
    }

    @Override
    public Function compose(final Function function) {
        return FunctionHelper.compose(this, function);
    }
}
