/*
 * A BiConsumer that runs two BiConsumers on the same pair, in order; InputTextWatcher.andThen
 * creates it and InputTextWatcher.acceptBoth makes the calls.
 */
package functions;

import java.util.function.BiConsumer;

public final class FuncJumpHelper<T, U> implements BiConsumer<T, U> {
    public final BiConsumer<T, U> first;
    public final BiConsumer<T, U> second;

    public FuncJumpHelper(final BiConsumer<T, U> first, final BiConsumer<T, U> second) {
        this.first = first;
        this.second = second;
    }

    /**
     * @see InputTextWatcher#acceptBoth(BiConsumer, BiConsumer, Object, Object)
     */
    @Override
    public final void accept(T t, U u) {
        InputTextWatcher.acceptBoth(first, second, t, u);
    }

    @Override
    public BiConsumer<T, U> andThen(BiConsumer<? super T, ? super U> consumer) {
        // Chaining wraps this object as first, so each andThen adds one nested level.
        return InputTextWatcher.andThen(this, consumer);
    }
}
