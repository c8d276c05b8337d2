/*
 * A BinaryOperator returning the larger of two values under a fixed comparator, as made by
 * BinaryOperatorHelper.maxBy, so a reduction with it keeps the greatest element.
 */
package functions;

import java.util.Comparator;
import java.util.function.BiFunction;
import java.util.function.BinaryOperator;
import java.util.function.Function;

public final class MaxByBinaryOperator implements BinaryOperator {
    public final Comparator comparator;

    public MaxByBinaryOperator(final Comparator comparator) {
        this.comparator = comparator;
    }

    @Override
    public final Object apply(Object o, Object o2) {
        // Ties keep o.
        return BinaryOperatorHelper.pickMax(comparator, o, o2);
    }

    @Override
    public BiFunction andThen(Function function) {
        return BiFunctionHelper.andThen(this, function);
    }
}
