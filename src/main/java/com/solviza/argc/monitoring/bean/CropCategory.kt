/*
 * A crop category whose title name comes from name; key, code, value and id are plain nullable
 * fields.
 */
package com.solviza.argc.monitoring.bean

import com.solviza.argc.monitoring.ICrop

class CropCategory : ICrop {

    var key: String? = null
    var code: String? = null
    var name: String? = null
    var value: String? = null

    var id: String? = null

    override fun getTitleName(): String? {
        return name
    }

}
