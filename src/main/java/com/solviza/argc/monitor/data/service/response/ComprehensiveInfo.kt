/*
 * Holds a nullable list of nutrient items and a nullable interpretation text, both null by
 * default.
 */
package com.solviza.argc.monitor.data.service.response

import com.solviza.monitoring.entity.NutrientItem

class ComprehensiveInfo {

    /**
     * 营养元素
     */
    var nutrients: List<NutrientItem>? = null

    /**
     * 对比和建议
     */
    var interpret: String? = null
}
