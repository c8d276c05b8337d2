/*
 * Single-method callback that hands one untyped object to the implementer.
 */
package com.solviza.util;

public interface Callback{
    void invoke(Object o);
}
