/*
 * Static helpers that give ISelectBean implementations shared default values and an ordering by
 * id.
 */
package com.solviza.widget.formedit;

public final class SelectBeanUtils {

    /**
     * The cast means any non-ISelectBean argument throws ClassCastException.
     */
    public static int compareToObject(ISelectBean bean, Object value) {
        return bean.compareTo((ISelectBean) value);
    }

    public static boolean isSelectedDefault(ISelectBean bean) {
        return false;
    }

    public static long zeroId(ISelectBean selectBean) {
        return 0;
    }

    /**
     * Ascending by id; Long.compare avoids overflow from subtracting ids.
     */
    public static int compareIds(ISelectBean iSelectBean1, ISelectBean iSelectBean2) {
        return Long.compare(iSelectBean1.id(), iSelectBean2.id());
    }

}
