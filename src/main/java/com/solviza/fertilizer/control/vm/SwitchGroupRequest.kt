/*
 * Switches each equipment in filter in order, and no further item is switched once isSuccess is
 * false. It then shows one result toast and calls syncCancel, but only when failMsg is empty.
 */
package com.solviza.fertilizer.control.vm

import android.text.TextUtils

import com.solviza.fertilizer.control.bean.EquipmentBean
import com.solviza.fertilizer.control.utils.showFailToast
import com.solviza.fertilizer.control.utils.showSuccessToast

internal suspend fun ControlSystemDetailsViewModel.switchGroupRequest(
    filter: List<EquipmentBean>,
    checked: Boolean
) {
    try {
        filter.forEach { item ->
            if (isSuccess) {
                initStartGroupCountdownJob()
                progressDialog.show()
                // The group countdown already ran out: mark as failed and skip this item
                if (startJob?.isCompleted == true) {
                    isSuccess = false
                    return@forEach
                }
                switchEquipment(checked, item, false, false)
            }
        }
        if (TextUtils.isEmpty(failMsg)) {
            // For example, checked with isSuccess true gives the toast 开启成功, and unchecked after a
            // failure gives 关闭失败.
            val switchInfo = if (isSuccess) "成功" else "失败"
            val states = if (checked) "开启" else "关闭"
            if (isSuccess) {
                showSuccessToast("$states$switchInfo")
            } else {
                showFailToast("$states$switchInfo")
            }
            syncCancel(isSuccess)
        }
    } catch (e: Exception) {
        syncCancel()
    } finally {
        // The dialog is dismissed on every path, including after an exception has led to
        // syncCancel().
        progressDialog.dismiss()
    }
}
