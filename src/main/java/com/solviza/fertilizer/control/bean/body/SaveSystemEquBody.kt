/*
 * Request body with nullable lists of equipment ids and group ids.
 */
package com.solviza.fertilizer.control.bean.body

class SaveSystemEquBody : ControlCoreBody() {
    var equIds: List<String>? = null
    var groupIds: List<String>? = null
}
