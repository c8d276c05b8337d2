/*
 * An empty interface that declares no methods or constants.
 */
package com.solviza.service;

public interface ApiPostFix {
}
