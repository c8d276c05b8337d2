/*
 * Defines a package-wide two-dash string constant named PLACEHOLDER.
 */
package com.solviza.monitoring.widget

const val PLACEHOLDER = "--"
