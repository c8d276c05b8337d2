package com.solviza.fertilizer.control.ui.view.calendar

/**
 * Scheme colours of the task calendar's days: a day with tasks that has already passed is marked
 * gray, today and later green.
 */
class MeizuWeekView private constructor() {
    companion object {
        const val gray: Int = 0xFFC6CAD3.toInt()
        const val green: Int = 0xFF13C26B.toInt()
    }
}
