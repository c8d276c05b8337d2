/*
 * Static factories and evaluators for combined BiPredicates: and, or and negate wrap operands in
 * AndBiPredicate, LifecycleObserverUtils and ShowLogComparators, which call back into testAnd,
 * testOr and testNegate.
 */
package functions;

import java.util.Objects;
import java.util.function.BiPredicate;

public final class BiPredicateHelper<T, U> {
    public static BiPredicate and(final BiPredicate first, final BiPredicate second) {
        // Only second is checked eagerly; the wrapper classes always pass themselves as first.
        Objects.requireNonNull(second);
        return new AndBiPredicate(first, second);
    }

    public static BiPredicate or(final BiPredicate first, final BiPredicate second) {
        Objects.requireNonNull(second);
        return new LifecycleObserverUtils(first, second);
    }

    public static BiPredicate negate(final BiPredicate predicate) {
        return new ShowLogComparators(predicate);
    }

    public static boolean testAnd(final BiPredicate first, final BiPredicate second, final Object t, final Object u) {
        return first.test(t, u)
                && second.test(t, u);
    }

    public static boolean testNegate(final BiPredicate predicate, final Object t, final Object u) {
        return !predicate.test(t, u);
    }

    public static boolean testOr(final BiPredicate first, final BiPredicate second, final Object t, final Object u) {
        // Short-circuits: when first accepts (t, u), second is never evaluated.
        return first.test(t, u)
                || second.test(t, u);
    }
}
