package com.solviza.fertilizer.control.vm

import com.solviza.fertilizer.control.bean.EquipmentBean
import com.solviza.fertilizer.control.bean.body.EquipmentRealtimeBody
import com.solviza.fertilizer.control.utils.showSuccessToast
import kotlinx.coroutines.delay

/**
 * 实时状态检查
 */
internal suspend fun ControlSystemDetailsViewModel.checkEquipmentRealtimeInfo(
    item: EquipmentBean,
    showSuccess: Boolean
) {
    val result =
        repository.findEquipmentRealtimeInfo(EquipmentRealtimeBody().apply { snList = mutableListOf(item.sn) })
    // A failed or empty response ends the check with no retry.
    if (!result.isSuccessful) {
        return
    }
    if (result.data.isEmpty()) {
        return
    }
    // The device already reports the requested state, so checking stops.
    if (result.data!![0].isOpen == isChecked) {
        if (showSuccess) {
            showSuccessToast("${if (isChecked) "开启" else "关闭"}成功")
            syncCancel(true)
        }
        return
    }
    isSuccess = false
    if (startJob == null || startJob!!.isCompleted) {
        return
    }
    // Retries after 2000 ms only while startJob is still running.
    delay(1000 * 2)
    requestEquipmentRealtimeInfo(item)
}
