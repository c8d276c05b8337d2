/*
 * Declares two top-level integer constants for use across this package.
 */
package com.solviza.argc.monitoring.ui

const val YEAR = 1600

const val ONE_YEAR = 365
