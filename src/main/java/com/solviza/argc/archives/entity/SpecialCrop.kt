/*
 * A ListCheck crop entry whose title is its name, or an empty string when the name is null.
 */
package com.solviza.argc.archives.entity

import com.map.common.ui.dialog.entity.ListCheck

class SpecialCrop(val cropId: String?, val cropName: String?) : ListCheck() {
    override fun title(): String {
        return cropName ?: ""
    }
}
