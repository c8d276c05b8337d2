/*
 * Carries one operation's result name, type code and result code.
 */
package com.solviza.fertilizer.control.bean

class TaskDealProgressBean {
    var operationResultName: String? = null

    var operationType: Int? = null

    var operationResultCode: Int? = null
}
