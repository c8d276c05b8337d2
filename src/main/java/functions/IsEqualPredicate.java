/*
 * Keeps one target and passes it with each tested value to PredicateHelper.objectsEqual. Combining
 * with and, or and negate goes through PredicateHelper, which wraps this object.
 */
package functions;

import java.util.function.Predicate;

/**
 * Passes what equals the target (the target's equals decides; the target is not null).
 */
public final class IsEqualPredicate implements Predicate {
    public final Object target;

    public IsEqualPredicate(final Object target) {
        this.target = target;
    }

    @Override
    public final boolean test(final Object t) {
        // The target goes first and the tested value second, matching the class comment on whose
        // equals decides.
        return PredicateHelper.objectsEqual(target, t);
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
