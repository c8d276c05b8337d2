/*
 * Combines a field's location, name and shape with its monitor task, and builds from them the
 * parameter map used to create a task.
 */
package com.solviza.argc.monitoring.bean

import com.solviza.argc.remote.land.MultiPolygon

/**
 * 监测单元和任务合并
 */
class FieldTask {
    var farmId: String? = null
    var id: String? = null
    var monitorTask: MonitorTask? = null

    /**
     * 地块名
     */
    var fieldName: String? = null
    var lat = 0.0
    var lon = 0.0

    /**
     * 地型图
     */
    var geometry: MultiPolygon? = null

    /**
     * True only when the task's crop code contains "cotton"; a missing task or missing code gives
     * false.
     */
    fun isCotton(): Boolean {
        return monitorTask?.cropCode?.contains("cotton") == true
    }

    /**
     * 创建任务用的参数
     */
    fun createParam(): HashMap<String, Any?> {
        // Null task values are still put into the map, so all five keys are always present; note
        // that sowingDate is sent under the key seedingTime.
        val param = HashMap<String, Any?>()
        param["lat"] = lat
        param["lon"] = lon
        param["cropCode"] = monitorTask?.cropCode
        param["seedingTime"] = monitorTask?.sowingDate
        param["categoryId"] = monitorTask?.categoryId
        return param
    }
}
