/*
 * A crop item that a list-check dialog can select. title() returns value, while getTitleName()
 * from ICrop returns name, so the two titles can differ.
 */
package com.solviza.argc.monitoring.bean

import com.map.common.ui.dialog.entity.ListCheck
import com.solviza.argc.monitoring.ICrop

/**
 * 地块分类编辑选择单个Item，作为选择的dialog Item
 */
class Crop : ListCheck(), ICrop {

    var categoryId: String? = null
    var key: String?=null
    var code: String? = null
    var name: String? = null
    var value: String? = null

    override fun title(): String? {
        return value
    }

    override fun getTitleName(): String? {
        return name
    }
}
