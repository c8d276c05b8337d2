/*
 * Request body adding begin and end dates as nullable strings.
 */
package com.solviza.fertilizer.control.bean.body

class DateBody : ControlCoreBody() {
    var beginDate: String? = null
    var endDate: String? = null
}
