/*
 * Single-method callback that hands one value of type T to the receiver.
 */
package com.solviza.widget.hn;

public interface ICallback<T> {
    void doAction(T t);
}
