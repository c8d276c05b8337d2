/*
 * A BiPredicate that accepts a pair when either of two stored predicates does;
 * BiPredicateHelper.or creates it, and and, or and negate on it wrap it again through that helper.
 */
package functions;

import java.util.function.BiPredicate;

public final class LifecycleObserverUtils<T, U> implements BiPredicate<T, U> {
    public final BiPredicate<T, U> first;
    public final BiPredicate<T, U> second;

    public LifecycleObserverUtils(final BiPredicate<T, U> first, final BiPredicate<T, U> second) {
        this.first = first;
        this.second = second;
    }

    /**
     * @see BiPredicateHelper#testOr(BiPredicate, BiPredicate, Object, Object)
     */
    @Override
    public final boolean test(T t, U u) {
        // Short-circuits: once first accepts (t, u), second is not called; both are asked only
        // when first rejects.
        return BiPredicateHelper.testOr(first, second, t, u);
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
