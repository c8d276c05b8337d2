/*
 * Crop entry for a checkable list, titled by its name, or empty when name is null.
 */
package com.solviza.argc.archives.data.service.response

import com.map.common.ui.dialog.entity.ListCheck

class ZnCropResponse(val id:String?,
                     val name:String?,
                     var cropType:String?=null,
                     val crop:String?=null): ListCheck() {
    /**
     * The 全部作物 entry gives null; any other returns its name.
     */
    fun alias()= if (name=="全部作物" )null else name
    override fun title(): String {
        return name?:""
    }
}
