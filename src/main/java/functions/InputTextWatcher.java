/*
 * Static helpers for chaining BiConsumers: andThen builds a FuncJumpHelper and acceptBoth runs its
 * two steps.
 */
package functions;

import java.util.Objects;
import java.util.function.BiConsumer;

public final class InputTextWatcher<T, U> {
    public static BiConsumer andThen(final BiConsumer first, final BiConsumer second) {
        Objects.requireNonNull(second);
        return new FuncJumpHelper(first, second);
    }

    public static <T, U> void acceptBoth(final BiConsumer<T, U> first, final BiConsumer<T, U> second, final T t, final U u) {
        // An exception from first leaves second uncalled.
        first.accept(t, u);
        second.accept(t, u);
    }
}
