/*
 * Static helpers that combine LongPredicates: and, or and negate wrap their arguments in predicate
 * objects, while the test methods evaluate the same combination directly on one long value.
 */
package functions;

import java.util.Objects;
import java.util.function.LongPredicate;

public final class LongPredicateHelper {
    public static LongPredicate and(final LongPredicate first, final LongPredicate second) {
        // A null second throws NullPointerException here, before any wrapper is built; only the
        // second argument is checked at this point.
        Objects.requireNonNull(second);
        return new AndLongPredicate(first, second);
    }

    public static LongPredicate or(final LongPredicate first, final LongPredicate second) {
        Objects.requireNonNull(second);
        return new OrLongPredicate(first, second);
    }

    public static LongPredicate negate(final LongPredicate predicate) {
        return new NegatedLongPredicate(predicate);
    }

    public static boolean testAnd(final LongPredicate first, final LongPredicate second, final long l) {
        // This short-circuits, so second is never tested when first rejects l.
        return first.test(l)
                && second.test(l);
    }

    public static boolean testNegate(final LongPredicate predicate, final long l) {
        return !predicate.test(l);
    }

    public static boolean testOr(final LongPredicate first, final LongPredicate second, final long l) {
        // second runs only when first returns false for l.
        return first.test(l)
                || second.test(l);
    }
}
