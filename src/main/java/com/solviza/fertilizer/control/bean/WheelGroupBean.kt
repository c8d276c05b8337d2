/*
 * Describes a wheel group for the form widget's IData lists, with its type, a data-type code, a
 * value with unit and hint, and its covered area.
 */
package com.solviza.fertilizer.control.bean

import com.solviza.center.widget.form.data.IData

class WheelGroupBean : IData() {
    var groupId: String? = null
    var groupName: String? = null
    var groupTypeId //0普通、1补灌
            : String? = null
    var dataType //0:选择面积 1：選擇時間-灌水 2：時間-施肥前 3：時間-施肥後 4：時間-施肥秒
            : String? = null
    var value: String? = null
    var unit: String? = null
    var hint: String? = null
    var coverArea: String? = null
    /**
     * The copy keeps only id, name, type and selection; value, unit, hint, dataType and coverArea
     * stay null.
     */
    fun newData(): WheelGroupBean {
        val bean = WheelGroupBean()
        bean.groupId = groupId
        bean.groupName = groupName
        bean.groupTypeId = groupTypeId
        bean.isSelect = isSelect
        return bean
    }

    /**
     * The label getter returns groupName.
     */
    override var label: String? = null
        get() = groupName
        set(label) {
            field = label
        }

    /**
     * Any groupTypeId other than "0", null included, reads as 补灌.
     */
    var typeName: String? = null
        get() = if (groupTypeId == "0") "普通" else "补灌"
        set(typeName) {
            field = typeName
        }

    /**
     * The dataType codes are strings, so they compare directly with dataType.
     */
    companion object {
        const val DATA_TYPE_AREA = "0"
        const val DATA_TYPE_IRRIGATION_DURATION = "1"
        const val DATA_TYPE_FERTILIZATION_BEFORE_DURATION = "2"
        const val DATA_TYPE_FERTILIZATION_AFTER_DURATION = "3"
        const val DATA_TYPE_FERTILIZATION_DURATION = "4"
    }
}
