/*
 * Holds the version string as a single constant, V.
 */
package com.solviza.argc.common;

public interface Version {
        String V = "3.0.0";
}
