/*
 * A LongPredicate holding two long tests and answering through LongPredicateHelper.testOr; its
 * and, or and negate pass it back to that helper.
 */
package functions;

import java.util.function.LongPredicate;

public final class OrLongPredicate implements LongPredicate {
    public final LongPredicate first;
    public final LongPredicate second;

    public OrLongPredicate(final LongPredicate first, final LongPredicate second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final boolean test(long l) {
        // The final fields fix the pair at construction.
        return LongPredicateHelper.testOr(first, second, l);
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
