/*
 * A LongPredicate that holds two long tests and answers through LongPredicateHelper.testAnd; and,
 * or and negate hand this object back to LongPredicateHelper to build the next wrapper.
 */
package functions;

import java.util.function.LongPredicate;

public final class AndLongPredicate implements LongPredicate {
    public final LongPredicate first;
    public final LongPredicate second;

    public AndLongPredicate(final LongPredicate first, final LongPredicate second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final boolean test(long l) {
        // The final fields fix the pair at construction.
        return LongPredicateHelper.testAnd(first, second, l);
    }

    @Override
    public LongPredicate and(LongPredicate predicate) {
        return LongPredicateHelper.and(this, predicate);
    }

    @Override
    public LongPredicate negate() {
        return LongPredicateHelper.negate(this);
    }

    @Override
    public LongPredicate or(LongPredicate predicate) {
        return LongPredicateHelper.or(this, predicate);
    }
}
