/*
 * Single-method callback that hands one item of type T to the implementer.
 */
package com.solviza.argc.farming.view;

public interface ICallback<T> {
    void doAction(T item);
}
