/*
 * Request body of nullable ids for alarm, task plan, task, execute record and message.
 */
package com.solviza.fertilizer.control.bean.body

class ReaderNews : ControlCoreBody() {

    var alarmId: String? = null
    var farmIrrigationTaskPlanId: String? = null
    var irrigationTaskId: String? = null
    var taskExecuteRecordId: String? = null
    var taskMessageId: String? = null
}
