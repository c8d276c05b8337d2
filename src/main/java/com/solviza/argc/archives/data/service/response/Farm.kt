/*
 * A farm entry for checkable lists; its title is the farm name, or empty when that is null.
 */
package com.solviza.argc.archives.data.service.response

import com.map.common.ui.dialog.entity.ListCheck

data class Farm(
    val farmId: String?,
    val farmName: String?
) : ListCheck() {

    override fun title(): String {
        return farmName ?: ""
    }
}
