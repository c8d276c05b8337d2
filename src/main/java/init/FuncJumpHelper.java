/*
 * Static comparison helpers for Init objects.
 */
package init;

import android.content.Context;

import com.solviza.base.init.Init;

public final class FuncJumpHelper<T extends Init> {
    public static int compareRunOrder(final Init left, final Init right) {
        // Negative when left has the lower run order: orders 2 and 5 give -3, so left sorts first.
        return left.getRunOrder() - right.getRunOrder();
    }

    public static int compareWith(final Init init, final Object other) {
        // other is cast to Init, so a non-Init argument throws ClassCastException.
        return init.compareTo((Init) other);
    }

    public static short getPriority(final Init init) {
        return 0;
    }

    public static Init initialize(final Init init, final Context context) {
        return null;
    }

    public static Init setup(final Init init, final Context context) {
        return null;
    }
}
