/*
 * Request body carrying a group's name, desc, type and equipment id list.
 */
package com.solviza.fertilizer.control.bean.body

class IrrigationGroupBody : ControlCoreBody() {

    var desc: String? = null
    var equipmentIdList: List<String>? = null
    var groupType: String? = null
    var name: String? = null
}
