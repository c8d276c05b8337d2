/*
 * An IntConsumer that sends each int to two consumers in sequence, built and run through
 * IntConsumerHelper.
 */
package functions;

import java.util.function.IntConsumer;

public final class ChainedIntConsumer implements IntConsumer {
    public final IntConsumer first;
    public final IntConsumer second;

    public ChainedIntConsumer(final IntConsumer first, final IntConsumer second) {
        this.first = first;
        this.second = second;
    }

    /**
     * @see IntConsumerHelper#acceptBoth(IntConsumer, IntConsumer, int)
     */
    @Override
    public final void accept(int i) {
        IntConsumerHelper.acceptBoth(first, second, i);
    }

    @Override
    public IntConsumer andThen(IntConsumer consumer) {
        // Chaining again nests this object as the first half, so a.andThen(b).andThen(c) runs a,
        // b, c in that order.
        return IntConsumerHelper.andThen(this, consumer);
    }
}
