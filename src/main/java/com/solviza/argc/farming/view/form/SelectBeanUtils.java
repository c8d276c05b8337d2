/*
 * Static helpers for ISelectBean: a comparison that takes an untyped object, defaults of id 0 and
 * no preselection, and an ordering by id().
 */
package com.solviza.argc.farming.view.form;

/**
 * ISelectBean 的辅助方法
 */
public final class SelectBeanUtils {

    /**
     * other must be an ISelectBean; anything else throws a ClassCastException.
     */
    public static int compareWithObject(ISelectBean selectBean, Object other) {
        return selectBean.compareTo((ISelectBean) other);
    }

    public static long defaultId(ISelectBean selectBean) {
        return 0L;
    }

    public static boolean isPreselected(ISelectBean selectBean) {
        return false;
    }

    public static int compareById(ISelectBean selectBean, ISelectBean other) {
        // Long.compare returns the sign directly, with none of the overflow that casting a
        // difference of two long ids to int could give.
        return Long.compare(selectBean.id(), other.id());
    }
}
