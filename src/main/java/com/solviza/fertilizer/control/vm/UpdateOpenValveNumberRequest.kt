/*
 * Builds a ValveBody for the equipment, with the pair's first value as minNumber and its second as
 * maxNumber, and returns the repository response to the caller.
 */
package com.solviza.fertilizer.control.vm

import com.solviza.argc.http.base.IResponse
import com.solviza.fertilizer.control.bean.EquipmentBean
import com.solviza.fertilizer.control.bean.body.ValveBody

internal suspend fun ControlSystemDetailsViewModel.updateOpenValveNumberRequest(
    item: EquipmentBean,
    value: Pair<Int, Int>
): IResponse<Void> {
    val body = ValveBody().also {
        it.equipmentId = item.equipmentId
        it.maxNumber = value.second
        it.minNumber = value.first
    }
    return repository.updateOpenValveNumber(body)
}
