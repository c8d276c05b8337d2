/*
 * Room entity for the table irrigation_control_farm, with one row per farm keyed by extFarmId.
 * jumpControlMain writes these rows through FarmDBRepository.
 */
package com.solviza.fertilizer.control.bean

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "irrigation_control_farm")
class FarmBean {
    /**
     * 农场ID
     */
    @PrimaryKey
    var extFarmId: String = ""

    /**
     * 0 测试
     * 1 生产
     */
    var farmType: String? = null

    /**
     *农场名称
     */
    var farmName: String? = null

    /**
     * 业务类型
     */
    var businessType: Int? = null
}
