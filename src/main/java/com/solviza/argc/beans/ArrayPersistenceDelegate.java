/*
 * Encodes arrays for the Encoder. instantiate rebuilds an array of the same component type and
 * length through Array.newInstance, and initialize then writes a set statement only for elements
 * that differ from the freshly created array. mutatesTo reports whether an existing array can be
 * reused, and deepEquals compares elements recursively through nested arrays. A single lazily
 * created instance is shared.
 */
package com.solviza.argc.beans;

import java.lang.reflect.Array;

/*
 * Persistence delegate for arrays.
 */

class ArrayPersistenceDelegate extends PersistenceDelegate {
    private static PersistenceDelegate pd;

    public static PersistenceDelegate getInstance() {
        if (pd == null) {
            pd = new ArrayPersistenceDelegate();
        }
        return pd;
    }


    @Override
    protected void initialize(Class<?> type, Object oldInstance, Object newInstance,
                              Encoder out) {
        int n = Array.getLength(oldInstance);
        for (int i = 0; i < n; i++) {
            Object oldElement = Array.get(oldInstance, i);
            // Comparing against newInstance skips default values: for int[]{0, 5} against a new
            // int[2] holding {0, 0}, only set(1, 5) is written.
            if (!deepEquals(oldElement, Array.get(newInstance, i))) {
                out.writeStatement(new Statement(oldInstance, "set", new Object[]{i,
                        oldElement}));
            }
        }
    }


    @Override
    protected Expression instantiate(Object instance, Encoder out) {
        int len = Array.getLength(instance);
        return new Expression(instance, Array.class, "newInstance", new Object[]{
                instance.getClass().getComponentType(), len});
    }

    @Override
    protected boolean mutatesTo(Object oldInstance, Object newInstance) {
        if ((oldInstance == null) || (newInstance == null)) {
            return false;
        }
        if (!(oldInstance.getClass().isArray()) || !(newInstance.getClass().isArray())) {
            return false;
        }
        int oldLength = Array.getLength(oldInstance);
        int newLength = Array.getLength(newInstance);
        Class<?> oldComponentType = oldInstance.getClass().getComponentType();
        Class<?> newComponentType = newInstance.getClass().getComponentType();
        // Both the length and the exact component type must match, so int[3] and long[3] never
        // mutate into each other.
        return (oldLength == newLength) && oldComponentType.equals(newComponentType);
    }

    private boolean deepEquals(Object o1, Object o2) {
        if (o1 == o2) {
            return true;
        } else if (o1 == null || o2 == null) {
            return false;
        } else if (o1.getClass().isAssignableFrom(o2.getClass()) &&
                o1.equals(o2)) {
            return true;
        } else if (o1.getClass().isArray() && o2.getClass().isArray()) {
            // Distinct arrays with equal contents reach this branch because arrays inherit
            // identity equals; new int[]{1} and new int[]{1} compare as true here through their
            // boxed elements.
            int len = Array.getLength(o1);
            if (len != Array.getLength(o2)) {
                return false;
            }
            for (int i = 0; i < len; i++) {
                if (!deepEquals(Array.get(o1, i), Array.get(o2, i))) {
                    return false;
                }
            }
            return true;
        } else
            return false;
    }
}
