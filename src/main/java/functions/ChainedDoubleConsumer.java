/*
 * A DoubleConsumer that hands each double to two consumers in order; DoubleConsumerHelper builds
 * it and also performs both calls.
 */
package functions;

import java.util.function.DoubleConsumer;

public final class ChainedDoubleConsumer implements DoubleConsumer {
    public final DoubleConsumer first;
    public final DoubleConsumer second;

    public ChainedDoubleConsumer(final DoubleConsumer first, final DoubleConsumer second) {
        this.first = first;
        this.second = second;
    }

    /**
     * @see DoubleConsumerHelper#acceptBoth(DoubleConsumer, DoubleConsumer, double)
     */
    @Override
    public final void accept(double d) {
        // first runs to completion before second starts; an exception from first skips second.
        DoubleConsumerHelper.acceptBoth(first, second, d);
    }

    @Override
    public DoubleConsumer andThen(DoubleConsumer consumer) {
        return DoubleConsumerHelper.andThen(this, consumer);
    }
}
