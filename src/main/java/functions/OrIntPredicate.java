/*
 * An IntPredicate true when either of two int tests is, created by IntPredicateHelper.or;
 * combining it further goes through that same helper.
 */
package functions;

import java.util.function.IntPredicate;

public final class OrIntPredicate implements IntPredicate {
    public final IntPredicate first;
    public final IntPredicate second;

    public OrIntPredicate(final IntPredicate first, final IntPredicate second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final boolean test(int i) {
        // For first = i < 0 and second = i > 100, i = 50 asks both and returns false; i = -1 stops
        // after first.
        return IntPredicateHelper.testOr(first, second, i);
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
