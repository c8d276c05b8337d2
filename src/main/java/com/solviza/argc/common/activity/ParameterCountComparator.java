/*
 * Orders reflected methods by parameter count, ascending, so that a max over it picks the overload
 * with the most parameters.
 */
package com.solviza.argc.common.activity;

import java.lang.reflect.Method;
import java.util.Comparator;

class ParameterCountComparator implements Comparator<Method> {

    final ViewBindingHandler handler;

    ParameterCountComparator(ViewBindingHandler handler) {
        this.handler = handler;
    }

    @Override
    public int compare(Method o1, Method o2) {
        // Counts are small and non-negative, so the subtraction cannot overflow; e.g.
        // inflate(a,b,c) against inflate(a) gives 2.
        return o1.getParameterTypes().length - o2.getParameterTypes().length;
    }
}
