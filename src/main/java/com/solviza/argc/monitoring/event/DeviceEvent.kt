/*
 * Holds one Device, fixed at construction and never reassigned.
 */
package com.solviza.argc.monitoring.event

import com.solviza.argc.monitoring.bean.Device

class DeviceEvent {
    val device:Device
    constructor(device:Device) {
        this.device = device
    }
}
