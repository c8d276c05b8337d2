/*
 * Static factories and evaluators for Predicate chains and equality tests: and, or and negate wrap
 * their operands in separate wrapper classes, and logicallyTestAnd, testOr and testNegate hold the
 * evaluation logic.
 */
package functions;

import java.util.Objects;
import java.util.function.Predicate;

public final class PredicateHelper<T> {
    public static Predicate and(final Predicate first, final Predicate second) {
        Objects.requireNonNull(second);
        return new UploadCallbackDispatcher(first, second);
    }

    public static boolean objectsEqual(final Object t, final Object object) {
        // Precondition: t is non-null, since equals is called on it directly.
        return t.equals(object);
    }

    public static Predicate or(final Predicate first, final Predicate second) {
        Objects.requireNonNull(second);
        return new OrPredicate(first, second);
    }

    public static <T> Predicate<T> isEqual(final Object t) {
        // A null target gets the shared IsNullPredicate, so IsEqualPredicate is only built with a
        // non-null t.
        return null == t
                ? IsNullPredicate.INSTANCE
                : new IsEqualPredicate(t);
    }

    public static Predicate negate(final Predicate predicate) {
        return new NegatedPredicate(predicate);
    }

    public static boolean logicallyTestAnd(final Predicate first, final Predicate second, final Object t) {
        return first.test(t)
                && second.test(t);
    }

    public static boolean testNegate(final Predicate predicate, final Object t) {
        return !predicate.test(t);
    }

    public static boolean testOr(final Predicate first, final Predicate second, final Object t) {
        return first.test(t)
                || second.test(t);
    }
}
