/*
 * Shared numeric constants for the widget package, each named after its value.
 */
package com.solviza.monitoring.widget

//数值常量
const val NUM_0_DOTS_6: Float = 0.6f
const val NUM8F: Float = 8f
const val NUM11F: Float = 11f
const val NUM100: Int = 100
const val NUM40: Int = 40
