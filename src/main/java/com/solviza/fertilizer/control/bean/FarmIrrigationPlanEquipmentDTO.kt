/*
 * Links one device to an irrigation plan and records its channel number. Every field is a nullable
 * string, and IrrigationStrategyDetailBean holds these in its device list.
 */
package com.solviza.fertilizer.control.bean

class FarmIrrigationPlanEquipmentDTO {
    /**
    主键ID
     */
    var id: String? = null

    /**
    方案id
     */
    var irrigationStrategyId: String? = null

    /**
    设备类型id
     */
    var equTypeId: String? = null

    /**
    设备id
     */
    var equipmentId: String? = null

    /**
    设备名称
     */
    var equipmentName: String? = null

    /**
    通道号(灌区通道显示:显示对应来源)
     */
    var passageway: String? = null
}
