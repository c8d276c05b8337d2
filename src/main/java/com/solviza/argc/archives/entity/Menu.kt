/*
 * A menu entry with a name, an optional status and an optional icon resource id, whose name serves
 * as its ListCheck title.
 */
package com.solviza.argc.archives.entity

import androidx.annotation.IdRes
import com.map.common.ui.dialog.entity.ListCheck
import java.io.Serializable

data class Menu(val name: String, val status: String?, @IdRes val icon: Int? = null) : ListCheck(), Serializable{
    override fun title(): String {
        return name
    }
}
