/*
 * Soil attributes with display getters: elev gains the 米 suffix and typeStr comma-joins the types,
 * each falling back to "--" when missing.
 */
package com.solviza.argc.monitoring.bean.soil

class Soil {

    /**
     * 高程
     */
    var elev: String? = null
        get() = if (field.isNullOrEmpty()) "--" else field + "米"

    /**
     * 坡度
     */
    var slope: String? = null

    /**
     * 土壤类型（可能有多个）
     */
    var type: List<String>? = null

    /**
     * 土壤类型（拼接为一个字符串）
     */
    val typeStr: String
        get() = type?.joinToString(separator = ",") ?: "--"

}
