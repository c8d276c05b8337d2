/*
 * Group of report items under a type label, expanded by default.
 */
package com.solviza.argc.monitoring.bean

class PlantingReportTypeBean<T>  {

    var type : String? = null
    var data: MutableList<T>? = null
    var isExpanded = true
}
