/*
 * Request body naming a system, an equipment type id and a group type.
 */
package com.solviza.fertilizer.control.bean.body

class SystemInfoBody : ControlCoreBody() {

    var equTypeId: String? = null
    var groupType: String? = null
    var systemId: String? = null
}
