/*
 * Models one returned record with its positions, creator details, file URLs, field, crop and farm
 * names, exception types and a list of measured items. It also works as a selectable list entry
 * through the Selected interface. The selection flag lives only in memory, because the JSONField
 * annotations keep it out of fastjson serialization in both directions.
 */
package com.solviza.argc.map.bean

import com.alibaba.fastjson.annotation.JSONField
import com.solviza.argc.map.adapter.Selected
import com.solviza.argc.map.adapter.SelectedDefaults
import com.solviza.argc.map.bean.archive.PositionInfoJava

 class PlantingServicesResponse : Selected {

    var positionList: List<PositionInfoJava>? = null
    var id: String? = null

    /**
     * Reads never give null: a null or empty stored value reads back as an empty string.
     */
    var type: String? = null
        get() = if (field.isNullOrEmpty()) "" else field
    var typeName: String? = null
    var createBy: String? = null
    var createTime: String? = null
    var createName: String? = null
    var remark: String? = null
    var fileUrl: List<String?>? = null
    var fake = false
    var fieldName: String? = null
    var cropName: String? = null
    var subdivideName: String? = null
    var farmName: String? = null
    var exceptionTypeList: List<String>? = null
    var pfFieldTourSolveLastUpdateTime: String? = null
    var napeDetailDtoList: List<SoilextractionNapeListBean>? = null

    @JSONField(serialize = false, deserialize = false)
    var iSelect = false

    @JSONField(serialize = false, deserialize = false)
    override fun setSelected(isSelected: Boolean) {
        // Runs the shared default handler and also stores the flag locally, because isSelected
        // reads only iSelect.
        SelectedDefaults.setSelected(this, isSelected)
        this.iSelect = isSelected
    }

    @JSONField(serialize = false, deserialize = false)
    override fun isSelected(): Boolean {
        return iSelect
    }

    override fun obtainId(): String {
        // A missing id becomes an empty string, so every record without an id shares the same key.
        return id ?: ""
    }
}
