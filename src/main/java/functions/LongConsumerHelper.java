/*
 * Builds ChainedLongConsumer pairs and makes their two calls on a long in order.
 */
package functions;

import java.util.Objects;
import java.util.function.LongConsumer;

public final class LongConsumerHelper {
    public static LongConsumer andThen(final LongConsumer first, final LongConsumer second) {
        Objects.requireNonNull(second);
        // A null second is refused here with NullPointerException, before any chain exists.
        return new ChainedLongConsumer(first, second);
    }

    /**
     * @see ChainedLongConsumer#accept(long)
     */
    public static void acceptBoth(final LongConsumer first, final LongConsumer second, final long l) {
        first.accept(l);
        second.accept(l);
    }
}
