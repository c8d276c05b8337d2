/*
 * Passes one value of type T back to whoever registered the callback.
 */
package com.solviza.pro.interfac;

public interface CallbackSingle<T> {
    void callback(T t);
}
