/*
 * Request body gathering nullable plan, system, strategy, execute record and task status fields;
 * each stays null unless the caller sets it.
 */
package com.solviza.fertilizer.control.bean.body

class StrategyBody : ControlCoreBody() {

    var farmIrrigationTaskPlanId: String? = null
    var irrigationPlanId: String? = null
    var irrigationSystemId: String? = null
    var planId: String? = null
    var strategyId: String? = null
    var strategyType: String? = null
    var systemId: String? = null
    var taskExecuteRecordId: String? = null
    var taskStatus: String? = null
}
