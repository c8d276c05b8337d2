/*
 * Plan entry; nameAt returns name's first character as a string, or "null" for a null name.
 */
package com.solviza.argc.monitoring.bean

class PlantingPlanDataBean {
    var name: String? = null
    var date: String? = null
    var quantity: String? = null
    var unit: String? = null

    fun nameAt(): String {
        return name?.first().toString()
    }

}
