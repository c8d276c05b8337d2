/*
 * Holds one progress step's display data.
 */
package com.solviza.fertilizer.control.bean

import com.solviza.fertilizer.control.utils.toDefault

data class ProgressStepBean(
    var icon: Int? = null,
    var name: String? = null,
    var currentTime: Int? = 0,
    var planTime: Int? = 0,
    var realTime: Int? = 0,
    var status: String? = null
) {
    fun isExecuting(): Boolean {
        // A step counts as executing only when currentTime is positive and status is exactly "2";
        // neither condition alone is enough.
        return currentTime.toDefault() > 0 && status == "2"
    }
}
