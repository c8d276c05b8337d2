/*
 * Declares shared top-level constants: a latitude and longitude pair and a small float step.
 */
package com.solviza.monitoring.soil.ui.activity

const val BEIJING_LAT = 39.904179

const val BEIJING_LNG = 116.407387

const val INCREASE = 0.001f
