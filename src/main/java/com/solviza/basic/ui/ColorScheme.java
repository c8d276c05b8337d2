/*
 * Two-valued choice between a light and a dark color scheme.
 */
package com.solviza.basic.ui;

public enum ColorScheme {
    LIGHT,
    DARK;
}
