/*
 * Keeps the control module's session values (mobile, extFarmId, farmType, businessType) in memory,
 * backed by a preferences store named "ControlCore". Each getter reads the store only while its
 * cached field is null, and each setter writes both the field and the store, so values outlive the
 * process. clear() resets three of the four values; businessType is left untouched.
 */
package com.solviza.fertilizer.control

import com.solviza.core.utils.SPUtils
import com.solviza.iot.common.IotComponentProvider

object ControlInitialize {
    private const val sp_mobile = "mobile"

    private const val sp_extFarmId = "extFarmId"

    private const val sp_farmType = "farmType"

    private const val sp_businessType = "businessType"

    private val sp: SPUtils = SPUtils.getInstance("ControlCore")

    var mobile: String? = null
        get() {
            if (field == null) {
                // A null field causes a store read on every get until a non-null value is cached.
                field = sp.getString(sp_mobile)
            }
            return field
        }
        set(value) {
            field = value
            sp.put(sp_mobile, value)
        }

    var extFarmId: String? = null
        get() {
            if (field == null) {
                field = sp.getString(sp_extFarmId)
            }
            return field
        }
        set(value) {
            field = value
            sp.put(sp_extFarmId, value)
        }

    var farmType: String? = null
        get() {
            if (field == null) {
                field = sp.getString(sp_farmType)
            }
            return field
        }
        set(value) {
            field = value
            sp.put(sp_farmType, value)
        }

    /**
     * The first value comes from the component manager when the object initializes; the store is
     * read only if that value is null.
     */
    var businessType: Int? = IotComponentProvider.getComponentManager().businessType
        get() {
            if (field == null) {
                field = sp.getInt(sp_businessType)
            }
            return field
        }
        set(value) {
            field = value
            // Setting null updates the field but leaves the store alone, so the next get reloads
            // the stored number.
            value?.let {
                sp.put(sp_businessType, value)
            }
        }

    /**
     * 清除TAG信息
     */
    fun clear() {
        // These go through the setters, so null is written to the store as well as the cache.
        mobile = null
        extFarmId = null
        farmType = null
    }

}
