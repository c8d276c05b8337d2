/*
 * Mutable holder for a label's name, color and two drawable ints.
 */
package com.solviza.fertilizer.control.bean

class StrategyLabel {
    var name: String? = null
    var color = 0
    var leftDrawable = 0
    var rightDrawable = 0
}
