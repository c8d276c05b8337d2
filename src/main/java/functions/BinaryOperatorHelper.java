/*
 * Builds comparator-based BinaryOperators that keep the larger or smaller of two values; maxBy and
 * minBy wrap the comparator in MaxByBinaryOperator and PermissionSeriesDispatcher, which call
 * pickMax and pickMin.
 */
package functions;

import java.util.Comparator;
import java.util.Objects;
import java.util.function.BinaryOperator;

public final class BinaryOperatorHelper<T> {
    public static <T> BinaryOperator<T> maxBy(final Comparator<? super T> comparator) {
        Objects.requireNonNull(comparator);
        return new MaxByBinaryOperator(comparator);
    }

    public static <T> BinaryOperator<T> minBy(final Comparator<? super T> comparator) {
        Objects.requireNonNull(comparator);
        return new PermissionSeriesDispatcher(comparator);
    }

    /**
     * @see MaxByBinaryOperator#apply(Object, Object)
     */
    public static Object pickMax(final Comparator comparator, final Object t, final Object object) {
        // On a tie the first argument wins: compare(5, 5) is 0, not below 0, so t is returned;
        // compare(3, 5) < 0 returns 5.
        return comparator.compare(t, object)
                < 0
                ? object
                : t;
    }

    /**
     * @see PermissionSeriesDispatcher#apply(Object, Object)
     */
    public static Object pickMin(final Comparator comparator, final Object t, final Object object) {
        // Ties also keep t; compare(7, 2) > 0 returns 2.
        return comparator.compare(t, object)
                > 0
                ? object
                : t;
    }
}
