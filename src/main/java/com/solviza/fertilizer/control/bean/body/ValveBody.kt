/*
 * Request body for one equipment id with min and max numbers, both defaulting to 0.
 */
package com.solviza.fertilizer.control.bean.body

class ValveBody : ControlCoreBody() {
    var equipmentId: String? = null
    var maxNumber: Int = 0
    var minNumber: Int = 0
}
