/*
 * An IntPredicate giving the opposite answer of a wrapped IntPredicate, made by
 * IntPredicateHelper.negate.
 */
package functions;

import java.util.function.IntPredicate;

public final class NegatedIntPredicate implements IntPredicate {
    public final IntPredicate target;

    public NegatedIntPredicate(final IntPredicate target) {
        this.target = target;
    }

    @Override
    public final boolean test(int i) {
        return IntPredicateHelper.testNegate(target, i);
    }

    @Override
    public IntPredicate and(IntPredicate predicate) {
        return IntPredicateHelper.and(this, predicate);
    }

    @Override
    public IntPredicate negate() {
        // Negating again adds another wrapper rather than unwrapping target, so two negations
        // evaluate target and invert twice.
        return IntPredicateHelper.negate(this);
    }

    @Override
    public IntPredicate or(IntPredicate predicate) {
        return IntPredicateHelper.or(this, predicate);
    }
}
