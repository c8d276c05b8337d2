/*
 * Paged query for planting reports of one farm.
 */
package com.solviza.argc.monitoring.bean.body

class PlantReportBody {
    var unifyFarmId: String? = null
    var farmId: String? = null
    /**
     * Page size is a val fixed at 15, so callers can change only current.
     */
    val size = 15
    var current = 1
    /**
     * Typed Void?, so in practice it can hold nothing but null.
     */
    var status: Void? = null
    var cropType: Int = 1
}
