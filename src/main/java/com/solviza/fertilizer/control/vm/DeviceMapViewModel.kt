package com.solviza.fertilizer.control.vm

import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.ToastUtils
import com.solviza.core.viewmodel.BaseViewModel
import com.solviza.fertilizer.control.bean.EquipmentBean
import com.solviza.fertilizer.control.bean.body.ControlCoreBody
import com.solviza.fertilizer.control.data.repository.ControlRepository

/**
 * The farm's equipment with their positions, for the device map: loaded by [device] once a farm
 * is chosen (DeviceMapFragment.resetData).
 */
open class DeviceMapViewModel : BaseViewModel() {

    protected val repository = ControlRepository()

    val equipmentList = MutableLiveData<List<EquipmentBean>>()

    fun device() {
        launch({
            repository.getFarmEquipmentDistribution(ControlCoreBody())
        }, {
            equipmentList.value = it ?: mutableListOf()
        }, null, { _, msg ->
            ToastUtils.showShort(msg)
        }, false)
    }
}
