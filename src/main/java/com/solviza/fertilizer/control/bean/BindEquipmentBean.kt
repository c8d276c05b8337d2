/*
 * Pairs the list of bound devices with the list of devices that can still be bound.
 */
package com.solviza.fertilizer.control.bean

class BindEquipmentBean {

    /**
     * 已绑定的设备
     */
    var bound:List<EquipmentBean>?=null

    /**
     * 可绑定的设备
     */
    var bindable:List<EquipmentBean>?=null

}
