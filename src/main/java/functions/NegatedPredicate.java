/*
 * Wraps one Predicate and inverts its answer through PredicateHelper.testNegate. and, or and
 * negate hand this wrapper to PredicateHelper, so what negate builds is decided there.
 */
package functions;

import java.util.function.Predicate;

/**
 * The opposite of target.
 */
public final class NegatedPredicate implements Predicate {
    public final Predicate target;

    /**
     * The target is stored without a null check.
     */
    public NegatedPredicate(final Predicate target) {
        this.target = target;
    }

    @Override
    public final boolean test(final Object t) {
        return PredicateHelper.testNegate(target, t);
    }

    @Override
    public Predicate and(final Predicate predicate) {
        return PredicateHelper.and(this, predicate);
    }

    @Override
    public Predicate negate() {
        return PredicateHelper.negate(this);
    }

    @Override
    public Predicate or(final Predicate predicate) {
        return PredicateHelper.or(this, predicate);
    }
}
