/*
 * Describes one device by type id, id, name and serial number, as a form data item.
 */
package com.solviza.fertilizer.control.bean

import com.solviza.center.widget.form.data.IData

class EquPumpBean : IData() {
    /**
     * 设备类型ID
     */
    var equTypeId: String? = null

    /**
     * 设备ID
     */
    var equipmentId: String? = null

    /**
     * 设备名称
     */
    var equipmentName: String? = null

    /**
     * 设备sn号
     */
    var equipmentSn: String? = null

    /**
     * The getter always returns equipmentName, so any value assigned to label is stored but never
     * read back.
     */
    override var label: String? = null
        get() = equipmentName
}
