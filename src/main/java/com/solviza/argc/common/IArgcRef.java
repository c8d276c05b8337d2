/*
 * Holds two constants: a key string and a parameter count of three.
 */
package com.solviza.argc.common;

public interface IArgcRef {
    String KEY = "inflate";
    int VALUE_PARAMS_COUNT = 3;
}
