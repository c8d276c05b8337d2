/*
 * An IntPredicate joining two int tests with logical and, made by IntPredicateHelper.and; each
 * further and, or or negate nests this object inside one more wrapper.
 */
package functions;

import java.util.function.IntPredicate;

public final class AndIntPredicate implements IntPredicate {
    public final IntPredicate first;
    public final IntPredicate second;

    public AndIntPredicate(final IntPredicate first, final IntPredicate second) {
        this.first = first;
        this.second = second;
    }

    /**
     * @see IntPredicateHelper#testAnd(IntPredicate, IntPredicate, int)
     */
    @Override
    public final boolean test(int i) {
        // For first = i > 0 and second = i < 10, i = 4 gives true, while i = -2 returns false
        // without calling second.
        return IntPredicateHelper.testAnd(first, second, i);
    }

    @Override
    public IntPredicate and(IntPredicate predicate) {
        return IntPredicateHelper.and(this, predicate);
    }

    @Override
    public IntPredicate negate() {
        return IntPredicateHelper.negate(this);
    }

    @Override
    public IntPredicate or(IntPredicate predicate) {
        return IntPredicateHelper.or(this, predicate);
    }
}
