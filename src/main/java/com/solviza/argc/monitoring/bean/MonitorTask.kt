/*
 * Serializable record of one monitoring task, tying a field and farm to a crop, a variety, sowing
 * and end dates and a status. Two helpers turn the raw crop names and area string into display
 * text.
 */
package com.solviza.argc.monitoring.bean

import android.text.TextUtils

import com.alibaba.fastjson.annotation.JSONField
import com.solviza.core.utils.toStringNotNull

import java.io.Serializable

class MonitorTask : Serializable {
    var id: String? = null
    var fieldGisId: String? = null
    var fieldName: String? = null
    var farmId: String? = null
    var farmName: String? = null
    var farmType: String? = null
    var farmBusinessType: String? = null
    var categoryId: String? = null
    var categoryName: String? = null
    var cropName: String? = null
    var cropIcon: String? = null
    var fieldArea: String? = null
    var varietypId: String? = null
    var varietypName: String? = null
    var sowingDate: String? = null
    var endDate: String? = null
    var status: String? = null
    var cropCode: String? = null
    var varietypCode: String? = null
    var sowingMethod: String? = null
    var autoCreated: Boolean = false

    /**
     * Joins category and crop with a hyphen, so category "A" and crop "B" give "A-B". A null or
     * empty category returns cropName alone, which may itself be null.
     */
    fun cropNameStr(): String? {
        return if (!TextUtils.isEmpty(categoryName)) "$categoryName-$cropName" else cropName
    }

    /**
     * Derived only for display; the getter annotation keeps it out of fastjson output.
     */
    @get:JSONField(serialize = false)
    val fieldAreaStr: String
        get() {
            return try {
                return fieldArea?.toDouble().toStringNotNull(2, "0", "亩")
            } catch (e: Exception) {
                // Fallback appends the unit to the raw text unchanged, so "abc" becomes "abc亩".
                fieldArea + "亩"
            }
        }
}
