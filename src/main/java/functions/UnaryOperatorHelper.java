/*
 * Hands out the shared identity UnaryOperator and the pass-through value it returns.
 */
package functions;

import java.util.function.UnaryOperator;

public final class UnaryOperatorHelper<T> {
    public static <T> UnaryOperator<T> identity() {
        return IdentityUnaryOperator.INSTANCE;
    }

    public static Object identityValue(final Object t) {
        return t;
    }
}
