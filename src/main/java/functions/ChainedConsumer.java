/*
 * A Consumer that passes each value to two consumers in turn, created by ConsumerHelper.andThen
 * and run by ConsumerHelper.acceptBoth.
 */
package functions;

import java.util.function.Consumer;

public final class ChainedConsumer implements Consumer {
    public final Consumer first;
    public final Consumer second;

    public ChainedConsumer(final Consumer first, final Consumer second) {
        this.first = first;
        this.second = second;
    }

    /**
     * @see ConsumerHelper#acceptBoth(Consumer, Consumer, Object)
     */
    @Override
    public final void accept(Object t) {
        // If first throws, second never sees the value.
        ConsumerHelper.acceptBoth(first, second, t);
    }

    @Override
    public Consumer andThen(Consumer consumer) {
        return ConsumerHelper.andThen(this, consumer);
    }
}
