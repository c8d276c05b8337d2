/*
 * Request body carrying a name and password on top of the common fields.
 */
package com.solviza.fertilizer.control.bean.body

class EditSystemNameBody : ControlCoreBody() {

    var name: String? = null
    var password: String? = null
}
