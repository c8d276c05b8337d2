/*
 * Request body holding snList, a nullable list of strings, plus the common fields.
 */
package com.solviza.fertilizer.control.bean.body

class EquipmentRealtimeBody : ControlCoreBody() {
    var snList: List<String>? = null
}
