/*
 * Builds ChainedDoubleConsumer chains and runs their two consumers in order.
 */
package functions;

import java.util.Objects;
import java.util.function.DoubleConsumer;

public final class DoubleConsumerHelper {
    public static DoubleConsumer andThen(final DoubleConsumer first, final DoubleConsumer second) {
        // Rejects a null second consumer when the chain is built.
        Objects.requireNonNull(second);
        return new ChainedDoubleConsumer(first, second);
    }

    /**
     * @see ChainedDoubleConsumer#accept(double)
     */
    public static void acceptBoth(final DoubleConsumer first, final DoubleConsumer second, final double d) {
        // An exception from first leaves second uncalled.
        first.accept(d);
        second.accept(d);
    }
}
