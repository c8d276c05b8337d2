/*
 * Static helpers that take a ZnDateRangeTimeSelectDialog.OnClickListener and ignore every
 * argument.
 */
package com.solviza.argc.farming.view;

// OnClickListener 各方法的空实现
public final class OnClickListenerHelper {

    public static void notifyReset(ZnDateRangeTimeSelectDialog.OnClickListener onClickListener) {
    }

    /**
     * Both checks return false whatever listener or range is passed in.
     */
    public static boolean checkNewRange(ZnDateRangeTimeSelectDialog.OnClickListener onClickListener, long l, long l1) {
        return false;
    }

    public static boolean checkAccept(ZnDateRangeTimeSelectDialog.OnClickListener onClickListener) {
        return false;
    }
}
