/*
 * Builds BiFunctionAndThen chains and holds the applyThen step those chains call back into.
 */
package functions;

import java.util.Objects;
import java.util.function.BiFunction;
import java.util.function.Function;

public final class BiFunctionHelper<T, U, R> {
    public static BiFunction andThen(final BiFunction first, final Function second) {
        // Only second is checked, so a null function fails here rather than on first apply.
        Objects.requireNonNull(second);
        return new BiFunctionAndThen(first, second);
    }

    /**
     * @see BiFunctionAndThen#apply(Object, Object)
     */
    public static Object applyThen(final BiFunction first, final Function second, final Object t, final Object u) {
        return second.apply(first.apply(t, u));
    }
}
