/*
 * Holds two Predicates and tests a value through PredicateHelper.logicallyTestAnd. Its and, or and
 * negate give this object to PredicateHelper, which wraps it.
 */
package functions;

import java.util.function.Predicate;

/**
 * first AND second, short-circuiting: second is not tested when first fails.
 */
public final class UploadCallbackDispatcher implements Predicate {
    public final Predicate first;
    public final Predicate second;

    public UploadCallbackDispatcher(final Predicate first, final Predicate second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final boolean test(final Object t) {
        // Example: first x > 0 and second x < 10 give true for 5, and false for 12 and for -1.
        return PredicateHelper.logicallyTestAnd(first, second, t);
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
