package com.solviza.fertilizer.control.vm

/**
 * The equipment tab of the irrigation home: the farm's equipment, as the device map loads it.
 */
class EquipmentViewModel : DeviceMapViewModel()
