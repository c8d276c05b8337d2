/*
 * Builds a two-step ChainedConsumer and supplies the acceptBoth step it delegates to.
 */
package functions;

import java.util.Objects;
import java.util.function.Consumer;

public final class ConsumerHelper<T> {
    public static Consumer andThen(final Consumer first, final Consumer second) {
        Objects.requireNonNull(second);
        return new ChainedConsumer(first, second);
    }

    /**
     * @see ChainedConsumer#accept(Object)
     */
    public static void acceptBoth(final Consumer first, final Consumer second, final Object t) {
        // The same object reaches both, so second sees any change first makes to it.
        first.accept(t);
        second.accept(t);
    }
}
