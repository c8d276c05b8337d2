/*
 * Callback receiving an item together with an index and an integer type.
 */
package com.solviza.widget.hn;

public interface ISafeAddProcess<T> {
    void doAction(T t, int index, int type);
}
