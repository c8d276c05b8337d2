/*
 * A BiPredicate that is true only when both stored predicates accept the same pair, built by
 * BiPredicateHelper.and; and, or and negate on it wrap it again through that helper.
 */
package functions;

import java.util.function.BiPredicate;

public final class AndBiPredicate<T, U> implements BiPredicate<T, U> {
    public final BiPredicate<T, U> first;
    public final BiPredicate<T, U> second;

    public AndBiPredicate(final BiPredicate<T, U> first, final BiPredicate<T, U> second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final boolean test(T t, U u) {
        // Short-circuits: second is not called when first returns false for (t, u).
        return BiPredicateHelper.testAnd(first, second, t, u);
    }

    @Override
    public BiPredicate and(BiPredicate predicate) {
        return BiPredicateHelper.and(this, predicate);
    }

    @Override
    public BiPredicate negate() {
        return BiPredicateHelper.negate(this);
    }

    @Override
    public BiPredicate or(BiPredicate predicate) {
        return BiPredicateHelper.or(this, predicate);
    }
}
