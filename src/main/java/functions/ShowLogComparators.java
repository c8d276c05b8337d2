/*
 * A BiPredicate that inverts one wrapped BiPredicate, created by BiPredicateHelper.negate; and, or
 * and negate on it build further wrappers through that helper.
 */
package functions;

import java.util.function.BiPredicate;

public final class ShowLogComparators<T, U> implements BiPredicate<T, U> {
    public final BiPredicate<T, U> target;

    public ShowLogComparators(final BiPredicate<T, U> target) {
        this.target = target;
    }

    @Override
    public final boolean test(T t, U u) {
        // For a target that accepts (1, 1), this returns false.
        return BiPredicateHelper.testNegate(target, t, u);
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
