/*
 * A crop variety that can be listed through ICrop and marked as checked.
 */
package com.solviza.argc.monitoring.bean

import com.solviza.argc.monitoring.ICrop

class Variety : ICrop {
    var code: String = ""
    var id: String? = null
    var varietyName: String = ""
    var checked: Boolean = false

    /**
     * Name and code are joined by a space, so "Early" with "12" gives "Early 12".
     */
    override fun getTitleName(): String? = "$varietyName $code"

}
