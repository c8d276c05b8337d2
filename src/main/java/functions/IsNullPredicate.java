/*
 * A stateless predicate shared through one instance. Its test is a plain reference comparison, and
 * its combinators pass this instance to PredicateHelper.
 */
package functions;

import java.util.function.Predicate;

/**
 * Passes null only. The private constructor keeps INSTANCE the only one.
 */
public final class IsNullPredicate implements Predicate {
    public static final IsNullPredicate INSTANCE = new IsNullPredicate();

    private IsNullPredicate() {
    }

    @Override
    public final boolean test(final Object t) {
        // A reference check only, so no equals method of the value is ever called.
        return t == null;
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
