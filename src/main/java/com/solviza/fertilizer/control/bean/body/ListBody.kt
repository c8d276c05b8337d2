/*
 * Open base adding pageNum and pageSize, both null until the caller sets them.
 */
package com.solviza.fertilizer.control.bean.body

open class ListBody : ControlCoreBody() {
    var pageNum: Int? = null
    var pageSize: Int? = null
}
