/*
 * Makes a field a checkable list entry titled by its name.
 */
package com.solviza.argc.archives.data.service.response

import com.map.common.ui.dialog.entity.ListCheck

/**
 * 地块
 */
class Land(val fieldId: String?,val fieldName:String?):ListCheck() {
    override fun title(): String {
        // A null name gives an empty title.
        return fieldName ?: ""
    }
}
