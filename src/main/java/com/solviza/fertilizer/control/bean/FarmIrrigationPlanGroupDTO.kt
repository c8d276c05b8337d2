/*
 * Describes one rotation group within an irrigation plan: its order, name, area, and the durations
 * of its irrigation and fertilizer phases. The durations are strings here, while the plan's
 * totalDuration is an Int, so they must be parsed before any arithmetic.
 */
package com.solviza.fertilizer.control.bean

class FarmIrrigationPlanGroupDTO {
    /**
     * 主键ID
     */
    var id: String? = null

    /**
     * 方案id
     */
    var irrigationStrategyId: String? = null

    /**
     * 编排id
     */
    var irrigationGroupId: String? = null

    /**
     * 分组名称
     */
    var groupName: String? = null

    /**
     * 灌溉时长(分钟)
     */
    var irrigationDuration: String? = null

    /**
     * 控制中心-编排设备分组关系表[irrigation_control_group_equ_rel表]编排设置的施肥预浇
     */
    var fertilizationBeforeDuration: String? = null

    /**
     * 控制中心-编排设备分组关系表[irrigation_control_group_equ_rel表]编排设置的施肥浇
     */
    var fertilizationDuration: String? = null

    /**
     * 控制中心-编排设备分组关系表[irrigation_control_group_equ_rel表]编排设置的施肥后浇
     */
    var fertilizationAfterDuration: String? = null

    /**
     * 编排序号
     */
    var irrigationGroupSort: Int? = null

    //面积
    var coverArea: String? = null
}
