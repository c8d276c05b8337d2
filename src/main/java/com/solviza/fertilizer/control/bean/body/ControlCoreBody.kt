/*
 * Common base for request bodies; every subclass below inherits these fields.
 */
package com.solviza.fertilizer.control.bean.body

import com.solviza.fertilizer.control.ControlInitialize

/**
 * 通用
 * */
open class ControlCoreBody {
    var id: String? = null
    var businessType: Int? = null
    var extFarmId: String? = null
    var farmType: String? = null
    var mobile: String? = null

    /**
     * Values are copied from ControlInitialize when the object is built, so later changes there
     * don't reach existing bodies; id stays null.
     */
    init {
        businessType = ControlInitialize.businessType
        extFarmId = ControlInitialize.extFarmId
        farmType = ControlInitialize.farmType
        mobile = ControlInitialize.mobile
    }
}
