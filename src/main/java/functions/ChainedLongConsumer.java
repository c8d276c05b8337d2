/*
 * A LongConsumer that feeds each long to two consumers one after the other, with
 * LongConsumerHelper building it and running both calls.
 */
package functions;

import java.util.function.LongConsumer;

public final class ChainedLongConsumer implements LongConsumer {
    public final LongConsumer first;
    public final LongConsumer second;

    public ChainedLongConsumer(final LongConsumer first, final LongConsumer second) {
        this.first = first;
        this.second = second;
    }

    /**
     * @see LongConsumerHelper#acceptBoth(LongConsumer, LongConsumer, long)
     */
    @Override
    public final void accept(long l) {
        LongConsumerHelper.acceptBoth(first, second, l);
    }

    @Override
    public LongConsumer andThen(LongConsumer consumer) {
        // A null consumer is rejected by the helper when chaining, not when accept runs.
        return LongConsumerHelper.andThen(this, consumer);
    }
}
