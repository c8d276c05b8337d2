/*
 * Exposes the library version string as an interface constant.
 */
package com.solviza.map.locate;

public interface LocateDesc {
    String VERSION = "3.0.0";
}
