/*
 * Static helpers for Function chaining: factories for two wrapper classes, the two evaluation
 * orders, and identity.
 */
package functions;

import java.util.Objects;
import java.util.function.Function;

public final class FunctionHelper<T, R> {
    public static Function andThen(final Function first, final Function second) {
        Objects.requireNonNull(second);
        return new AndThenFunction(first, second);
    }

    public static Object andThenApply(final Function first, final Function second, final Object t) {
        // Runs first then second, while composeApply runs second then first, so first = x + 1,
        // second = x * 2 and t = 3 give 8 here and 7 there.
        return second.apply(first.apply(t));
    }

    public static Function compose(final Function first, final Function second) {
        Objects.requireNonNull(second);
        return new PageHelper(first, second);
    }

    public static Object composeApply(final Function first, final Function second, final Object t) {
        return first.apply(second.apply(t));
    }

    public static <T> Function<T, T> identity() {
        return UmengHelper.INSTANCE;
    }

    public static Object identityValue(final Object t) {
        return t;
    }
}
