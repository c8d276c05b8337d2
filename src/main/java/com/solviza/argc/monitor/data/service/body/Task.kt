/*
 * Shared request body for the monitor calls that take a Task. Every property is nullable and
 * starts as null, so callers set only the fields a given endpoint uses.
 */
package com.solviza.argc.monitor.data.service.body

import com.solviza.argc.monitor.data.entity.Land
import java.util.ArrayList

class Task {
    /**
     * These custom getters and setters only read and write the backing field, so each property
     * behaves like a plain var.
     */
    var farmPlantingTime: String? = null
        get() = field
        set(value) {
            field = value
        }

    var imgFlag: Int? = null
        get() = field
        set(value) {
            field = value
        }

    var withCharts: Boolean? = null
        get() = field
        set(value) {
            field = value
        }

    var id: String? = null
        get() = field
        set(value) {
            field = value
        }

    var taskId: String? = null
        get() = field
        set(value) {
            field = value
        }

    /**
     * fieldList holds the Land entries sent along with the task.
     */
    var fieldList: ArrayList<Land>? = null
        get() = field
        set(value) {
            field = value
        }
}
