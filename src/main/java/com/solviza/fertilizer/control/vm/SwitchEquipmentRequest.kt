/*
 * Sends a switch command for one equipment. On success it clears failMsg and refreshes that
 * equipment's realtime info. On failure it passes the response to onFail.
 */
package com.solviza.fertilizer.control.vm

import com.solviza.core.bean.ApiResponse
import com.solviza.fertilizer.control.bean.EquipmentBean
import com.solviza.fertilizer.control.bean.body.SwitchControlBody

internal suspend fun ControlSystemDetailsViewModel.switchEquipmentRequest(
    item: EquipmentBean, isForceOpen: Boolean,
    isChecked: Boolean, showSuccess: Boolean
) {
    val body = SwitchControlBody().also {
        it.sn = item.sn
        it.systemId = item.systemId
        it.isForceOpen = isForceOpen
        // A checked switch becomes operate type 1, and an unchecked one becomes 2.
        it.switchOperateType = if (isChecked) 1 else 2
    }
    repository.switchControl(body).apply {
        if (isSuccessful) {
            failMsg = null
            requestEquipmentRealtimeInfo(item, showSuccess)
        } else {
            onFail(this)
        }
    }
}
