/*
 * Static factories and evaluators for combined IntPredicates: and, or and negate wrap operands in
 * AndIntPredicate, OrIntPredicate and NegatedIntPredicate, which call back into testAnd, testOr
 * and testNegate.
 */
package functions;

import java.util.Objects;
import java.util.function.IntPredicate;

public final class IntPredicateHelper {
    public static IntPredicate and(final IntPredicate first, final IntPredicate second) {
        Objects.requireNonNull(second);
        return new AndIntPredicate(first, second);
    }

    public static IntPredicate or(final IntPredicate first, final IntPredicate second) {
        Objects.requireNonNull(second);
        return new OrIntPredicate(first, second);
    }

    public static IntPredicate negate(final IntPredicate predicate) {
        // Unlike and and or, no operand is checked here; a null predicate surfaces as
        // NullPointerException on the first test.
        return new NegatedIntPredicate(predicate);
    }

    public static boolean testAnd(final IntPredicate first, final IntPredicate second, final int i) {
        return first.test(i)
                && second.test(i);
    }

    public static boolean testNegate(final IntPredicate predicate, final int i) {
        return !predicate.test(i);
    }

    public static boolean testOr(final IntPredicate first, final IntPredicate second, final int i) {
        // With first = i % 2 == 0, i = 4 returns true without calling second.
        return first.test(i)
                || second.test(i);
    }
}
