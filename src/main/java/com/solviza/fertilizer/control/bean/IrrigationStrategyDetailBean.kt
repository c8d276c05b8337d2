/*
 * Holds a full irrigation plan as JSON handled by fastjson: its mode, type, run count, device list
 * and rotation group list. The alternateNames let one class read payloads that use other key names
 * for the lists and the id. copyData builds a new bean from a subset of fields, resetData empties
 * the two lists, and strategyLabel picks the display name, color and icons from strategyType.
 */
package com.solviza.fertilizer.control.bean

import com.alibaba.fastjson.annotation.JSONField
import com.solviza.fertilizer.control.R
import com.solviza.fertilizer.control.bean.body.ControlCoreBody

class IrrigationStrategyDetailBean : ControlCoreBody() {
    /**
     * 农场id
     */
    var farmId: String? = null

    /**
     * 灌溉系统id
     */
    var irrigationSystemId: String? = null

    /**
     * 灌溉模式
     *
     */
    var irrigationMode: String? = null

    /**
     * 农事执行模式
     * 1:灌溉
     * 2:施肥
     */
    var strategyType: String? = null

    /**
     * 运行时长(分钟)
     */
    var totalDuration: Int? = null

    /**
     * 运行设备列表
     */
    @JSONField(alternateNames = ["farmIrrigationStrategyEquipmentVOList", "equList"])
    var farmIrrigationPlanEquipmentDTOList: List<FarmIrrigationPlanEquipmentDTO>? = null

    /**
     * 轮灌组列表
     */
    @JSONField(alternateNames = ["farmIrrigationStrategyGroupVOList", "groupList"])
    var farmIrrigationPlanGroupDTOList: List<FarmIrrigationPlanGroupDTO>? = null

    /**
     * 方案id
     */
    @JSONField(alternateNames = ["strategyId"])
    var irrigationStrategyId: String? = null

    /**
     * 方案名称
     */
    var strategyName: String? = null

    /**
     * 执行次数
     */
    var executeNumber: Int? = null

    /**
     * 是否检查轮灌组均匀性保存方案 0不勾选 1勾选
     */
    var checkSaveStrategy: String? = null

    /**
     * farmId, irrigationSystemId and totalDuration are not copied, and neither is any state
     * inherited from ControlCoreBody. The two lists are shared by reference, so changing an
     * element through the copy also changes the original, but assigning a new list to one bean
     * does not affect the other.
     */
    fun copyData(): IrrigationStrategyDetailBean {
        val rs = IrrigationStrategyDetailBean()
        rs.strategyType = strategyType
        rs.irrigationMode = irrigationMode
        rs.farmIrrigationPlanEquipmentDTOList = farmIrrigationPlanEquipmentDTOList
        rs.farmIrrigationPlanGroupDTOList = farmIrrigationPlanGroupDTOList
        rs.irrigationStrategyId = irrigationStrategyId
        rs.executeNumber = executeNumber
        rs.checkSaveStrategy = checkSaveStrategy
        rs.strategyName = strategyName
        return rs
    }

    /**
     * 重置数据
     */
    fun resetData() {
        // Only the two lists are cleared; the id, name, type and counts stay as they are.
        farmIrrigationPlanEquipmentDTOList = null
        farmIrrigationPlanGroupDTOList = null
    }

    /**
     * fastjson does not serialize this property. Any strategyType other than "1", including null,
     * gets the fertilizer label: "1" yields "灌溉" with the _blue icon, while "2" or null yields
     * "施肥" with the _green icon.
     */
    @get:JSONField(serialize = false)
    val strategyLabel: StrategyLabel
        get() {
            val rs = StrategyLabel()
            if ("1" == strategyType) {
                rs.name = "灌溉"
                rs.color = R.color.control_color_49b0e2
                rs.rightDrawable = R.drawable.control_label_apply_irrigation
                rs.leftDrawable = R.mipmap.control_icon_strategy_blue
            } else {
                rs.name = "施肥"
                rs.color = R.color.control_color_green
                rs.rightDrawable = R.drawable.control_label_apply_fertilizer
                rs.leftDrawable = R.mipmap.control_icon_strategy_green
            }
            return rs
        }
}
