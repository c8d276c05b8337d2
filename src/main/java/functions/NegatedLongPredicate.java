/*
 * A LongPredicate wrapping one target and answering through LongPredicateHelper.testNegate; its
 * combinators also route back to LongPredicateHelper.
 */
package functions;

import java.util.function.LongPredicate;

public final class NegatedLongPredicate implements LongPredicate {
    public final LongPredicate target;

    public NegatedLongPredicate(final LongPredicate target) {
        this.target = target;
    }

    @Override
    public final boolean test(long l) {
        return LongPredicateHelper.testNegate(target, l);
    }

    @Override
    public LongPredicate and(LongPredicate predicate) {
        return LongPredicateHelper.and(this, predicate);
    }

    @Override
    public LongPredicate negate() {
        // This wraps the object again instead of returning target.
        return LongPredicateHelper.negate(this);
    }

    @Override
    public LongPredicate or(LongPredicate predicate) {
        return LongPredicateHelper.or(this, predicate);
    }
}
