/*
 * Builds ChainedIntConsumer pairs and runs both of their consumers on one int, first to last.
 */
package functions;

import java.util.Objects;
import java.util.function.IntConsumer;

public final class IntConsumerHelper {
    public static IntConsumer andThen(final IntConsumer first, final IntConsumer second) {
        // A null second throws NullPointerException here, at build time, not later in accept.
        Objects.requireNonNull(second);
        return new ChainedIntConsumer(first, second);
    }

    /**
     * @see ChainedIntConsumer#accept(int)
     */
    public static void acceptBoth(final IntConsumer first, final IntConsumer second, final int i) {
        first.accept(i);
        second.accept(i);
    }
}
